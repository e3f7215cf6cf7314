/*
 * Handles a tap on a category row. The adapter marks the row as selected first, and only then is
 * the screen's callback told the position, so MoviesActivity can load that category.
 */
package app.movies.view;

import android.view.View;

/**
 * Selects a category row and tells the screen.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final MovieCategoriesAdapter adapter;
    public final int position;

    public CategoryClickListener(MovieCategoriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectPosition(position);
        adapter.callback.onCategorySelected(position);
    }
}
