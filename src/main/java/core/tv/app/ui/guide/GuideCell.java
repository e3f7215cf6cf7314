package core.tv.app.ui.guide;

import com.velvenor.app.data.model.guide.ChannelGuide;
import com.velvenor.app.data.model.guide.EpgListing;

/**
 * A cell of the guide grid: a time slot (row 0), a channel (index 0 of a channel row) or a
 * programme, with or without a listing, spanning span columns.
 */
public class GuideCell {
    public TimeSlot timeSlot;
    public EpgListing epgListing;
    public ChannelGuide channel;
    public int span = 1;

    public GuideCell(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    public GuideCell(ChannelGuide channel) {
        this.channel = channel;
    }

    public GuideCell(EpgListing epgListing, int span) {
        this.epgListing = epgListing;
        this.span = span;
    }
}
