/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.data.BarEntry),
 * written from the app's calls; the library is not served by the registry.
 * Here: one bar's height at an x index, with the data object the app's formatter prints.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex, Object data) {
        super(val, xIndex, data);
    }
}
