package com.velvenor.app.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * 0 for a phone, 1 for a TV, 2 for a large screen.
     */
    public static int getDeviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return 1;
        }
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 0;
    }
}
