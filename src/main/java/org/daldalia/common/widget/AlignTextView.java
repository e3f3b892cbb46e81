/*
 * Draws its text itself, one character at a time, instead of using TextView's line layout for
 * placement. On each draw it splits the text on newlines and breaks each paragraph into lines that
 * fit the width inside the padding. It spreads the leftover width evenly between the characters of
 * every line that does not end a paragraph; a paragraph's last line is placed left, centered or
 * right by the chosen Alignment. After the first draw it resizes its height once, so that the
 * number of lines it drew, which can differ from TextView's count, fits.
 */
package org.daldalia.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AlignTextView extends TextView {


    // 行列表
    private List<String> lines = new ArrayList<>();
    /**
     * Indices in lines of each non-empty paragraph's last line; only those lines get alignment
     * instead of even spacing.
     */
    private List<Integer> paragraphEnds = new ArrayList<>();

    /**
     * Width available for text, set in onDraw to the measured width minus the left and right
     * padding.
     */
    private int lineWidth;

    private Alignment alignment = Alignment.ALIGN_LEFT;

    private float lineSpacing;

    public enum Alignment {
        ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT
    }

    /**
     * 首次绘制后按实际行数调整一次高度
     */
    private boolean pendingHeightAdjust = true;

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setHighlightColor(Color.RED);
    }

    /**
     * Greedy break: measures the run from the current line start through character i, and when it
     * exceeds lineWidth, flushes the buffer as a line and starts the next line at i. With
     * lineWidth 100 and characters 30 wide, three fit (90) and the fourth (120) begins a new line.
     * An empty paragraph adds a "\n" line and records no paragraph end.
     */
    private void splitParagraph(Paint paint, String paragraph) {
        if (paragraph.length() == 0) {
            lines.add("\n");
            return;
        }
        // 记录当前缓冲区字符位置
        int position = 0;
        // paint缓冲区(每行)
        StringBuffer paintBuffer = new StringBuffer("");
        // 遍历段落(非\n)字符
        for (int i = 0; i < paragraph.length(); ++i) {
            // 获取当前paint缓冲字符 位置[position, i], 宽度
            float width = paint.measureText(paragraph.substring(position, i + 1));
            // 超过行宽
            if (width > lineWidth) {
                String line = paintBuffer.toString();
                lines.add(line);
                position = i;
                paintBuffer = new StringBuffer();
            }
            paintBuffer.append(paragraph.charAt(i));
        }
        if (paintBuffer.length() > 0) {
            lines.add(paintBuffer.toString());
        }
        // lines.size() - 1 is this paragraph's last line, because the final character is always
        // appended after any flush.
        paragraphEnds.add(lines.size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        TextPaint paint = getPaint();

        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        // Read on every draw, so a size change rewraps the text on the next draw.
        lineWidth = getMeasuredWidth();
        String text = getText().toString();

        // 行高
        FontMetrics fm = paint.getFontMetrics();
        // 获取Layout标记
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        // Baseline-to-baseline distance: font height scaled and padded by the layout's spacing
        // settings. Ascent -30, descent 10, multiplier 1.2 and add 4 give 40 * 1.2 + 4 = 52.
        lineSpacing = fm.descent - fm.ascent;
        lineSpacing = lineSpacing * layout.getSpacingMultiplier() + layout.getSpacingAdd();
        // 默认行间填充
        float offsetY = getTextSize();

        // When bit 0x1000 of the gravity is clear, the first baseline moves down by half the gap
        // between line spacing and text size; with text size 40 and spacing 52 it goes from 40 to
        // 46.
        if ((getGravity() & 0x1000) == 0) {
            offsetY += (lineSpacing - offsetY) / 2;
        }
        // 留出填充
        // 可用行宽
        int ll = getPaddingLeft();
        int rl = getPaddingRight();
        lineWidth = lineWidth - ll - rl;

        // Both lists are rebuilt from scratch each draw; without clearing, lines would pile up
        // across redraws.
        lines.clear();
        paragraphEnds.clear();

        // String.split drops trailing empty strings, so newlines at the very end add no lines,
        // while blank lines in between become empty paragraphs.
        String[] paragraphs = text.split("\\n");
        // 对每个段落迭代
        for (String paragraph : paragraphs) {
            splitParagraph(paint, paragraph);
        }

        for (int i = 0; i < lines.size(); i++) {
            // 当前行字符纵坐标
            float posY = offsetY + lineSpacing * i;
            // 当前行文字
            String line = lines.get(i);
            // 字的x坐标
            float posX = ll;
            // 行均分空格间距（等于0时为靠左对齐）
            float average = 0;
            // 行内空格间距（段落居中/居右对齐时使用）
            float fillSpace = 0;
            // 剩余宽度
            float width = lineWidth - paint.measureText(line);
            // 指定文本对齐方式（非段落结尾均分间距）
            average = width / (line.length() - 1);
            // 段落末居中或居右对齐
            if (paragraphEnds.contains(i)) {
                // 段落结尾不均分间距（后面重新指定）
                average = 0;
                // 段居中对齐
                if (alignment == Alignment.ALIGN_CENTER) {
                    // Center puts half the leftover width before the line; right, below, puts all
                    // of it there.
                    fillSpace = width / 2;
                    posX += fillSpace;
                }
                // 段落结尾居右
                else if (alignment == Alignment.ALIGN_RIGHT) {
                    fillSpace = width;
                    posX += fillSpace;
                }
            }
            // 指定行绘
            for (int j = 0; j < line.length(); j++) {
                // 前j个字符长度和
                float beforePixels = paint.measureText(line.substring(0, j));
                // Each character sits at its natural offset plus average times its index. With
                // lineWidth 300 and a 260-wide line of 5 characters, average is 40 / 4 = 10, and
                // the last character shifts by 40, flush with the right edge.
                float indexPixels = posX + beforePixels;
                float textPosition = average * j;
                float fixPosition = indexPixels + textPosition;
                String curChar = line.substring(j, j + 1);
                canvas.drawText(curChar, fixPosition, posY, paint);
            }
        }
        // Adds the difference between drawn and TextView line counts times getLineHeight, so 6
        // drawn against 5 laid out with line height 50 adds 50. setHeight and invalidate cause
        // another draw, and clearing the flag stops the adjustment from repeating there.
        if (pendingHeightAdjust) {
            // 按实际绘制行数调整高度
            int count = lines.size();
            int adjLineNum = count - getLineCount();
            int targetHeight = this.getHeight() + getLineHeight() * adjLineNum;
            this.setHeight(targetHeight);
            this.invalidate();
            pendingHeightAdjust = false;
        }
    }

    /**
     * Only changes where paragraph-ending lines go; other lines are always spread to the full
     * width.
     */
    public void setAlign(Alignment alignment) {
        this.alignment = alignment;
        invalidate();
    }

    // 选中高亮色
    public void setSelectedColor(int color) {
        setHighlightColor(color);
    }
}
