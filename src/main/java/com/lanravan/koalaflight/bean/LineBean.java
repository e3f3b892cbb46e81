/*
 * Holds one stroke for drawing, with its own color and stroke width: either a straight segment
 * from start to end coordinates, or a free-hand path built up point by point. isFreeDraw tells
 * which form applies.
 */
package com.lanravan.koalaflight.bean;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class LineBean {
    public float startX, startY, endX, endY;
    public int color;
    public float strokeWidth;
    public boolean isFreeDraw;
    public List<PointF> points;

    public LineBean(float startX, float startY, float endX, float endY, int color, float strokeWidth) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.isFreeDraw = false;
        this.points = null;
    }

    /**
     * The point list is created on first use, so a straight-line instance, whose points start as
     * null, can still take points.
     */
    public void addPoint(float x, float y) {
        if (points == null) {
            points = new ArrayList<>();
        }
        points.add(new PointF(x, y));
    }

    /**
     * Used for free-hand strokes; the start and end coordinates stay at 0.
     */
    public LineBean( int color, float strokeWidth) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.isFreeDraw = true;
        this.points = new ArrayList<>();
    }
}
