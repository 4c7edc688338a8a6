/*
 * Stand-in for intrusoft Scatter (com.intrusoft.scatter.ChartData), written from the app's
 * calls; the library is not served by the registry.
 * Here: one pie slice: its text, its share in percent and its text and fill colours.
 */
package com.intrusoft.scatter;

public class ChartData {

    private String displayText;
    private float partInPercent;
    private int textColor;
    private int backgroundColor;

    public ChartData(String displayText, float partInPercent, int textColor, int backgroundColor) {
        this.displayText = displayText;
        this.partInPercent = partInPercent;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public String getDisplayText() {
        return displayText;
    }

    public float getPartInPercent() {
        return partInPercent;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
