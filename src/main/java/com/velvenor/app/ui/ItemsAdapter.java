/*
 * Shows items of any type as text rows, using the name function for each row's text. Focus gains
 * and clicks on a row go to the two callbacks along with that row's item. The list is public and
 * is replaced wholesale through setItems, as FilterItemClickListener and the movie search do.
 */
package com.velvenor.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scofktn.media.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A list of named items (movies, series): focusing one and clicking one go to the screen.
 */
public final class ItemsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final Function<T, String> name;
    private final Consumer<T> onFocus;
    private final Consumer<T> onClick;
    public List<T> items = new ArrayList<>();

    public ItemsAdapter(Context context, Function<T, String> name, Consumer<T> onFocus, Consumer<T> onClick) {
        this.context = context;
        this.name = name;
        this.onFocus = onFocus;
        this.onClick = onClick;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list itself, then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The item
        // layout's root must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_movie, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(name.apply(item));
        // Both listeners capture the item at bind time and are replaced when the row is bound
        // again.
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                onFocus.accept(item);
            }
        });
        holder.itemView.setOnClickListener(view -> onClick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
