/*
 * Draws a circular progress ring: a full gray circle as the track, then a purple arc whose sweep
 * follows progress. setProgress invalidates the view, so each change is redrawn.
 */
package com.bw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewUtils2;

public final class CircleProgressBar extends View {
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    /**
     * Read as a percentage and 0 until setProgress is called.
     */
    public int progress;
    public final float strokeWidth;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 设置描边宽度
        strokeWidth = ViewUtils2.dpToPx(3.0F);

        // 初始化画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.GRAY); // 灰色背景

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.parseColor("#DF72F3")); // 紫色进度

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 绘制背景圆环
        RectF arcRect = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);

        // 绘制进度圆弧
        float progressAngle = progress * 360.0F / 100f;
        canvas.drawArc(arcRect, -90, progressAngle, false, progressPaint);
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate(); // 触发重绘
    }

}
