/*
 * An image view that lets the user drag its picture up and down inside a vertical band by
 * translating an image matrix. A touch-down counts only when it lands on the displayed image. Each
 * move then shifts the matrix by the finger's vertical travel, but only while the image top stays
 * inside the band. setContentPanelHeight sets the band's bottom edge and moves the image near it,
 * so a drawable must already be set before it is called.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanravan.koalaflight.utils.ScreenUtils;

public class VerticalDragImageView extends AppCompatImageView {
    /**
     * Holds the accumulated vertical translation; it is read by getImageDisplayRect and applied
     * through setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private float lastTouchY;
    private float lastY;
    /**
     * Bottom of the drag band in pixels; zero or less falls back to the screen height.
     */
    private int content_panel_h = 0;

    public VerticalDragImageView(Context context) {
        super(context);
        init();
        gestureDetector = new GestureDetector(context, gestureListener);
        scroller = new Scroller(context);
    }

    public VerticalDragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        gestureDetector = new GestureDetector(context, gestureListener);
        scroller = new Scroller(context);
    }

    public VerticalDragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        gestureDetector = new GestureDetector(context, gestureListener);
        scroller = new Scroller(context);
    }

    private void init() {
        // MATRIX scale type makes the view draw with the matrix passed to setImageMatrix, so
        // translations become visible.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener =
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return true;
                }
            };

    /**
     * Maps the drawable's intrinsic size through the matrix field, giving the image's on-screen
     * rectangle, or an empty one with no drawable.
     */
    private RectF getImageDisplayRect() {
        if (getDrawable() == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();

                // 计算ImageView和图片的边界
                RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                RectF displayedImageBounds = new RectF();
                getImageMatrix().mapRect(displayedImageBounds, bounds);

                // 只有当事件处于图片区域内时才处理
                if (!displayedImageBounds.contains(x, y)) {
                    // Returning false on down means this view receives no further events of that
                    // gesture.
                    return false; // 事件超出图片区域，不处理
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float currentY = event.getY();
                // lastY advances only on an accepted move, so rejected motion builds up into the
                // next dy.
                final float dy = currentY - lastY;

                RectF displayRect = getImageDisplayRect();
                float minY = 0;
                int bottom = content_panel_h;
                if (bottom <= 0) {
                    bottom = ScreenUtils.getScreenHeight();
                }
                // Only move while the image top stays between 0 and the panel bottom minus the image height
                float maxY = bottom - getDrawable().getIntrinsicHeight() - 1;
                // With a 1000 px band and a 300 px image, maxY is 699; a top of 100 with dy 50
                // gives 150 and moves.
                if ((displayRect.top + dy < maxY) && (displayRect.top + dy > minY)) {
                    // 更新矩阵
                    matrix.postTranslate(0, dy);
                    setImageMatrix(matrix);
                    lastY = event.getY();
                }

                break;
        }

        // The superclass still receives every event, including ones that did not move the image.
        return super.onTouchEvent(event);
    }

    public void setContentPanelHeight(int height) {
        this.content_panel_h = height;
        int bottom = this.content_panel_h;
        if (bottom <= 0) {
            bottom = ScreenUtils.getScreenHeight();
        }
        int tmp = bottom - getDrawable().getIntrinsicHeight();
        // Translations add up, so each call shifts further: a 1000 band and a 300 image give tmp
        // 700, moving down 550.
        matrix.postTranslate(0, tmp - 150);
        setImageMatrix(matrix);
    }
}
