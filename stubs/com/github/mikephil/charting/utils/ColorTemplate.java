/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.utils.ColorTemplate),
 * written from the app's calls; the library is not served by the registry.
 * Here: the colour set the app gives its bar data sets.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] COLORFUL_COLORS = {
            Color.rgb(193, 37, 82), Color.rgb(255, 102, 0), Color.rgb(245, 199, 0),
            Color.rgb(106, 150, 31), Color.rgb(179, 100, 53)
    };
}
