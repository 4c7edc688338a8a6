/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.utils.ViewPortHandler),
 * written from the app's calls; the library is not served by the registry.
 * Here: the chart's drawing-area handle that BarChart hands to a ValueFormatter; it holds nothing.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
