/*
 * Keeps a movie's stream id, name and poster URL, read once from JSON. The poster comes from
 * stream_icon and is what MoviesActivity loads with Glide when the movie gains focus.
 */
package com.velvenor.app.data.model.movie;

import org.json.JSONObject;

/**
 * A movie of the server's catalogue.
 */
public class MoviesModel {
    private final int streamId;
    private final String name;
    private final String poster;

    public MoviesModel(JSONObject json) {
        streamId = json.optInt("stream_id");
        name = json.optString("name");
        poster = json.optString("stream_icon");
    }

    public int getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }
}
