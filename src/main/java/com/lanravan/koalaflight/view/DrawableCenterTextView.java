/*
 * Left-aligns the text and its left drawable, then shifts the whole drawing right by half the free
 * width, so the drawable, gap and text appear centred as one block. Without a left drawable it
 * draws as a plain TextView.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView whose left drawable and text are centred together as one block.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Start gravity gives the block a fixed origin at the left, which the shift in onDraw is
        // measured from.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // The block's width is the text width, plus the drawable padding, plus the drawable's
            // width.
            float bodyWidth = getPaint().measureText(getText().toString()) + getCompoundDrawablePadding() + left.getIntrinsicWidth();
            canvas.save();
            // With 300 px of content width and a 180 px block, the drawing moves right 60 px. The
            // floor of 0 stops a block wider than the view from moving left, and restore undoes
            // the shift.
            canvas.translate(Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
