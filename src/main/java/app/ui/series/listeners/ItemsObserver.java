package app.ui.series.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velvenor.app.common.kotlin.coroutines.util.CoroutineUtilsKt;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.scofktn.media.R;

import j.o.b.g_2;

import java.util.List;

/**
 * Observer for the series list. A null or empty list is ignored, leaving the count label and
 * adapter unchanged.
 */
public final class ItemsObserver implements Observer {
    public final SeriesActivity activity;

    public ItemsObserver(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesActivity seriesActivity = this.activity;
        List<SeriesModel> list = (List) obj;
        int marker = SeriesActivity.initMarker;
        g_2.e(seriesActivity, "this$0");
        if (!(list == null || list.isEmpty())) {
            ((TextView) seriesActivity.findViewById(R.id.itemsCountTV)).setText(String.valueOf(list.size()));
            // Only the first non-empty emission goes through the coroutine and auto-selects the
            // first series. Clearing firstLoad makes every later emission a plain adapter update.
            if (seriesActivity.getSeriesViewModel().firstLoad) {
                b.a.g0 dispatchers = b.a.g0.c;
                CoroutineUtilsKt.launch(CoroutineUtilsKt.scopeOf(b.a.a.n_2.b), null, 0, new MoviesResponseAction(seriesActivity, list, null), 3, null);
                // Ids are compared as strings, the form selectedSeriesId holds. A series that is
                // already selected is not reloaded.
                if (!g_2.a(seriesActivity.getSeriesViewModel().selectedSeriesId, String.valueOf(list.get(0).getSeriesId()))) {
                    seriesActivity.getSeriesViewModel().selectSeries(String.valueOf(list.get(0).getSeriesId()));
                    seriesActivity.getSeriesViewModel().selectedSeriesIdData.setValue(seriesActivity.getSeriesViewModel().selectedSeriesId);
                    seriesActivity.getSeriesViewModel().loadSeries();
                }
                seriesActivity.getSeriesViewModel().firstLoad = false;
                return;
            }
            seriesActivity.seriesAdapter.setItems(list);
        }
    }
}
