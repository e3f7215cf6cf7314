/*
 * Shows one season's episodes as rows titled from the given list, which is kept by reference and
 * read again on every bind and count. Each bind installs a new ItemFocusListener holding the row's
 * holder, this adapter and the row's position. SeriesActivity, which SeasonClickListener passes in
 * as focusListener, uses that position to look up the episode in episodes.
 */
package app.ui.series.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.series.EpisodeModel;
import com.scofktn.media.R;

import java.util.List;

/**
 * A season's episodes; a focused row reports its position to the focus listener.
 */
public final class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.EpisodeHolder> {
    /**
     * Receives the adapter position of a row that has gained focus.
     */
    public interface FocusListener {
        void onItemFocused(int position);
    }

    public final Context context;
    public final List<EpisodeModel> episodes;
    public final FocusListener focusListener;
    public int selectedPosition;

    public EpisodesAdapter(Context context, List<EpisodeModel> episodes, FocusListener focusListener) {
        this.context = context;
        this.episodes = episodes;
        this.focusListener = focusListener;
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(LayoutInflater.from(context).inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        holder.title.setText(episodes.get(position).getTitle());
        // The listener is replaced on every bind, so a recycled row reports its newest position.
        holder.container.setOnFocusChangeListener(new ItemFocusListener(holder, this, position));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static final class EpisodeHolder extends RecyclerView.ViewHolder {
        public final ViewGroup container;
        public final ImageView icon;
        public final TextView title;

        public EpisodeHolder(View view) {
            super(view);
            // The item layout's root must itself be a ViewGroup, or this cast throws
            // ClassCastException.
            container = (ViewGroup) view;
            icon = view.findViewById(R.id.episodeIcon);
            title = view.findViewById(R.id.episodeTitle);
        }
    }
}
