/*
 * Holds one programme's fields, read once from a JSON object with optString and optInt, so a
 * missing field gives an empty string or 0.
 */
package com.velvenor.app.data.model.guide;

import org.json.JSONObject;

/**
 * One programme of a channel's EPG; timestamps are in seconds.
 */
public class EpgListing {
    private final String title;
    private final String description;
    /**
     * Both timestamps are kept as the strings the JSON gave, not parsed, so a missing timestamp is
     * "" rather than 0.
     */
    private final String startTimestamp;
    private final String stopTimestamp;
    private final int has_archive;

    public EpgListing(JSONObject json) {
        title = json.optString("title");
        description = json.optString("description");
        startTimestamp = json.optString("start_timestamp");
        stopTimestamp = json.optString("stop_timestamp");
        has_archive = json.optInt("has_archive");
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public int getHas_archive() {
        return has_archive;
    }
}
