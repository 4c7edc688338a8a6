/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.data.Entry),
 * written from the app's calls; the library is not served by the registry.
 * Here: one value at an x index, with an optional data object the app reads back.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private float mVal;
    private int mXIndex;
    private Object mData;

    public Entry(float val, int xIndex, Object data) {
        mVal = val;
        mXIndex = xIndex;
        mData = data;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public Object getData() {
        return mData;
    }
}
