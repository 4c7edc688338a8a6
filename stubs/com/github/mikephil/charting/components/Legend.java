/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.components.Legend),
 * written from the app's calls; the library is not served by the registry.
 * Here: only keeps whether the chart's legend is shown; the stand-in chart draws no legend.
 */
package com.github.mikephil.charting.components;

public class Legend {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
