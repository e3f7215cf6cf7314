/*
 * Binds a list of MoviesCategoriesModel rows into a RecyclerView, each with a title, an icon for
 * certain negative ids and a lock icon. Two values set by the activity control the look:
 * selectedPosition picks the highlighted row and focusState decides whether rows can take focus at
 * all. selectPosition and setFocusState change that state and rebind every row, and both rely on
 * the RecyclerView stored by onAttachedToRecyclerView. Clicks and focus changes of each row go to
 * CategoryClickListener and CategoryFocusChangeListener, built with this adapter and the row
 * position.
 */
package app.movies.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.velvenor.app.utils.ViewUtils;
import com.scofktn.media.R;

import java.util.List;
import java.util.Objects;

public final class MovieCategoriesAdapter extends RecyclerView.Adapter<MovieCategoriesAdapter.CategoryViewHolder> {
    public final Context mContext;
    /**
     * Both positions start at 2 in the constructor, so before any call to selectPosition the third
     * row is highlighted and is the one that grabs focus.
     */
    public int selectedPosition;
    public int initialPosition;
    public final List<MoviesCategoriesModel> categories;
    public MoviesActivity.FocusState focusState;
    public final CategoryListener callback;
    /**
     * Null until onAttachedToRecyclerView runs; selectPosition and the initial-focus branch of
     * onBindViewHolder reach its layout manager through requireNonNull.
     */
    public RecyclerView recyclerView;

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, int position) {
        final MoviesCategoriesModel categoriesModel = categories.get(position);
        holder.title.setText(categoriesModel.getCategoryName());
        holder.lockIcon.setFocusable(false);
        // Holders are recycled, so the icon is reset to hidden and the lock icon follows the
        // category's lock on every bind. Only the five ids in the switch show an icon again.
        holder.icon.setVisibility(View.GONE);
        holder.lockIcon.setVisibility(categoriesModel.isLocked() ? View.VISIBLE : View.GONE);
        // Rows are focusable only while the activity reports the Categories focus state; in any
        // other state D-pad focus cannot land on a row.
        boolean focused = focusState == MoviesActivity.FocusState.Categories;
        holder.container.setFocusable(focused);
        switch (categoriesModel.getCategoryId()) {
            case "-5":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_filter);
                break;
            case "-4":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_search_vod);
                break;
            case "-1":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_favourite_vod);
                break;
            case "-6":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_update);
                break;
            case "-3":
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.setting_light);
                break;
        }
        holder.container.setOnFocusChangeListener(new CategoryFocusChangeListener(holder, this, position));
        // Only the row at initialPosition takes focus, and only while rows are focusable;
        // requireNonNull throws NullPointerException if the adapter is not attached or the
        // RecyclerView has no layout manager.
        if (initialPosition == position && focused) {
            holder.container.requestFocus();
            RecyclerView recyclerView2 = recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView2 == null ? null : recyclerView2.getLayoutManager();
            Objects.requireNonNull(layoutManager).scrollToPosition(initialPosition);
            holder.container.setBackground(mContext.getDrawable(R.drawable.item_channel_new_style_focused));
        }
        holder.container.setOnClickListener(new CategoryClickListener(this, position));
        // This runs after the initial-focus block, so the background a row keeps depends on
        // selectedPosition alone: with selectedPosition 2 the third row shows the focused style
        // and every other row the normal one.
        if (selectedPosition == position) {
            holder.container.setBackground(mContext.getDrawable(R.drawable.item_channel_new_style_focused));
        } else {
            holder.container.setBackground(mContext.getDrawable(R.drawable.item_channel_style_normal));
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final CategoryViewHolder holder;
        // Device type 0 and every other value inflate the same item_vod_categories_tv layout.
        if (ViewUtils.getDeviceType(mContext) == 0) {
            holder = new CategoryViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_vod_categories_tv, parent,false));
        } else {
            holder = new CategoryViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_vod_categories_tv, parent,false));
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Scrolls to the row before rebinding; notifyDataSetChanged redraws every row so the old
     * highlight is cleared and the new one drawn.
     */
    public final void selectPosition(int position) {
        selectedPosition = position;
        RecyclerView recyclerView2 = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView2 == null ? null : recyclerView2.getLayoutManager();
        Objects.requireNonNull(layoutManager).scrollToPosition(position);
        notifyDataSetChanged();
    }

    public final void setFocusState(@NonNull MoviesActivity.FocusState focusState) {
        this.focusState = focusState;

        // The RecyclerView itself is made unfocusable so focus goes to the row containers, whose
        // focusability is reset for the new state in the rebind that follows.
        ViewGroup viewGroup = recyclerView;
        if (viewGroup != null) {
            viewGroup.setFocusable(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public MovieCategoriesAdapter(final Context mContext, List<MoviesCategoriesModel> categories, CategoryListener callback) {
        this.mContext = mContext;
        this.categories = categories;
        this.callback = callback;
        this.selectedPosition = 2;
        this.focusState = MoviesActivity.FocusState.Normal;
        this.initialPosition = 2;
    }

    public interface CategoryListener {
        void onCategorySelected(int position);

        void onCategoryFocused(@NonNull MoviesCategoriesModel category, int position);
    }

    /**
     * Looks up the title, icon, lock icon and container once per inflated row so onBindViewHolder
     * does no view searches.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public final ImageView icon;

        public final ImageView lockIcon;

        public final ConstraintLayout container;

        public CategoryViewHolder(final View view) {
            super(view);
            final TextView textView = view.findViewById(R.id.tv_movie_category_name_item);
            this.title = textView;
            final ConstraintLayout constraintLayout = view.findViewById(R.id.linear_movie_category_item);
            this.container = constraintLayout;
            final ImageView imageView = view.findViewById(R.id.categoryIcon);
            this.icon = imageView;
            final ImageView imageView2 = view.findViewById(R.id.lockImg);
            this.lockIcon = imageView2;
        }
    }
}
