/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.data.BarDataSet),
 * written from the app's calls; the library is not served by the registry.
 * Here: keeps the bars, their label, colours and the space left between bars for BarChart to draw.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private List<BarEntry> mEntries;
    private String mLabel;
    private int[] mColors = {Color.rgb(140, 234, 255)};
    private float mBarSpace = 0.15f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<BarEntry>() : yVals;
        mLabel = label;
    }

    public List<BarEntry> getYVals() {
        return mEntries;
    }

    /**
     * The part of each bar's slot left empty, in percent (0 to 100).
     */
    public void setBarSpacePercent(float percent) {
        mBarSpace = percent / 100f;
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    public int getColor(int index) {
        return mColors[index % mColors.length];
    }
}
