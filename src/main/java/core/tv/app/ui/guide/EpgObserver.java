package core.tv.app.ui.guide;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.guide.ChannelGuide;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Listings of the first channel waiting for EPG: fills its row, then asks for the next one.
 */
public class EpgObserver implements Observer<List<EpgListing>> {
    private final NewGuideActivity activity;

    public EpgObserver(NewGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<EpgListing> listings) {
        if (listings == null || activity.channelsWithoutEpg.isEmpty()) {
            return;
        }
        ChannelGuide channel = activity.channelsWithoutEpg.remove(0);
        channel.setEpg(listings);
        int row = activity.channelGuides.indexOf(channel) + 1;
        if (row > 0 && row < activity.epgGrid.size()) {
            fill(activity.epgGrid.get(row), listings, activity.timeSlots);
            activity.guideView.notifyRowChanged(row);
        }
        if (!activity.channelsWithoutEpg.isEmpty()) {
            activity.liveViewModel.epgStreamId.setValue(String.valueOf(activity.channelsWithoutEpg.get(0).getStream_id()));
        }
    }

    /**
     * Puts after the channel cell one cell a listing, spanning the half-hour columns of the time
     * slots (index 1 on) that it covers; a gap before, between or after listings is a cell
     * without listing.
     */
    public static void fill(ArrayList<GuideCell> row, List<EpgListing> listings, List<GuideCell> timeSlots) {
        row.subList(1, row.size()).clear();
        long columns = timeSlots.size() - 1;
        long first = timeSlots.get(1).timeSlot.timestamp;
        List<EpgListing> sorted = new ArrayList<>(listings);
        sorted.sort(Comparator.comparingLong(listing -> Long.parseLong(listing.getStartTimestamp())));
        long column = 1;
        for (EpgListing listing : sorted) {
            long from = Math.max(column, 1 + Math.floorDiv(Long.parseLong(listing.getStartTimestamp()) - first, 1800));
            long to = Math.min(columns, 1 + Math.floorDiv(Long.parseLong(listing.getStopTimestamp()) - 1 - first, 1800));
            if (to < from) {
                continue;
            }
            if (from > column) {
                row.add(new GuideCell(null, (int) (from - column)));
            }
            row.add(new GuideCell(listing, (int) (to - from + 1)));
            column = to + 1;
        }
        if (column <= columns) {
            row.add(new GuideCell(null, (int) (columns - column + 1)));
        }
    }
}
