package core.tv.app.ui.guide;

/**
 * A half-hour column of the guide: its start in seconds and its label.
 */
public class TimeSlot {
    public final long timestamp;
    public final String label;

    public TimeSlot(long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
    }
}
