/*
 * Draws the text itself instead of calling TextView's drawing. It takes the line breaks from the
 * TextView layout, then draws each line one character at a time, adding an equal gap after each
 * character so that lines fill the view width. Lines ending in a newline, and empty lines, are
 * drawn left-aligned as they are. A leading two-space indent and a leading pair of U+3000 spaces
 * are drawn before the spaced characters.
 */
package org.daldalia.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * @desc TextView can justify the text by 2 side
 */
public class JustifyTextView extends TextView {
    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int baseline;
    private int viewWidth;
    public static final String INDENT = "  ";

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        // The first baseline sits at the text size below the top, and each line advances by the
        // font height times the spacing multiplier, plus the spacing add.
        baseline = 0;
        baseline += getTextSize();

        Layout layout = getLayout();
        if (layout == null) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            if (isJustifiable(line)) {
                drawJustifiedLine(canvas, lineStart, line, width);
            } else {
                canvas.drawText(line, 0, baseline, paint);
            }
            baseline += textHeight;
        }
    }

    /**
     * A line ending in '\n' closes a paragraph and keeps its natural spacing.
     */
    private boolean isJustifiable(String line) {
        if (line == null || line.length() == 0 || line.charAt(line.length() - 1) == '\n') {
            return false;
        } else {
            return true;
        }
    }

    private boolean hasIndent(int lineStart, String line) {
        // True when the line is longer than three characters and starts with two spaces.
        if (line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ') {
            return true;
        } else {
            return false;
        }
    }

    private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float width) {
        float x = 0;
        if (hasIndent(lineStart, line)) {
            canvas.drawText(INDENT, x, baseline, getPaint());
            x += StaticLayout.getDesiredWidth(INDENT, getPaint());
            line = line.substring(INDENT.length());
        }

        int i = 0;
        int len = line.length() - 1;

        if ((line.length() > 2) && (line.charAt(0) == '\u3000') && (line.charAt(1) == '\u3000') ) {
            String s2 = line.substring(0, 2);
            float indentWidth = StaticLayout.getDesiredWidth(s2, getPaint());
            canvas.drawText(s2, x, baseline, getPaint());
            x += indentWidth;
            i = 2;
        }

        // The gap comes from the full line's width: with viewWidth 300, width 280 and 11
        // characters, len is 10 and each gap is 2 pixels.
        float d = (viewWidth - width) / len;
        while (i < line.length()) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, baseline, getPaint());
            x += cw + d;
            ++i;
        }
    }
}
