/*
 * Each click sends a D-pad right press to the guide through GuideKeyClickListener.
 */
package core.tv.app.ui.guide;

import android.view.KeyEvent;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * The phone layout's go_right button.
 */
public class FilterItemClickListener extends GuideKeyClickListener {
    public FilterItemClickListener(NewGuideActivity activity) {
        super(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
    }
}
