/*
 * Swaps the activity's season list for a new EpisodesAdapter over the clicked season's episodes.
 * SeriesActivity serves as both the adapter's context and its listener for focused episodes.
 */
package app.ui.series.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.scofktn.media.R;

import java.util.List;

/**
 * Lists a clicked season's episodes in place of the seasons.
 */
public final class SeasonClickListener {
    public final SeriesActivity activity;

    public SeasonClickListener(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    public void onSeasonClick(List<EpisodeModel> episodes) {
        ((RecyclerView) activity.findViewById(R.id.rvSeasonsEpisodes)).setAdapter(new EpisodesAdapter(activity, episodes, activity));
    }
}
