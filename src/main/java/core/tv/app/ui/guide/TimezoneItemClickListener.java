package core.tv.app.ui.guide;

import android.view.View;
import android.widget.AdapterView;

/**
 * A picked time zone closes the dialog and goes to its callback.
 */
public class TimezoneItemClickListener implements AdapterView.OnItemClickListener {
    private final TimezoneDialog dialog;

    public TimezoneItemClickListener(TimezoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.alertDialog.dismiss();
        dialog.callback.onSelected((String) parent.getItemAtPosition(position));
    }
}
