/*
 * Tells whether the screen's size class is large or extra-large, by masking the size bits out of
 * the current configuration's screenLayout.
 */
package com.lorretec;

import android.content.Context;
import android.content.res.Configuration;

public final class AppUtils {
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
