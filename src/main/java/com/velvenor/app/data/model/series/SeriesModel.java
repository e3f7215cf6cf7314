/*
 * Wraps a series JSON object and reads each field on demand, so a missing key gives 0 or an empty
 * string.
 */
package com.velvenor.app.data.model.series;

import com.velvenor.app.utils.FilterType;

import org.json.JSONObject;

/**
 * A series of the server's catalogue.
 */
public class SeriesModel {
    private final JSONObject json;

    public SeriesModel(JSONObject json) {
        this.json = json;
    }

    public int getSeriesId() {
        return json.optInt("series_id");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getCover() {
        return json.optString("cover");
    }

    /**
     * type.field names the key to read; FilterItemClickListener sorts on this value.
     */
    public String get(FilterType type) {
        return json.optString(type.field);
    }
}
