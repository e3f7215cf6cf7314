/*
 * Refilters the zone list after every edit to the search box; the two earlier TextWatcher
 * callbacks do nothing.
 */
package core.tv.app.ui.guide;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the time zone list to what is typed in the search box.
 */
public class SearchTextWatcher implements TextWatcher {
    private final TimezoneDialog dialog;
    private final TimezoneDialog.TimezoneAdapter adapter;

    public SearchTextWatcher(TimezoneDialog dialog, TimezoneDialog.TimezoneAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole current text is sent, not just the change. Deleting characters therefore
        // widens the list again, and an empty box shows every zone.
        adapter.search(s.toString());
    }
}
