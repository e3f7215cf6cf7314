/*
 * Each click sends a D-pad down press to the guide through GuideKeyClickListener.
 */
package core.tv.app.ui.guide;

import android.view.KeyEvent;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * The phone layout's go_down button.
 */
public class GoDownClickListener extends GuideKeyClickListener {
    public GoDownClickListener(NewGuideActivity activity) {
        super(activity, KeyEvent.KEYCODE_DPAD_DOWN);
    }
}
