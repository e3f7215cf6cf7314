/*
 * Each click sends a D-pad up press to the guide through GuideKeyClickListener.
 */
package core.tv.app.ui.guide;

import android.view.KeyEvent;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * The phone layout's go_up button.
 */
public class GoUpClickListener extends GuideKeyClickListener {
    public GoUpClickListener(NewGuideActivity activity) {
        super(activity, KeyEvent.KEYCODE_DPAD_UP);
    }
}
