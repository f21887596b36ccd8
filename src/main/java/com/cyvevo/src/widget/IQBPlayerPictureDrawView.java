/*
 * Records finger strokes over the image as paths, each flagged as pen or eraser, and redraws them
 * in onDraw. Every handled touch point is passed to IDrawCallBack with a begin, move or end type
 * and the preImg string. Touch input grows two parallel lists, and clear empties them. isPen
 * decides both the mode of new strokes and which callback method fires.
 */
package com.cyvevo.src.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批改画板：在作业图片上用画笔或橡皮描画，每个触点交给 IDrawCallBack
 * （类型 drawCtlTypeBegin / drawCtlTypeMove / drawCtlTypeEnd，连同当前图片地址）
 */
public class IQBPlayerPictureDrawView extends ImageView {

    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * paths and erasers stay index-aligned: each ACTION_DOWN appends to both, and clear empties
     * both.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Boolean> erasers = new ArrayList<>();
    private boolean isPen = true;
    private String preImg = "";
    private IDrawCallBack drawCallBack;

    public IQBPlayerPictureDrawView(Context context) {
        this(context, null);
    }

    public IQBPlayerPictureDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        penPaint.setColor(Color.RED);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeWidth(4);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeWidth(30);
        // CLEAR mode makes eraser strokes wipe the pixels of earlier strokes instead of painting a
        // color.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setDrawCallBack(IDrawCallBack drawCallBack) {
        this.drawCallBack = drawCallBack;
    }

    public void setPen(boolean isPen) {
        this.isPen = isPen;
    }

    public String getPreImg() {
        return preImg;
    }

    public void setPreImg(String preImg) {
        this.preImg = preImg;
    }

    /**
     * 清除全部笔迹
     */
    public void clear() {
        paths.clear();
        erasers.clear();
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        String type;
        // getAction is not masked, so extra-finger pointer actions and ACTION_CANCEL fall to
        // default and are consumed with no callback.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                paths.add(path);
                erasers.add(!isPen);
                type = "drawCtlTypeBegin";
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no earlier down is ignored.
                if (paths.isEmpty()) return true;
                paths.get(paths.size() - 1).lineTo(x, y);
                type = "drawCtlTypeMove";
                break;
            // Up adds no point to the path; it only reports the end.
            case MotionEvent.ACTION_UP:
                type = "drawCtlTypeEnd";
                break;
            default:
                return true;
        }
        invalidate();
        if (drawCallBack != null) {
            // The callback follows the current isPen, not the mode stored for the stroke, so
            // switching modes mid-stroke changes which method receives the later points.
            if (isPen) {
                drawCallBack.drawPenCallBack(x, y, preImg, type);
            } else {
                drawCallBack.drawEraserCallBack(x, y, preImg, type);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are drawn on an offscreen layer, so eraser CLEAR removes only stroke pixels and
        // leaves the image from super.onDraw visible.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), erasers.get(i) ? eraserPaint : penPaint);
        }
        canvas.restoreToCount(layer);
    }

    public interface IDrawCallBack {
        void drawPenCallBack(float x, float y, String preImg, String drawType);

        void drawEraserCallBack(float x, float y, String preImg, String drawType);
    }
}
