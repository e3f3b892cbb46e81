/*
 * Shows one bitmap that can be pinch-zoomed, panned and double-tapped back to fit, and lets the
 * user mark it up with straight lines or freehand strokes. Every stroke is stored in the bitmap's
 * own pixel coordinates. Touch points pass through the inverse of mImageMatrix on the way in, and
 * through mImageMatrix on the way out in onDraw, so strokes stay pinned to the picture at any
 * zoom. The two gesture listeners share mIsScaling and mTempLine with onTouchEvent, which keeps or
 * drops the stroke in progress when the finger lifts. Committed strokes sit in an undo stack with
 * a matching redo stack, and exportCombineBitmap redraws them onto a full-size copy of the bitmap.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.lanravan.koalaflight.bean.LineBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ImageDrawView extends View {

    // --------------------------- 核心：双绘制模式（默认普通直线模式） ---------------------------

    public static final int MODE_LINE = 0;       // 默认：普通直线绘制（单指拖拽起点到终点）
    /**
     * The mode is read only in onDown, when a stroke starts. After that, the stroke's own
     * isFreeDraw flag decides how it is dragged, drawn and validated. Any value other than
     * MODE_LINE takes the freehand branch.
     */
    public static final int MODE_FREE_DRAW = 1;

    private int mDrawMode = MODE_LINE;

    // --------------------------- 核心变量：局部精准缩放 ---------------------------
    private Bitmap mOriginBitmap; // 用户传入的原图
    /**
     * Maps bitmap pixels to view pixels. It only ever receives uniform scales and translations,
     * which getCurrentScale relies on.
     */
    private final Matrix mImageMatrix = new Matrix(); // 局部缩放核心矩阵
    /**
     * Scratch matrix used only by onDoubleTap to build the restored transform before it is copied
     * back.
     */
    private final Matrix mTempMatrix = new Matrix();

    private GestureDetector mGestureDetector;    // 手势检测器
    private ScaleGestureDetector mScaleDetector; // 缩放手势检测器
    /**
     * Set when a pinch begins and cleared only on ACTION_UP or ACTION_CANCEL. For the rest of that
     * touch sequence, single-finger moves pan the image instead of drawing.
     */
    private boolean mIsScaling = false;          // 缩放中标记（防止指划误触发画线）

    /**
     * These limits apply to the matrix's absolute scale, which already includes the fit scale.
     * They are not measured relative to the fitted size.
     */
    private static final float MIN_SCALE = 0.3f; // 最小缩放倍数
    private static final float MAX_SCALE = 4.0f; // 最大缩放倍数
    /**
     * Measured in bitmap pixels. At a display scale of 0.5, a finger must move more than 1 screen
     * pixel to add a point.
     */
    private static final float POINT_MIN_DISTANCE = 2.0f; // 自由绘制相邻两点的最小间距

    // --------------------------- 绘线核心变量 ---------------------------
    private int mCurrentLineColor = Color.RED;
    private float mCurrentLineWidth = 5f;

    // 绘线集合（原图坐标系，兼容缩放/免疫越界，双模式共用）
    private final Stack<LineBean> mDrawStack = new Stack<>();
    /**
     * Emptied whenever a new stroke is committed, the list is replaced or everything is cleared.
     * Redo therefore only replays strokes undone since the last edit.
     */
    private final Stack<LineBean> mRedoStack = new Stack<>();
    /**
     * The stroke the current touch is drawing. onDraw shows it, but it joins mDrawStack only if
     * onTouchEvent accepts it when the finger lifts.
     */
    private LineBean mTempLine;

    public ImageDrawView(Context context) {
        super(context);
        init(context);
    }

    public ImageDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * When false, touches never create strokes and single-finger drags pan the image.
     */
    private boolean canDraw=false;
    private void init(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureListener()); // 手势检测器（画线 + 拖动图片）
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener()); // 缩放检测器
    }

    // 强制居中+自适应适配，图片显示100%，居中无错位
    private void initImageFitCenter() {
        if (mOriginBitmap == null) return;
        // Reads the current view size, so this must run after layout; it also discards any zoom or
        // pan. Example: a 1080x1920 view and a 2160x1440 bitmap give fitScale = min(0.5, 1.333) =
        // 0.5, a 1080x720 image, dx = 0 and dy = 600.
        float viewW = getWidth();
        float viewH = getHeight();
        float bmpW = mOriginBitmap.getWidth();
        float bmpH = mOriginBitmap.getHeight();

        // 1. 按原图比例取较小缩放比例，保证100%显示不裁剪
        float fitScale = Math.min(viewW / bmpW, viewH / bmpH);

        // 2. 重置矩阵，设置缩放
        mImageMatrix.setScale(fitScale, fitScale);

        // 3. 计算居中偏移
        float dx = (viewW - bmpW * fitScale) / 2f;
        float dy = (viewH - bmpH * fitScale) / 2f;
        // postTranslate is applied after the scale, so dx and dy are in view pixels.
        mImageMatrix.postTranslate(dx, dy);

        invalidate();
    }

    // 屏幕→原图无缩放坐标系（用于画线，缩放后画线仍精准）
    private float[] screenToOrigin(float screenX, float screenY) {
        // The inverse is rebuilt on every call, so it always reflects the latest zoom and pan.
        // With the fit example above, screen point (540, 960) maps to bitmap point (1080, 720),
        // the bitmap's centre.
        Matrix inverseMatrix = new Matrix();
        mImageMatrix.invert(inverseMatrix);

        float[] point = new float[]{screenX, screenY};
        inverseMatrix.mapPoints(point);
        return point;
    }

    /**
     * Drops committed strokes, redo history and any stroke in progress. The bitmap and the current
     * zoom are kept.
     */
    public void clearAllLine() {
        mDrawStack.clear();
        mRedoStack.clear();
        mTempLine = null;
        invalidate();
    }

    /**
     * 导出合并图核心方法 - 原图 + 绘线合并
     * 自动：① 保持原图分辨率 ② 绘线按原图坐标直接绘制 ③ 返回完整合并高清图
     * 外部直接调用该方法，即可获取最终保存/上传的图片
     */
    public Bitmap exportCombineBitmap() {
        // Stroke widths are used as bitmap pixels here, while onDraw applies the same widths in
        // screen pixels. A stroke's thickness relative to the picture therefore matches the screen
        // only when the display scale is 1.
        if (mOriginBitmap == null) return null;

        // 1. 建立画板：原图 - 分辨率100%一致
        Bitmap combineBmp = Bitmap.createBitmap(mOriginBitmap.getWidth(), mOriginBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combineBmp);

        // 2. 先画原图底图（填满画板）
        canvas.drawBitmap(mOriginBitmap, 0, 0, null);

        // 3. 配置画笔 - 导出保持“普通实心绘线”样式，和标注样式一致
        Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);

        // 4. 无需任何缩放！因为【绘线数据 = 原图坐标系 = 画板坐标系】完全重合
        // 直接遍历所有绘线，按原坐标画上去即可（画线坐标和画板坐标 1:1）
        for (LineBean bean : mDrawStack) {
            drawPaint.setColor(bean.color);
            drawPaint.setStrokeWidth(bean.strokeWidth);

            // 普通直线绘制：原图坐标直接画，位置绝对精准
            if (!bean.isFreeDraw) {
                canvas.drawLine(bean.startX, bean.startY, bean.endX, bean.endY, drawPaint);
            }
            // 自由绘制：原图坐标直接连接点，位置绝对精准
            else {
                // Freehand strokes with fewer than two points are skipped, the same rule used to
                // accept them in onTouchEvent.
                if (bean.points != null && bean.points.size() >= 2) {
                    Path drawPath = new Path();
                    for (int i = 0; i < bean.points.size(); i++) {
                        PointF p = bean.points.get(i);
                        if (i == 0) drawPath.moveTo(p.x, p.y);
                        else drawPath.lineTo(p.x, p.y);
                    }
                    canvas.drawPath(drawPath, drawPaint);
                }
            }
        }

        // 5. 返回最终合并图！
        return combineBmp;
    }

    // --------------------------- 核心绘制：强制居中+绘线+显示临时绘线 ---------------------------
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mOriginBitmap == null) return;

        // 1. 绘制图片核心（Matrix已强制居中+缩放）
        canvas.drawBitmap(mOriginBitmap, mImageMatrix, null);

        Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);

        // 2. 绘制历史绘线
        for (LineBean bean : mDrawStack) {
            drawPaint.setColor(bean.color);
            drawPaint.setStrokeWidth(bean.strokeWidth);

            // Straight lines map both endpoints into view space. The paint width is not scaled, so
            // lines keep the same screen thickness at every zoom.
            if (!bean.isFreeDraw) {
                float[] startViewPoint = new float[]{bean.startX, bean.startY};
                float[] endViewPoint = new float[]{bean.endX, bean.endY};

                // 用Matrix变换坐标 → 画线跟着图片缩放/居中
                mImageMatrix.mapPoints(startViewPoint);
                mImageMatrix.mapPoints(endViewPoint);

                canvas.drawLine(startViewPoint[0], startViewPoint[1], endViewPoint[0], endViewPoint[1], drawPaint);
            } else {
                if (bean.points != null && bean.points.size() >= 2) {
                    // The freehand path is built in bitmap coordinates, and the whole path is
                    // transformed by mImageMatrix just before drawing.
                    Path drawPath = new Path();
                    for (int i = 0; i < bean.points.size(); i++) {
                        PointF p = bean.points.get(i);
                        if (i == 0) drawPath.moveTo(p.x, p.y);
                        else drawPath.lineTo(p.x, p.y);
                    }
                    // 自由绘制路径变换
                    drawPath.transform(mImageMatrix);
                    canvas.drawPath(drawPath, drawPaint);
                }
            }
        }

        // 3. 绘制临时绘线（正在画的线）
        if (mTempLine != null) {
            // The stroke in progress is drawn last, on top of committed strokes, with the same
            // mapping.
            drawPaint.setColor(mTempLine.color);
            drawPaint.setStrokeWidth(mTempLine.strokeWidth);

            if (!mTempLine.isFreeDraw) {
                float[] startViewPoint = new float[]{mTempLine.startX, mTempLine.startY};
                float[] endViewPoint = new float[]{mTempLine.endX, mTempLine.endY};
                mImageMatrix.mapPoints(startViewPoint);
                mImageMatrix.mapPoints(endViewPoint);
                canvas.drawLine(startViewPoint[0], startViewPoint[1], endViewPoint[0], endViewPoint[1], drawPaint);
            } else {
                if (mTempLine.points != null && mTempLine.points.size() >= 2) {
                    Path drawPath = new Path();
                    for (int i = 0; i < mTempLine.points.size(); i++) {
                        PointF p = mTempLine.points.get(i);
                        if (i == 0) drawPath.moveTo(p.x, p.y);
                        else drawPath.lineTo(p.x, p.y);
                    }
                    drawPath.transform(mImageMatrix);
                    canvas.drawPath(drawPath, drawPaint);
                }
            }
        }
    }

    // --------------------------- 核心触摸：画线 + 缩放分工 ---------------------------
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 1. 先将触摸事件交给缩放符和手势符处理（判断是缩放还是画线）
        mScaleDetector.onTouchEvent(event);
        // Both detectors see every event. The scale detector goes first, so mIsScaling is already
        // set when onScroll chooses between drawing and panning.
        mGestureDetector.onTouchEvent(event);

        // 2. 核心判断：抬起/取消事件 → 结束画线，并判断是否保存（取消画线）
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // getAction() is compared unmasked, so only the last finger lifting or a cancel ends
            // the stroke; a second finger lifting during a pinch does not.
            if (!mIsScaling && mTempLine != null) { // 不是缩放状态 + 有临时绘线
                boolean isValidLine = false;

                // ========== 判断逻辑：直线有长度判断，自由绘制有点数判断 ==========
                if (!mTempLine.isFreeDraw) {
                    // 【直线模式】计算起点到终点距离，长度>8 才有效
                    double lineLength = Math.hypot(mTempLine.endX - mTempLine.startX, mTempLine.endY - mTempLine.startY);
                    // The length is in bitmap pixels. At display scale 0.5, a 4-pixel screen drag
                    // gives length 8 and is dropped. A plain tap or a double-tap gives length 0
                    // and is dropped too.
                    isValidLine = lineLength > 8;
                } else {
                    // 【自由绘制模式】判断画过的点数≥2，才有效
                    if (mTempLine.points != null && mTempLine.points.size() >= 2) {
                        isValidLine = true;
                    }
                }

                // 线有效 → 保存到绘线集合 + 清空重做栈；无效/短 → 直接舍弃
                if (isValidLine) {
                    // Committing a new stroke empties the redo stack, so undone strokes cannot
                    // come back after fresh drawing.
                    mDrawStack.push(mTempLine);
                    mRedoStack.clear();
                }
            }
            // 无论是否保存，都清空临时线、重置缩放标记
            mTempLine = null;
            // mIsScaling is reset here rather than in onScaleEnd, so panning continues until every
            // finger is up.
            mIsScaling = false;
            invalidate();
        }
        // Returning true keeps this view receiving the whole touch sequence, even when canDraw is
        // false.
        return true;
    }

    // --------------------------- 缩放监听器：限制缩放范围，以手势中心缩放 ---------------------------
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float curScale = getCurrentScale();
            // A step that ends out of range and moves further away from it is ignored whole rather
            // than clamped. At scale 3.9, a factor of 1.05 would give 4.095, so the scale stays at 3.9.
            float newScale = curScale * scaleFactor;

            // 限制缩放范围，超过范围丢弃本次缩放，保持图片稳定
            if ((newScale < MIN_SCALE && scaleFactor < 1f) || (newScale > MAX_SCALE && scaleFactor > 1f)) {
                return true;
            }

            // Scaling about the pinch focus keeps the image point under the fingers fixed on
            // screen.
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();

            // 以手势中心点缩放矩阵
            mImageMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);

            invalidate();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mIsScaling = true;
            // A pinch discards any stroke the first finger had started, so a second finger landing
            // never commits a stray line.
            mTempLine = null;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    // --------------------------- 获取当前缩放倍数 ---------------------------
    private float getCurrentScale() {
        float[] values = new float[9];
        mImageMatrix.getValues(values);
        // Valid as the current zoom because mImageMatrix only ever holds a uniform scale plus a
        // translation.
        return values[Matrix.MSCALE_X];
    }

    // --------------------------- 手势监听器：双击还原+日常拖动+画线 ---------------------------
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Below scale 1, the image goes to exactly one bitmap pixel per screen pixel around
            // the tap point; for example, 0.5 gives a factor of 2. At 1 or above it returns to the
            // centred fit, so for a bitmap larger than the view, double taps alternate between fit
            // and 1:1.
            float curScale = getCurrentScale();
            if (curScale < 1f) {
                // 缩小状态：以双击点为中心放大回原始比例
                mTempMatrix.set(mImageMatrix);
                float restoreFactor = 1f / curScale;
                mTempMatrix.postScale(restoreFactor, restoreFactor, e.getX(), e.getY());
                mImageMatrix.set(mTempMatrix);
            } else {
                // 其余情况：还原为居中自适应
                initImageFitCenter();
            }
            invalidate();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // 只有canDraw为true时才允许开始绘线
            if (!canDraw) {
                // Returning true even when drawing is off lets the detector go on to report
                // scrolls for panning and double taps.
                return true;
            }

            // 按下（ACTION_DOWN）= 直线起点（一指按着不动就是直线）
            if (!mIsScaling) {
                // 1. 屏幕坐标 → 原图无缩放坐标（画线数据存原图坐标，缩放后仍精准）
                float[] originStartPoint = screenToOrigin(e.getX(), e.getY());

                // 2. 新建绘线Bean（带颜色+粗细）
                if (mDrawMode == MODE_LINE) {
                    // 普通直线模式：创建并绘制临时线
                // 3. 创建“起点=终点”的临时直线（按着不动就是直线，跟着手指走）
                mTempLine = new LineBean(
                        originStartPoint[0],  // 起点X：屏幕触摸点
                        originStartPoint[1],  // 起点Y
                        originStartPoint[0],  // 直线终点X：初始和起点重合（按着不动就是一个点连成线）
                        originStartPoint[1],  // 终点Y
                        mCurrentLineColor,
                        mCurrentLineWidth
                );
                } else {
                    // 自由绘制模式：只创建不绘制
                    mTempLine = new LineBean(mCurrentLineColor, mCurrentLineWidth);
                    // 把起点作为第一个点，存入路径，后续滑动加点
                    mTempLine.addPoint(originStartPoint[0], originStartPoint[1]);
                }

            }
            // A straight line starts with both ends at the touch point, and a freehand stroke
            // starts with that single point. Either way it is dropped when the finger lifts unless
            // it was dragged far enough.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Drawing takes single-finger drags only when canDraw is set and no pinch has happened
            // in this touch sequence. Otherwise the drag pans the image.
            if (!mIsScaling && canDraw) { // 单指：绘线

                // 更新临时绘线终点
                float[] originEndPoint = screenToOrigin(e2.getX(), e2.getY());
                // With no stroke in progress, the drag is ignored and the image does not pan
                // either.
                if (mTempLine == null) return true; // 🔴 防空：无起点线直接跳过画线，不崩

                if (!mTempLine.isFreeDraw) {
                    // 普通直线模式：直接更新终点坐标
                    mTempLine.endX = originEndPoint[0];
                    mTempLine.endY = originEndPoint[1];
                } else {
                    // 自由绘制模式：新增一个点，连续画线
                    PointF lastPoint = mTempLine.points.get(mTempLine.points.size() - 1);
                    float moveDistance = (float) Math.hypot(originEndPoint[0] - lastPoint.x, originEndPoint[1] - lastPoint.y);
                    if (moveDistance > POINT_MIN_DISTANCE) { // 滤小抖动，让线更丝滑
                        mTempLine.addPoint(originEndPoint[0], originEndPoint[1]);
                    }
                }
                invalidate();
             } else { //非画线，正常拖动图片
                // distanceX and distanceY run from the new position back to the previous one,
                // hence the negation to make the image follow the finger.
                mImageMatrix.postTranslate(-distanceX, -distanceY);
                invalidate();
            }
            return true;
        }


    }

    // --------------------------- 对外API ---------------------------
    /**
     * 获取当前所有绘线（副本）
     */
    public List<LineBean> getAllLineList() {
        // A shallow copy: the list is new, but the LineBean objects are the same ones this view
        // draws.
        return new ArrayList<>(mDrawStack);
    }

    /**
     * undo and redo move strokes between the two stacks in last-in, first-out order. Each returns
     * false and changes nothing when its source stack is empty.
     */
    public boolean undo() {
        if (!mDrawStack.isEmpty()) {
            LineBean lastLine = mDrawStack.pop();
            mRedoStack.push(lastLine);
            invalidate();
            return true;
        }
        return false;
    }

    public boolean redo() {
        if (!mRedoStack.isEmpty()) {
            LineBean redoLine = mRedoStack.pop();
            mDrawStack.push(redoLine);
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * The fit is deferred with post because it needs the view's width and height. All strokes are
     * cleared, since they were stored in the previous bitmap's coordinates.
     */
    public void setBitmap(Bitmap bitmap) {
        mOriginBitmap = bitmap;
        mImageMatrix.reset();
        if (mOriginBitmap != null) post(() -> initImageFitCenter());
        clearAllLine(); // 清空绘线
        invalidate();
    }

    public void setLineWidth(float width) {
        mCurrentLineWidth = width;
    }

    public void setLineColor(int color) {
        mCurrentLineColor = color;
    }

    /**
     * The given strokes must be in the current bitmap's pixel coordinates; the same objects are
     * kept, not copies. Null just clears everything.
     */
    public void setLineList(List<LineBean> lines) {
        mDrawStack.clear();
        mRedoStack.clear();
        if (lines != null) mDrawStack.addAll(lines);
        invalidate();
    }

    // ========== 模式切换 ==========
    /**
     * 设置绘制模式（核心API）
     * @param mode MODE_LINE(普通直线)  MODE_FREE_DRAW(自由绘制)
     */
    public void setDrawMode(int mode) {
        // Takes effect on the next stroke; a stroke already in progress keeps the mode it started
        // with.
        mDrawMode = mode;
    }

    /**
     * 获取当前绘制模式
     */
    public int getDrawMode() {
        return mDrawMode;
    }

    public boolean isCanDraw() {
        return canDraw;
    }

    /**
     * Turning this off mid-drag makes later moves pan the image. The stroke already started is
     * still committed when the finger lifts, if it is long enough.
     */
    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }
}
