package com.velvenor.app.utils;

/**
 * What the series list can be ordered by, with the server's field for it.
 */
public enum FilterType {
    GENRE("genre"), YEAR("year"), COUNTRY("country"), RATING("rating");

    public final String field;

    FilterType(String field) {
        this.field = field;
    }
}
