/*
 * Turns two inputs into two server requests. Setting selectedCategory fetches that category's live
 * streams, and setting epgStreamId fetches that stream's programme table. switchMap follows only
 * the request for the latest input, so an answer for an earlier value is never delivered.
 */
package com.velvenor.app.ui.newLive;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velvenor.app.data.model.guide.ChannelGuide;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.data.remote.PlayerApi;

import core.tv.app.data.local.session.LoginSession;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Channels of the selected category (null: all) and the EPG of the stream asked for.
 */
public class LiveViewModel extends AndroidViewModel {
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    public final MutableLiveData<String> epgStreamId = new MutableLiveData<>();
    public final LiveData<List<ChannelGuide>> channels;
    public final LiveData<List<EpgListing>> epgListings;

    public LiveViewModel(@NonNull Application application) {
        super(application);
        LoginSession session = new LoginSession(application);
        // A null category leaves category_id out of the query.
        channels = Transformations.switchMap(selectedCategory, categoryId -> PlayerApi.load(session,
                body -> PlayerApi.list(new JSONArray(body), ChannelGuide::new), "get_live_streams", "category_id", categoryId));
        // The table may come either as an object holding epg_listings or as a bare array; a
        // failure in either case gives an empty list.
        epgListings = Transformations.switchMap(epgStreamId, streamId -> PlayerApi.load(session, body -> PlayerApi.list(
                body.startsWith("{") ? new JSONObject(body).getJSONArray("epg_listings") : new JSONArray(body),
                EpgListing::new), "get_simple_data_table", "stream_id", streamId));
    }
}
