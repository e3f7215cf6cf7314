/*
 * Passes every focus change of a guide cell's view, whether gained or lost, to the activity's
 * showEpgDetails. The call carries the b_2 given at construction, so the activity can show or
 * clear that cell's details.
 */
package core.tv.app.ui.guide;

import android.view.View;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

import f.f.a.b.b_2;

/**
 * Shows a programme's details while its cell has focus.
 */
public class GuideFocusListener implements View.OnFocusChangeListener {
    private final NewGuideActivity activity;
    private final b_2 cell;

    public GuideFocusListener(NewGuideActivity activity, b_2 cell) {
        this.activity = activity;
        this.cell = cell;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.showEpgDetails(cell, hasFocus);
    }
}
