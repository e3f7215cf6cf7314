/*
 * Reacts to each new series list from the view model: a null or empty list is ignored, otherwise
 * the item count is shown. On the first load the list reaches the adapter through a coroutine
 * launched on the main dispatcher, and the first series becomes the selected one. After that, each
 * list goes straight to seriesAdapter.
 */
package app.ui.series.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velvenor.app.common.kotlin.coroutines.util.CoroutineUtilsKt;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.scofktn.media.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class ItemsObserver implements Observer {
    public final SeriesActivity activity;

    public ItemsObserver(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesActivity seriesActivity = this.activity;
        List<SeriesModel> list = (List) obj;
        Intrinsics.checkNotNullParameter(seriesActivity, "this$0");
        if (!(list == null || list.isEmpty())) {
            ((TextView) seriesActivity.findViewById(R.id.itemsCountTV)).setText(String.valueOf(list.size()));
            if (seriesActivity.getSeriesViewModel().firstLoad) {
                CoroutineUtilsKt.launch(CoroutineUtilsKt.scopeOf(Dispatchers.getMain()), null, 0, new MoviesResponseAction(seriesActivity, list, null), 3, null);
                // Selection and reload happen only when the first item's id, as a string, differs
                // from selectedSeriesId, so an already selected series is not loaded again.
                if (!Intrinsics.areEqual(seriesActivity.getSeriesViewModel().selectedSeriesId, String.valueOf(list.get(0).getSeriesId()))) {
                    seriesActivity.getSeriesViewModel().selectSeries(String.valueOf(list.get(0).getSeriesId()));
                    seriesActivity.getSeriesViewModel().selectedSeriesIdData.setValue(seriesActivity.getSeriesViewModel().selectedSeriesId);
                    seriesActivity.getSeriesViewModel().loadSeries();
                }
                // Cleared so that every later update skips the first-load path.
                seriesActivity.getSeriesViewModel().firstLoad = false;
                return;
            }
            seriesActivity.seriesAdapter.setItems(list);
        }
    }
}
