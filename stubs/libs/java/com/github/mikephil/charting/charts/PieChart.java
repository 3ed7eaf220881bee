// Stand-in for the MPAndroidChart library: only the members the app calls. Draws the slices in the
// data set colours (from the top, clockwise), the hole and the centre text; a tap on a slice reports it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private CharSequence centerText;
    private boolean drawCenterText = true, drawHole = true, usePercentValues, rotationEnabled = true;
    private boolean highlightPerTap = true, drawEntryLabels = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        textPaint.setTextSize(14 * sp);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public PieData getData() { return data; }
    public void setData(PieData data) { this.data = data; invalidate(); }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text; invalidate(); }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
    /**
     * Only redraws: unlike MPAndroidChart, no slice is ever drawn highlighted.
     */
    public void highlightValues(Highlight[] highs) { invalidate(); }
    /**
     * Only redraws at once: unlike MPAndroidChart, nothing is animated and the easing is ignored.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) { invalidate(); }

    private float total() {
        float sum = 0;
        for (PieEntry e : data.getDataSet().getEntries()) sum += e.getY();
        return sum;
    }

    /**
     * Unlike MPAndroidChart, draws no legend, description, entry labels or value texts, and the
     * flags for these and for percent values are only stored.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (data != null && total() > 0) {
            RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);
            List<Integer> colors = data.getDataSet().getColors();
            float angle = -90, sum = total();
            List<PieEntry> entries = data.getDataSet().getEntries();
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getY() / sum * 360f;
                paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
                canvas.drawArc(box, angle, sweep, true, paint);
                angle += sweep;
            }
        }
        float hole = r * holeRadius / 100f;
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        if (drawCenterText && centerText != null && hole > 0) {
            StaticLayout text = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint,
                    (int) (hole * 2)).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - hole, cy - text.getHeight() / 2f);
            text.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Taps can select but never rotate the chart, whatever rotationEnabled holds, unlike
     * MPAndroidChart.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap && listener != null) tapAt(event);
        return super.onTouchEvent(event) || highlightPerTap;
    }

    private void tapAt(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f, dist = (float) Math.hypot(dx, dy);
        if (data == null || total() <= 0 || dist > r || (drawHole && dist < r * holeRadius / 100f)) {
            listener.onNothingSelected();
            return;
        }
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 450) % 360), at = 0;
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            at += entries.get(i).getY() / total() * 360f;
            if (angle < at) {
                listener.onValueSelected(entries.get(i), new Highlight(i, 0));
                return;
            }
        }
    }
}
