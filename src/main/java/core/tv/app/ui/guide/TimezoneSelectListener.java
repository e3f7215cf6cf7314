package core.tv.app.ui.guide;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * Saves the picked time zone, builds the timeline and lays out the channels that came before it.
 */
public class TimezoneSelectListener {
    private final NewGuideActivity activity;

    public TimezoneSelectListener(NewGuideActivity activity) {
        this.activity = activity;
    }

    public void onSelected(String timeZone) {
        activity.loginSession.setTimeZone(timeZone);
        activity.loadTimeline();
        new LiveChannelsObserver(activity).onChanged(activity.liveViewModel.channels.getValue());
    }
}
