package core.tv.app.ui.guide;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.guide.ChannelGuide;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the loaded channels and, once the timeline is row 0 of the grid, gives each channel a row.
 */
public class LiveChannelsObserver implements Observer<List<ChannelGuide>> {
    private final NewGuideActivity activity;

    public LiveChannelsObserver(NewGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ChannelGuide> channels) {
        if (channels == null) {
            return;
        }
        activity.epgLoading.setVisibility(View.GONE);
        activity.channelGuides.clear();
        activity.channelGuides.addAll(channels);
        if (activity.epgGrid.isEmpty()) {
            // The zone is not chosen yet; TimezoneSelectListener comes back here after loadTimeline.
            return;
        }
        activity.epgGrid.subList(1, activity.epgGrid.size()).clear();
        for (ChannelGuide channel : channels) {
            ArrayList<GuideCell> row = new ArrayList<>();
            row.add(new GuideCell(channel));
            if (channel.getEpg() != null) {
                EpgObserver.fill(row, channel.getEpg(), activity.timeSlots);
            }
            activity.epgGrid.add(row);
        }
        activity.guideView.notifyDataSetChanged();
    }
}
