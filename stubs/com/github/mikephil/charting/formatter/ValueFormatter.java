/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.formatter.ValueFormatter),
 * written from the app's calls; the library is not served by the registry.
 * Here: turns a bar's value into the text BarChart draws above the bar.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface ValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
