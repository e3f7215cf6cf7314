package core.tv.app.ui.guide;

import android.view.KeyEvent;
import android.view.View;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

/**
 * A button of the phone layout that moves the focus in the guide as a D-pad key would.
 */
public class GuideKeyClickListener implements View.OnClickListener {
    private final NewGuideActivity activity;
    private final int keyCode;

    public GuideKeyClickListener(NewGuideActivity activity, int keyCode) {
        this.activity = activity;
        this.keyCode = keyCode;
    }

    @Override
    public void onClick(View view) {
        activity.guideView.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }
}
