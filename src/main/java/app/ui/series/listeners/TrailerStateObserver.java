package app.ui.series.listeners;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.TrailerViewModel;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.series.SeriesActivity;
import com.velvenor.app.utils.TrailerState;
import com.velvenor.app.utils.ViewUtils;
import com.scofktn.media.R;

import j.o.b.g_2;

/**
 * Turns trailer state changes into playback or a message.
 */
public final class TrailerStateObserver implements Observer {
    public final SeriesActivity activity;

    public TrailerStateObserver(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesActivity seriesActivity = this.activity;
        TrailerState trailerState = (TrailerState) obj;
        int marker = SeriesActivity.initMarker;
        g_2.e(seriesActivity, "this$0");
        g_2.d(trailerState, "it");
        // Ready starts the player with the view model's trailerUrl. The title is null when no
        // series is current.
        if (trailerState instanceof TrailerState.Ready) {
            String url = ((TrailerViewModel) seriesActivity.trailerViewModel.getValue()).trailerUrl;
            SeriesModel seriesModel = seriesActivity.getSeriesViewModel().currentSeries;
            PlayerExo.startPlayer(seriesActivity, url, seriesModel == null ? null : seriesModel.getName());
        } else if (trailerState instanceof TrailerState.Empty) {
            String string = seriesActivity.getResources().getString(R.string.empty_videos);
            g_2.d(string, "resources.getString(R.string.empty_videos)");
            ViewUtils.showMessage(seriesActivity, string);
        } else if (!g_2.a(trailerState, TrailerState.Idle.INSTANCE)) {
            g_2.a(trailerState, TrailerState.Error.INSTANCE);
        }
    }
}
