package com.zalmeno.bromleypermanence.util;

import android.content.Context;

/**
 * Tells phones from tablets, whose screens get their own layouts.
 */
public class ScreenHelper {

    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private final Context context;

    public ScreenHelper(Context context) {
        this.context = context;
    }

    public boolean isTablet() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }
}
