/*
 * Asks the input method service, looked up through the dialog's activity, to show the soft
 * keyboard for the search box.
 */
package core.tv.app.ui.guide;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens the soft keyboard on the time zone search box.
 */
public class ShowKeyboardRunnable implements Runnable {
    private final TimezoneDialog dialog;
    private final EditText searchBox;

    public ShowKeyboardRunnable(TimezoneDialog dialog, EditText searchBox) {
        this.dialog = dialog;
        this.searchBox = searchBox;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) dialog.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        imm.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);
    }
}
