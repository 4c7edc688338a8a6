/*
 * Stand-in for intrusoft Scatter (com.intrusoft.scatter.PieChart), written from the app's
 * calls; the library is not served by the registry.
 * Here: a plain View that keeps the slices it is given and draws each one as a share of 100
 * percent of the circle, in its colour, with its text in the middle of the slice.
 */
package com.intrusoft.scatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends View {

    private List<ChartData> chartData = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChartData(List<ChartData> chartData) {
        this.chartData = chartData == null ? new ArrayList<ChartData>() : chartData;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);

        float start = -90f;
        for (ChartData data : chartData) {
            float sweep = data.getPartInPercent() * 360f / 100f;
            paint.setColor(data.getBackgroundColor());
            canvas.drawArc(oval, start, sweep, true, paint);

            double middle = Math.toRadians(start + sweep / 2f);
            paint.setColor(data.getTextColor());
            canvas.drawText(data.getDisplayText(), cx + (float) (Math.cos(middle) * radius * 0.6),
                    cy + (float) (Math.sin(middle) * radius * 0.6), paint);
            start += sweep;
        }
    }
}
