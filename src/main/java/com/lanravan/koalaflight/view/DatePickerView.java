/*
 * Holds a list of strings, a selected index and moveLen, the drag offset in pixels from rest. Each
 * move adds to moveLen; whenever moveLen passes half a row, the index steps by one and a row's
 * height is taken back off. onDraw places five rows around the middle from selected and moveLen.
 * Release resets moveLen and reports the selected text.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the selected one sits in the middle, two more show above and below, smaller and
 * paler. Dragging turns the wheel one text per row height; letting go settles on the middle text and
 * reports it. Without loop the wheel stops at the first and the last text.
 */
public class DatePickerView extends View {
    /**
     * The view's height is split into 2 × 2 + 1 = 5 rows.
     */
    private static final int SHOWN_EACH_SIDE = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> dataList = new ArrayList<>();
    private int selected;
    private float moveLen;
    private float lastY;
    private boolean canScroll = true;
    private boolean loop = true;
    private OnSelectListener selectListener;

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        dataList = data == null ? new ArrayList<String>() : data;
        // Pulls selected back into range when the new list is shorter; an empty list gives 0.
        selected = Math.min(selected, Math.max(0, dataList.size() - 1));
        invalidate();
    }

    public void setSelected(int index) {
        // An out-of-range index, including the -1 that indexOf gives for unknown text, is ignored
        // and the old selection stays.
        if (index >= 0 && index < dataList.size()) {
            selected = index;
            moveLen = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    public int getSelected() {
        return selected;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    private float itemHeight() {
        // Before layout the height is 0; returning 1 keeps the row height positive for the
        // divisions in drawing.
        return getHeight() > 0 ? getHeight() / (2f * SHOWN_EACH_SIDE + 1) : 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to the parent.
        if (!canScroll || dataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Dragging down brings earlier texts to the middle, dragging up later ones.
                while (moveLen > h / 2 && (loop || selected > 0)) {
                    // Adding the size before the modulo wraps index 0 to the last index instead of
                    // going negative.
                    selected = (selected - 1 + dataList.size()) % dataList.size();
                    moveLen -= h;
                }
                while (moveLen < -h / 2 && (loop || selected < dataList.size() - 1)) {
                    selected = (selected + 1) % dataList.size();
                    moveLen += h;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps back to rest and reports the text even when the selection did not
                // change.
                moveLen = 0;
                invalidate();
                if (selectListener != null) {
                    selectListener.onSelect(dataList.get(selected));
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float maxText = h * 0.6f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = -SHOWN_EACH_SIDE; i <= SHOWN_EACH_SIDE; i++) {
            int index = selected + i;
            if (loop) {
                // The double modulo wraps negative indexes: with 5 texts, -2 becomes 3.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float distance = Math.abs(i * h + moveLen);
            // scale is 1 in the middle and falls linearly to 0 at three rows away. A row two away
            // at rest gets 1/3, giving text at about 0.73 of full size and alpha 138.
            float scale = Math.max(0f, 1 - distance / (h * (SHOWN_EACH_SIDE + 1)));
            paint.setTextSize(maxText * (0.6f + 0.4f * scale));
            paint.setColor(Color.argb((int) (80 + 175 * scale), 0x33, 0x33, 0x33));
            // Rows sit i heights from the centre plus the drag. The ascent and descent term
            // centres each text on its row.
            float y = getHeight() / 2f + i * h + moveLen - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(dataList.get(index), getWidth() / 2f, y, paint);
        }
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
