/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.components.XAxis),
 * written from the app's calls; the library is not served by the registry.
 * Here: keeps the x axis settings that BarChart reads when it draws the labels and the axis line.
 */
package com.github.mikephil.charting.components;

public class XAxis {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private int mLabelsToSkip = 0;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /**
     * Draws every (count + 1)th label; 0 draws them all.
     */
    public void setLabelsToSkip(int count) {
        mLabelsToSkip = count < 0 ? 0 : count;
    }

    public int getLabelsToSkip() {
        return mLabelsToSkip;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }
}
