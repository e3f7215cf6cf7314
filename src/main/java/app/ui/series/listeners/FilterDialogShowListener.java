/*
 * Lays out the series filter dialog each time it appears: the window is sized, the activity's
 * filter container is emptied and refilled with four text rows labelled Genre, year, Country and
 * Rating, and focus goes to the first row. Each row gets the same styling and its own
 * FilterItemClickListener bound to the activity. The dialog and the container are both read from
 * the activity, so both must be set before the dialog is shown, or the null checks throw.
 */
package app.ui.series.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvenor.app.ui.series.SeriesActivity;
import com.velvenor.app.utils.FilterType;
import com.velvenor.app.utils.ViewUtils;
import com.scofktn.media.R;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Activity that owns filterDialog and filterLayout; every row view is created with it as its
     * context and resource source.
     */
    public final SeriesActivity activity;

    public FilterDialogShowListener(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SeriesActivity seriesActivity = this.activity;
        Intrinsics.checkNotNullParameter(seriesActivity, "this$0");
        AlertDialog alertDialog = seriesActivity.filterDialog;
        // Throws when onShow fires before filterDialog has been assigned on the activity.
        Intrinsics.checkNotNull(alertDialog);
        Window window = alertDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Width is 250 dp converted for the device density.
        window.setLayout(ViewUtils.dpToPx(seriesActivity, 250), ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by all four rows: full width and wrapped
        // height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView[] textViewArr = new TextView[4];
        LinearLayout linearLayout = seriesActivity.filterLayout;
        Intrinsics.checkNotNull(linearLayout);
        // Clearing first keeps the container at four rows; without it every reopening of the
        // dialog would append another four.
        linearLayout.removeAllViews();
        int index = 0;
        // Runs for index 0, 1, 2 and 3: after index 3 the value of next is 4, the test at the
        // bottom fails and the method returns, so exactly four rows are built.
        while (true) {
            int next = index + 1;
            textViewArr[index] = new TextView(seriesActivity);
            if (index == 0) {
                TextView textView = textViewArr[index];
                Intrinsics.checkNotNull(textView);
                FilterType filterType = FilterType.GENRE;
                textView.setText("Genre");
            } else if (index == 1) {
                TextView textView2 = textViewArr[index];
                Intrinsics.checkNotNull(textView2);
                FilterType filterType2 = FilterType.YEAR;
                textView2.setText("year");
            } else if (index == 2) {
                TextView textView3 = textViewArr[index];
                Intrinsics.checkNotNull(textView3);
                FilterType filterType3 = FilterType.COUNTRY;
                textView3.setText("Country");
            } else if (index == 3) {
                TextView textView4 = textViewArr[index];
                Intrinsics.checkNotNull(textView4);
                FilterType filterType4 = FilterType.RATING;
                textView4.setText("Rating");
            }
            TextView textView5 = textViewArr[index];
            Intrinsics.checkNotNull(textView5);
            textView5.setTextSize(18);
            TextView textView6 = textViewArr[index];
            Intrinsics.checkNotNull(textView6);
            textView6.setTextColor(ContextCompat.getColor(seriesActivity, R.color.colorWhite));
            TextView textView7 = textViewArr[index];
            Intrinsics.checkNotNull(textView7);
            // Rows are made focusable in both modes so a D-pad can move between them.
            textView7.setFocusable(true);
            TextView textView8 = textViewArr[index];
            Intrinsics.checkNotNull(textView8);
            textView8.setFocusableInTouchMode(true);
            TextView textView9 = textViewArr[index];
            Intrinsics.checkNotNull(textView9);
            // Padding is 5 dp left and right and 8 dp top and bottom, each converted to pixels for
            // the device.
            textView9.setPadding(ViewUtils.dpToPx(seriesActivity, 5), ViewUtils.dpToPx(seriesActivity, 8), ViewUtils.dpToPx(seriesActivity, 5), ViewUtils.dpToPx(seriesActivity, 8));
            TextView textView10 = textViewArr[index];
            Intrinsics.checkNotNull(textView10);
            textView10.setLayoutParams(layoutParams);
            TextView textView11 = textViewArr[index];
            Intrinsics.checkNotNull(textView11);
            textView11.setGravity(Gravity.CENTER);
            TextView textView12 = textViewArr[index];
            Intrinsics.checkNotNull(textView12);
            textView12.setBackground(seriesActivity.getDrawable(R.drawable.item_filter_style));
            TextView textView13 = textViewArr[index];
            Intrinsics.checkNotNull(textView13);
            textView13.setOnClickListener(new FilterItemClickListener(seriesActivity));
            LinearLayout linearLayout2 = seriesActivity.filterLayout;
            Intrinsics.checkNotNull(linearLayout2);
            linearLayout2.addView(textViewArr[index]);
            // Focus is requested on the Genre row on every pass; it is already attached after the
            // first pass, so once the loop ends the first row holds focus.
            TextView textView14 = textViewArr[0];
            Intrinsics.checkNotNull(textView14);
            textView14.requestFocus();
            if (next <= 3) {
                index = next;
            } else {
                return;
            }
        }
    }
}
