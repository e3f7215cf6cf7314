package com.velvenor.app.data.model.series;

import org.json.JSONObject;

/**
 * An episode of a series; the season is null when the server gives none.
 */
public class EpisodeModel {
    private final String title;
    private final Integer season;

    public EpisodeModel(JSONObject json) {
        title = json.optString("title");
        season = json.has("season") ? json.optInt("season") : null;
    }

    public String getTitle() {
        return title;
    }

    public Integer getSeason() {
        return season;
    }
}
