/*
 * Swaps the look of an episode row as focus enters or leaves it, and on focus reports the row to
 * the adapter. Gaining focus sets the focused background, calls the adapter's focusListener with
 * this row's position, stores that position as selectedPosition and tints the icon white. Losing
 * focus restores the normal background and the accent tint.
 */
package app.ui.series.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.scofktn.media.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final EpisodesAdapter.EpisodeHolder holder;
    public final EpisodesAdapter adapter;
    /**
     * Position fixed when the listener is built; it is the value reported and stored, not the
     * row's current position.
     */
    public final int position;

    public ItemFocusListener(EpisodesAdapter.EpisodeHolder episodeHolder, EpisodesAdapter episodesAdapter, int position) {
        this.holder = episodeHolder;
        this.adapter = episodesAdapter;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EpisodesAdapter.EpisodeHolder holder = this.holder;
        EpisodesAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (hasFocus) {
            ViewGroup viewGroup = holder.container;
            Context context = adapter.context;
            viewGroup.setBackground(context.getDrawable(R.drawable.item_channel_style_focus));
            adapter.focusListener.onItemFocused(position);
            adapter.selectedPosition = position;
            DrawableCompat.wrap(holder.icon.getDrawable()).setTint(ContextCompat.getColor(adapter.context, R.color.white));
            return;
        }
        // selectedPosition is left as it was when focus leaves, so it keeps pointing at the last
        // focused row.
        ViewGroup viewGroup2 = holder.container;
        Context context2 = adapter.context;
        viewGroup2.setBackground(context2.getDrawable(R.drawable.item_channel_style_normal));
        DrawableCompat.wrap(holder.icon.getDrawable()).setTint(ContextCompat.getColor(adapter.context, R.color.colorAccent));
    }
}
