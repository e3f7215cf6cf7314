/*
 * Turns a flat episode list into per-season lists and shows them through a new SeasonsAdapter.
 * Episodes are grouped by season number in first-seen order, and the result is stored on the view
 * model as seasons. The adapter gets a SeasonClickListener and the grouped list, then is attached
 * to the seasons recycler. The season count is written to the duration label, and the recycler
 * itself is made non-focusable.
 */
package app.ui.series.listeners;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.velvenor.app.common.kotlin.coroutines.util.CoroutineUtilsKt;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.velvenor.app.ui.series.listeners.adapters.SeasonsAdapter;
import com.scofktn.media.R;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SeasonsObserver implements Observer {
    public final SeriesActivity activity;

    public SeasonsObserver(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesActivity seriesActivity = this.activity;
        List<EpisodeModel> list = (List) obj;
        Intrinsics.checkNotNullParameter(seriesActivity, "this$0");
        // A null or empty list leaves the previous seasons, adapter and label in place.
        if (!(list == null || list.isEmpty())) {
            Intrinsics.checkNotNullParameter(list, "$this$withIndex");
            // Group the indexed episodes by season, keeping their order
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Example: episodes with seasons 2, 1, 2 give keys 2 then 1, so the groups are [e0,
            // e2] and [e1]; the map keeps the order in which each season first appears, not
            // numeric order.
            IndexingIterator indexedIterator = new IndexingIterator(list.iterator());
            while (indexedIterator.hasNext()) {
                Object next = indexedIterator.next();
                Integer season = ((EpisodeModel) ((IndexedValue) next).getValue()).getSeason();
                Object group = linkedHashMap.get(season);
                if (group == null) {
                    group = new ArrayList();
                    linkedHashMap.put(season, group);
                }
                ((List) group).add(next);
            }
            ArrayList seasons = new ArrayList(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                // Each group holds index and value pairs; only the EpisodeModel values are kept,
                // in their original list order.
                Iterable value = (Iterable) entry.getValue();
                ArrayList episodes = new ArrayList(CoroutineUtilsKt.collectionSizeOrDefault(value, 10));
                for (IndexedValue indexedValue : (Iterable<IndexedValue>) value) {
                    episodes.add((EpisodeModel) indexedValue.getValue());
                }
                seasons.add(episodes);
            }
            seriesActivity.getSeriesViewModel().seasons = seasons;
            // A new adapter is built on every change rather than updating the one already
            // attached.
            SeasonsAdapter seasonsAdapter = new SeasonsAdapter();
            seasonsAdapter.listener = new SeasonClickListener(seriesActivity);
            Intrinsics.checkNotNullParameter(seasons, "mList");
            seasonsAdapter.seasons = seasons;
            seasonsAdapter.notifyDataSetChanged();
            ((TextView) seriesActivity.findViewById(R.id.itemDuration)).setText(seasons.size() + " seasons");
            ((RecyclerView) seriesActivity.findViewById(R.id.rvSeasonsEpisodes)).setAdapter(seasonsAdapter);
            ((RecyclerView) seriesActivity.findViewById(R.id.rvSeasonsEpisodes)).setFocusable(false);
            ((RecyclerView) seriesActivity.findViewById(R.id.rvSeasonsEpisodes)).setFocusableInTouchMode(false);
        }
    }
}
