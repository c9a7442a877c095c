/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which can't be had here (no
 * registry serves it). Own small code written from the app's calls (its two bar charts), with only
 * what they use.
 * A bar chart view: one bar per entry at its x position, bars from the lower bound (0 unless the
 * left axis sets another) up to the value, each in the data set's colour for its index; value
 * labels above (or inside) the bars, x labels from the x axis formatter at each whole x, optional
 * border, grid background, bar shadows and zero line. At most visibleXRangeMaximum x units show at
 * once; a horizontal drag scrolls through the rest. Touch highlighting and zooming are not drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Draws one data set's bars scaled from the left axis's custom minimum (else 0) up to the largest
 * value, and a horizontal drag moves scrollX, in x units, between 0 and maxScroll. Unlike
 * MPAndroidChart, it draws no y-axis labels, axis lines, grid lines, legend or description,
 * whatever those components are set to, and the right axis is never read while drawing.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private BarData data;
    private boolean drawBorders;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private float extraBottomOffset;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float scrollX;
    private float lastTouchX;

    public BarChart(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    // Zoom and touch highlighting are not drawn (see the top), so these settings change nothing.
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset * density;
    }

    public void setData(BarData data) {
        this.data = data;
        scrollX = 0f;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    private int entryCount() {
        return data == null ? 0 : data.getDataSet().getEntries().size();
    }

    /** The x range shown: from -0.5 to the last entry + 0.5, at most visibleXRangeMaximum wide. */
    private float visibleRange() {
        return Math.min(Math.max(entryCount(), 1), visibleXRangeMaximum);
    }

    private float maxScroll() {
        return Math.max(0f, entryCount() - visibleRange());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = 8 * density;
        float xLabelHeight = xAxis.isEnabled() ? xAxis.getTextSize() + pad : 0f;
        RectF content = new RectF(pad, pad, getWidth() - pad,
                getHeight() - pad - extraBottomOffset - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0f));
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            content.top += xLabelHeight;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        if (data == null || entryCount() == 0 || content.width() <= 0 || content.height() <= 0) {
            return;
        }
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float min = axisLeft.isAxisMinimumCustom() ? axisLeft.getAxisMinimum() : 0f;
        float max = min;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getY());
        }
        float valueRoom = set.getValueTextSize() + 4 * density;
        float top = content.top + (drawValueAboveBar ? valueRoom : 0f);
        float span = max - min == 0 ? 1f : max - min;
        float unit = content.width() / visibleRange();
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        if (axisLeft.isDrawZeroLineEnabled() && min <= 0 && max >= 0) {
            float zeroY = content.bottom - (0 - min) / span * (content.bottom - top);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(axisLeft.getZeroLineColor());
            canvas.drawLine(content.left, zeroY, content.right, zeroY, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float center = content.left + (e.getX() - scrollX + 0.5f) * unit;
            float half = data.getBarWidth() * unit / 2;
            float barTop = content.bottom - (Math.max(e.getY(), min) - min) / span * (content.bottom - top);
            if (drawBarShadow) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(215, 215, 215));
                canvas.drawRect(center - half, top, center + half, content.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawRect(center - half, barTop, center + half, content.bottom, paint);
            paint.setColor(set.getValueTextColor(i));
            paint.setTextSize(set.getValueTextSize());
            float labelY = drawValueAboveBar ? barTop - 4 * density : barTop + set.getValueTextSize() + 2 * density;
            canvas.drawText(set.formatValue(e.getY()), center, labelY, paint);
        }
        if (xAxis.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(xAxis.getTextSize());
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + pad + xAxis.getTextSize() * 0.8f
                    : content.top - pad;
            // Labels every whole x from 0 to the entry count minus one, ignoring the entries' own
            // x values and the axis's label count and granularity; MPAndroidChart spaces its x
            // labels by those settings instead.
            for (int x = 0; x < entryCount(); x++) {
                float center = content.left + (x - scrollX + 0.5f) * unit;
                String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x) : String.valueOf(x);
                canvas.drawText(label, center, labelY, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (maxScroll() <= 0f || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float unit = (getWidth() - 16 * density) / visibleRange();
                scrollX = Math.max(0f, Math.min(maxScroll(), scrollX - (event.getX() - lastTouchX) / unit));
                lastTouchX = event.getX();
                invalidate();
                return true;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
    }
}
