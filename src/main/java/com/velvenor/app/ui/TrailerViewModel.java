/*
 * Holds the trailer lookup's state for SeriesActivity. Each loadTrailer call starts a
 * get_series_info request and feeds its answer into state, leaving the URL itself in trailerUrl.
 */
package com.velvenor.app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velvenor.app.data.remote.PlayerApi;
import com.velvenor.app.utils.TrailerState;

import core.tv.app.data.local.session.LoginSession;

import org.json.JSONObject;

/**
 * Asks the server for a series' trailer: Ready with trailerUrl, Empty without one, Error when the
 * request fails.
 */
public class TrailerViewModel extends AndroidViewModel {
    public final MediatorLiveData<TrailerState> state = new MediatorLiveData<>();
    public String trailerUrl;
    private LiveData<String> request;

    public TrailerViewModel(@NonNull Application application) {
        super(application);
        state.setValue(TrailerState.Idle.INSTANCE);
    }

    public void loadTrailer(String seriesId) {
        // Drops the previous request as a source, so a late answer for an earlier series cannot
        // overwrite the state.
        if (request != null) {
            state.removeSource(request);
        }
        // A body without an info object makes the parser throw, and the retry on "[]" throws too,
        // so the value is null and the state becomes Error. A missing youtube_trailer gives "" and
        // therefore Empty.
        request = PlayerApi.load(new LoginSession(getApplication()),
                body -> new JSONObject(body).getJSONObject("info").optString("youtube_trailer"),
                "get_series_info", "series_id", seriesId);
        state.addSource(request, url -> {
            // trailerUrl is set before the state changes, so observers of state can read it.
            trailerUrl = url;
            state.setValue(url == null ? TrailerState.Error.INSTANCE : url.isEmpty() ? new TrailerState.Empty() : new TrailerState.Ready());
        });
    }
}
