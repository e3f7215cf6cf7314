/*
 * Reports focus on a category row to the screen's callback, passing the category at this
 * listener's fixed position; MoviesActivity keeps that position as the adapter's initialPosition.
 */
package app.movies.view;

import android.view.View;

/**
 * Tells the screen which category row has focus.
 */
public final class CategoryFocusChangeListener implements View.OnFocusChangeListener {
    public final MovieCategoriesAdapter.CategoryViewHolder holder;
    public final MovieCategoriesAdapter adapter;
    public final int position;

    public CategoryFocusChangeListener(MovieCategoriesAdapter.CategoryViewHolder holder, MovieCategoriesAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus is ignored; only gaining it is reported.
        if (hasFocus) {
            adapter.callback.onCategoryFocused(adapter.categories.get(position), position);
        }
    }
}
