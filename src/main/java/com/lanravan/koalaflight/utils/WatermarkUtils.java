/*
 * Draws watermark texts over a layout: a foreground drawable that repeats the texts, turned
 * slightly, at rows and columns shifted by a random offset chosen once per call.
 */
package com.lanravan.koalaflight.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.LinearLayout;

import java.util.Random;

public class WatermarkUtils {

    /**
     * 在布局上加随机位置的水印
     */
    public static void addRandomWatermark(LinearLayout layout, String[] texts, int textSizeSp) {
        // Empty input leaves the layout's current foreground untouched.
        if (layout == null || texts == null || texts.length == 0) {
            return;
        }
        // Converts sp to px with the display's scaled density, so the system font-size setting
        // applies: 14 sp at scaled density 3 gives 42 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                layout.getResources().getDisplayMetrics());
        // Replaces any existing foreground. nextFloat lies in [0,1), so the grid shifts by less
        // than one step in each direction.
        layout.setForeground(new WatermarkDrawable(texts, px, new Random().nextFloat()));
    }

    private static class WatermarkDrawable extends Drawable {
        private final String[] texts;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float offset;

        WatermarkDrawable(String[] texts, float textSize, float offset) {
            this.texts = texts;
            this.offset = offset;
            // Alpha 40 out of 255 keeps the grey text faint.
            paint.setColor(Color.argb(40, 128, 128, 128));
            paint.setTextSize(textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // Rows are six text heights apart. Columns are the widest text plus three text heights
            // wide, so every text fits in any column; for 42 px text and a widest text of 200 px,
            // stepY is 252 and stepX is 326.
            float stepY = paint.getTextSize() * 6;
            float stepX = 0;
            for (String t : texts) {
                stepX = Math.max(stepX, paint.measureText(t == null ? "" : t) + paint.getTextSize() * 3);
            }
            canvas.save();
            // Rotating by 20° about the center would leave bare corners, so the loops below cover
            // twice the bounds, from half a size before to half a size after on each axis.
            canvas.rotate(-20, b.exactCenterX(), b.exactCenterY());
            int i = 0;
            for (float y = b.top - b.height() / 2f + offset * stepY; y < b.bottom + b.height() / 2f; y += stepY, i++) {
                // Rows cycle through the texts in order; a null entry leaves its row empty but
                // still advances i.
                String t = texts[i % texts.length];
                if (t == null) {
                    continue;
                }
                // Odd rows start half a column later, which staggers the pattern.
                float shift = (i % 2) * stepX / 2;
                for (float x = b.left - b.width() / 2f + offset * stepX + shift; x < b.right + b.width() / 2f; x += stepX) {
                    canvas.drawText(t, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            // Overrides the alpha of 40 set in the constructor.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
