/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.data.BarData),
 * written from the app's calls; the library is not served by the registry.
 * Here: the x labels and the one bar data set a BarChart draws, with the value formatter.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarData {

    private List<String> mXVals;
    private BarDataSet mDataSet;
    private ValueFormatter mValueFormatter;
    private boolean mHighlightEnabled = true;

    public BarData(List<String> xVals, BarDataSet dataSet) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSet = dataSet;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public BarDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
