/*
 * Acts on trailer lookup results for the series screen. Ready starts the player with the trailer
 * URL held by the TrailerViewModel and the current series name as title; Empty shows the
 * empty_videos message; Idle, Error and any other state lead to no call.
 */
package app.ui.series.listeners;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.TrailerViewModel;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.series.SeriesActivity;
import com.velvenor.app.utils.TrailerState;
import com.velvenor.app.utils.ViewUtils;
import com.scofktn.media.R;

import kotlin.jvm.internal.Intrinsics;

public final class TrailerStateObserver implements Observer {
    public final SeriesActivity activity;

    public TrailerStateObserver(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesActivity seriesActivity = this.activity;
        TrailerState trailerState = (TrailerState) obj;
        Intrinsics.checkNotNullParameter(seriesActivity, "this$0");
        // Throws on a null state, so the observed value must never be null here.
        Intrinsics.checkNotNullExpressionValue(trailerState, "it");
        if (trailerState instanceof TrailerState.Ready) {
            String url = ((TrailerViewModel) seriesActivity.trailerViewModel.getValue()).trailerUrl;
            SeriesModel seriesModel = seriesActivity.getSeriesViewModel().currentSeries;
            // The title is null when no series is current; the URL is passed as read, with no
            // check here.
            PlayerExo.startPlayer(seriesActivity, url, seriesModel == null ? null : seriesModel.getName());
        } else if (trailerState instanceof TrailerState.Empty) {
            String string = seriesActivity.getResources().getString(R.string.empty_videos);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.empty_videos)");
            ViewUtils.showMessage(seriesActivity, string);
        } else if (!Intrinsics.areEqual(trailerState, TrailerState.Idle.INSTANCE)) {
            Intrinsics.areEqual(trailerState, TrailerState.Error.INSTANCE);
        }
    }
}
