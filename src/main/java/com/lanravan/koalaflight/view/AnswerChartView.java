/*
 * Draws two concentric progress rings and a centred percentage label inside a square whose side is
 * the smaller of the view's width and height. Both setters clamp their value to 0–100 and ask for
 * a redraw. onDraw derives the stroke from that square and calls drawRing once per ring. A single
 * Paint and RectF are shared by every step, so each step sets the style, width and colour it needs
 * before drawing.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The score chart of the result screens: an outer ring filled to the out progress and an inner ring
 * filled to the share of right answers, both in percent, with that share written in the middle.
 */
public class AnswerChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int innerProgress;
    private int outProgress;

    public AnswerChartView(Context context) {
        super(context);
    }

    public AnswerChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerProgress(int innerProgress) {
        // Clamping keeps the sweep within one turn: 150 becomes 100 and -5 becomes 0.
        this.innerProgress = Math.max(0, Math.min(100, innerProgress));
        invalidate();
    }

    public void setOutProgress(int outProgress) {
        this.outProgress = Math.max(0, Math.min(100, outProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a fourteenth of the square, so a 280 px view gets a 20 px stroke.
        float stroke = size / 14;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // An inset of half a stroke keeps the outer band inside the bounds. The inner inset of two
        // strokes leaves a gap of half a stroke between the bands: with a 20 px stroke, the outer
        // band spans 0–20 px and the inner band 30–50 px.
        drawRing(canvas, stroke / 2, Color.rgb(0xFF, 0xC1, 0x07), outProgress);
        drawRing(canvas, stroke * 2, Color.rgb(0x4C, 0xAF, 0x50), innerProgress);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x33, 0x33, 0x33));
        paint.setTextSize(size / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half the sum of descent and ascent shifts the baseline so the middle of the
        // text lands on the square's centre.
        canvas.drawText(innerProgress + "%", size / 2, size / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }

    /**
     * Draws a full grey track first, then the coloured arc clockwise from -90 degrees (the top)
     * over percent of a turn; 25 sweeps 90 degrees.
     */
    private void drawRing(Canvas canvas, float inset, int color, int percent) {
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(color);
        canvas.drawArc(oval, -90, 360f * percent / 100, false, paint);
    }
}
