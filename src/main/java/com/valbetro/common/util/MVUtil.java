/*
 * Reads the platform's status bar height in pixels from the system resources, so layout code can
 * subtract it from the screen size.
 */
package com.valbetro.common.util;

import android.content.res.Resources;

public class MVUtil {

    /**
     * The status bar's height in pixels, from the system's status_bar_height dimen.
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // If the name lookup finds nothing, getIdentifier returns 0 and getDimensionPixelSize
        // throws Resources.NotFoundException.
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
    }

}
