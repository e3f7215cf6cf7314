/*
 * Each click sends a D-pad left press to the guide through GuideKeyClickListener.
 */
package core.tv.app.ui.guide;

import android.view.KeyEvent;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * The phone layout's go_left button.
 */
public class GoLeftClickListener extends GuideKeyClickListener {
    public GoLeftClickListener(NewGuideActivity activity) {
        super(activity, KeyEvent.KEYCODE_DPAD_LEFT);
    }
}
