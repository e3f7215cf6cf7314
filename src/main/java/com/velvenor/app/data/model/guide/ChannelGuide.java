/*
 * Holds a live channel's fields, read once from a stream JSON object, plus an EPG list that the
 * caller sets later. Missing strings become empty and missing numbers become 0.
 */
package com.velvenor.app.data.model.guide;

import org.json.JSONObject;

import java.util.List;

/**
 * A live channel; its EPG is null until it has been loaded.
 */
public class ChannelGuide {
    private final String name;
    private final int stream_id;
    private final String img;
    private final int tvArchive;
    /**
     * The JSON constructor does not fill this; only setEpg assigns it, and getEpg returns that
     * same list reference.
     */
    private List<EpgListing> epg;

    public ChannelGuide(JSONObject json) {
        name = json.optString("name");
        stream_id = json.optInt("stream_id");
        img = json.optString("stream_icon");
        tvArchive = json.optInt("tv_archive");
    }

    public String getName() {
        return name;
    }

    public int getStream_id() {
        return stream_id;
    }

    public String getImg() {
        return img;
    }

    public int getTvArchive() {
        return tvArchive;
    }

    public List<EpgListing> getEpg() {
        return epg;
    }

    public void setEpg(List<EpgListing> epg) {
        this.epg = epg;
    }
}
