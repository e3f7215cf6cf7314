/*
 * Holds the series screen's state: the series list, requested once from PlayerApi when the model
 * is built, the chosen series, and that series' episodes. selectSeries needs the list to have
 * arrived, because it searches series.getValue(). loadSeries then asks for the episodes of
 * selectedSeriesId and feeds the reply into the episodes mediator. It first drops any earlier
 * request, so a late reply for a previous series cannot overwrite the newer one.
 */
package com.velvenor.app.ui.series;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.data.remote.PlayerApi;

import core.tv.app.data.local.session.LoginSession;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The series list, the selected series and its episodes (seasons: grouped by SeasonsObserver).
 */
public class SeriesViewModel extends AndroidViewModel {
    public final LiveData<List<SeriesModel>> series;
    public final MutableLiveData<String> selectedSeriesIdData = new MutableLiveData<>();
    public final MediatorLiveData<List<EpisodeModel>> episodes = new MediatorLiveData<>();
    public boolean firstLoad = true;
    public String selectedSeriesId;
    public SeriesModel currentSeries;
    public List<List<EpisodeModel>> seasons;
    private final LoginSession session;
    private LiveData<List<EpisodeModel>> episodesRequest;

    public SeriesViewModel(@NonNull Application application) {
        super(application);
        session = new LoginSession(application);
        series = PlayerApi.load(session, body -> PlayerApi.list(new JSONArray(body), SeriesModel::new), "get_series");
    }

    public void selectSeries(String seriesId) {
        selectedSeriesId = seriesId;
        for (SeriesModel model : series.getValue()) {
            // Ids are compared as strings. With no match, currentSeries keeps its previous value;
            // with several matches, the last one wins.
            if (String.valueOf(model.getSeriesId()).equals(seriesId)) {
                currentSeries = model;
            }
        }
    }

    /**
     * Loads the selected series' episodes.
     */
    public void loadSeries() {
        if (episodesRequest != null) {
            episodes.removeSource(episodesRequest);
        }
        episodesRequest = PlayerApi.load(session,
                body -> PlayerApi.list(body.startsWith("{") ? new JSONObject(body).getJSONArray("episodes") : new JSONArray(body), EpisodeModel::new),
                "get_series_info", "series_id", selectedSeriesId);
        episodes.addSource(episodesRequest, episodes::setValue);
    }
}
