/*
 * Shows one clickable row per season, where each season is a list of episodes. The row's text is
 * the season string filled with the first episode's season number, or with an empty string when
 * that number is null. A click hands the whole episode list to listener, which must be set before
 * any row is clicked. seasons starts empty, so no rows show until it is filled.
 */
package com.velvenor.app.ui.series.listeners.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.series.EpisodeModel;
import com.scofktn.media.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.series.listeners.SeasonClickListener;

/**
 * One row a season; clicking it lists the season's episodes.
 */
public class SeasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SeasonClickListener listener;
    public List<List<EpisodeModel>> seasons = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated item's root is cast to TextView when bound, so the layout's root must be
        // one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<EpisodeModel> season = seasons.get(position);
        // Every season list must hold at least one episode, since the label is read from its
        // first.
        Integer number = season.get(0).getSeason();
        ((TextView) holder.itemView).setText(holder.itemView.getContext().getString(R.string.season, number == null ? "" : number));
        holder.itemView.setOnClickListener(view -> listener.onSeasonClick(season));
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }
}
