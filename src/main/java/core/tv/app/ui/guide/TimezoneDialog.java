/*
 * Holds what the time zone picker needs: the activity, the full zone list, the close label, the
 * selection callback and, once built, the AlertDialog. Its inner TimezoneAdapter filters that list
 * for display.
 */
package core.tv.app.ui.guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.scofktn.media.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The searchable list of time zones; NewGuideActivity builds its AlertDialog.
 */
public class TimezoneDialog {
    public final Activity activity;
    /**
     * The full, unfiltered list. search always filters from this list, never from what the adapter
     * currently shows.
     */
    public final ArrayList<String> items;
    public final String closeTitle;
    public boolean setCancel;
    public boolean setSearchableList;
    public TimezoneSelectListener callback;
    public AlertDialog alertDialog;

    public TimezoneDialog(Activity activity, ArrayList<String> items, String title, int style, String closeTitle) {
        this.activity = activity;
        this.items = items;
        this.closeTitle = closeTitle;
    }

    /**
     * Shows the zones whose name contains the searched text, ignoring case.
     */
    public class TimezoneAdapter extends ArrayAdapter<String> {
        public TimezoneAdapter(Context context, List<String> zones) {
            // A copy is passed so that clear and add change only the adapter's own list and leave
            // items whole.
            super(context, R.layout.item_timezone, R.id.timezone_name, new ArrayList<>(zones));
        }

        public void search(String text) {
            // Both sides are lowercased with the root locale, so typing "eur" matches
            // "Europe/Paris".
            String query = text.toLowerCase(Locale.ROOT);
            // Change notifications are held back while the list is rebuilt, so the view refreshes
            // once rather than on every add.
            setNotifyOnChange(false);
            clear();
            for (String zone : items) {
                if (zone.toLowerCase(Locale.ROOT).contains(query)) {
                    add(zone);
                }
            }
            // This single refresh also turns automatic notifying back on.
            notifyDataSetChanged();
        }
    }
}
