/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting.charts.BarChart),
 * written from the app's calls; the library is not served by the registry.
 * Here: a plain View that keeps the BarData it is given and draws one bar per entry, the
 * formatted value above it and the x label under it; animateY grows the bars over the duration.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws in onDraw only, scaling bars to the largest value; unlike the library's BarChart, it
 * handles no touch, zoom or highlighting and draws no y axes.
 */
public class BarChart extends View {

    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private String mDescription = "Description";
    private boolean mScaleEnabled = true;
    private float mPhaseY = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        // The legend is handed out for setup but is never drawn here, while the library draws it.
        return mLegend;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * Removes the data; the chart then shows its no-data text.
     */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void setDescription(String desc) {
        mDescription = desc;
        invalidate();
    }

    public void setScaleEnabled(boolean enabled) {
        // The flag is stored but never read, so there is no pinch zoom either way, unlike the
        // library, where it turns scaling by touch on or off.
        mScaleEnabled = enabled;
    }

    /**
     * Grows the bars from the bottom to their full height over durationMillis.
     */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 10 * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);

        BarDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null || set.getYVals().isEmpty()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }

        List<BarEntry> entries = set.getYVals();
        List<String> xVals = mData.getXVals();
        int count = xVals.size();
        float max = 0f;
        for (BarEntry e : entries) {
            count = Math.max(count, e.getXIndex() + 1);
            max = Math.max(max, e.getVal());
        }
        if (max <= 0f) {
            max = 1f;
        }

        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textSize * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - textSize * 2f;
        float slot = (right - left) / count;

        if (mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(Color.LTGRAY);
            for (int i = 0; i <= count; i++) {
                canvas.drawLine(left + slot * i, top, left + slot * i, bottom, mPaint);
            }
        }

        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float x = left + slot * e.getXIndex();
            float space = slot * set.getBarSpace() / 2f;
            // Negative values get zero height here, unlike the library, which draws them below a
            // zero line.
            float barTop = bottom - (Math.max(e.getVal(), 0f) / max) * (bottom - top) * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(x + space, barTop, x + slot - space, bottom, mPaint);

            String value = mData.getValueFormatter() != null
                    ? mData.getValueFormatter().getFormattedValue(e.getVal(), e, 0, mViewPortHandler)
                    : String.valueOf(e.getVal());
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(value, x + slot / 2f, barTop - textSize * 0.3f, mPaint);
        }

        mPaint.setColor(Color.BLACK);
        for (int i = 0; i < xVals.size(); i += mXAxis.getLabelsToSkip() + 1) {
            canvas.drawText(xVals.get(i), left + slot * i + slot / 2f, bottom + textSize * 1.2f, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }
        if (mDescription != null && mDescription.length() > 0) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, right, getHeight() - getPaddingBottom() - textSize * 0.2f, mPaint);
        }
    }
}
