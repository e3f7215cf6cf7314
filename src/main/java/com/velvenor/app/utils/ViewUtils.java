/*
 * Static helpers for the kind of screen, dp-to-pixel sizes and short toasts; the private
 * constructor keeps the class from being instantiated.
 */
package com.velvenor.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * 0 for a phone, 1 for a TV, 2 for a large screen.
     */
    public static int getDeviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // A TV ui mode wins over screen size. Otherwise large and xlarge layouts give 2, and
        // small, normal or undefined sizes give 0.
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return 1;
        }
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 0;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 3 dp gives 4.5, which
        // rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
