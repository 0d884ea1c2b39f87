/*
 * Measures itself as a square by passing the width measure spec as both the width and the height
 * spec to RelativeLayout. When a parent offers exactly 300 px of width, the layout measures 300 ×
 * 300, whatever height it was given.
 */
package com.bw.anchor.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument RelativeLayout constructor, with a default style resource, exists only
     * from API level 21.
     */
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * 代码重写父类方法
     *
     * @param widthMeasureSpec  父容器传过来的宽度
     * @param heightMeasureSpec 父容器传过来的高度
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //将宽度值改变给高度值，强制给view高度，让宽度与高度一致
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
