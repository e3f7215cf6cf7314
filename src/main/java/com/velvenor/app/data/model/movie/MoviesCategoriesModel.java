/*
 * Holds a category's id, name and locked flag. It is either built directly for screen-made
 * entries, which are never locked, or read from a server JSON object.
 */
package com.velvenor.app.data.model.movie;

import org.json.JSONObject;

/**
 * A movie category; the screen's own entries have negative ids.
 */
public class MoviesCategoriesModel {
    private final String categoryId;
    private final String categoryName;
    private final boolean locked;

    public MoviesCategoriesModel(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.locked = false;
    }

    public MoviesCategoriesModel(JSONObject json) {
        categoryId = json.optString("category_id");
        categoryName = json.optString("category_name");
        // The category is locked only when the value is exactly 1; 0, a missing key or any other
        // number leaves it unlocked.
        locked = json.optInt("locked") == 1;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isLocked() {
        return locked;
    }
}
