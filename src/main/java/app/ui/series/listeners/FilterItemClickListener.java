/*
 * Sorts the series list by the field of the clicked filter row, then closes the filter dialog; the
 * dialog, its layout and the adapter all come from SeriesActivity.
 */
package app.ui.series.listeners;

import android.view.View;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.velvenor.app.utils.FilterType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A row of the filter dialog: orders the series list by the row's field and closes the dialog.
 */
public final class FilterItemClickListener implements View.OnClickListener {
    public final SeriesActivity activity;

    public FilterItemClickListener(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public void onClick(View view) {
        // The row's child index is used as the enum ordinal, so the third row picks
        // FilterType.values()[2]; an index outside the enum throws.
        FilterType type = FilterType.values()[activity.filterLayout.indexOfChild(view)];
        List<SeriesModel> sorted = new ArrayList<>(activity.seriesAdapter.items);
        // The fields are compared as strings, so "10" sorts before "9", and a missing field reads
        // as "" and comes first.
        sorted.sort(Comparator.comparing(series -> series.get(type)));
        activity.seriesAdapter.setItems(sorted);
        activity.filterDialog.dismiss();
    }
}
