/*
 * Closes the time zone dialog on click; the dialog's alertDialog must be built before the button
 * can be pressed.
 */
package core.tv.app.ui.guide;

import android.view.View;

/**
 * Close of the time zone dialog.
 */
public class CloseClickListener implements View.OnClickListener {
    private final TimezoneDialog dialog;

    public CloseClickListener(TimezoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.alertDialog.dismiss();
    }
}
