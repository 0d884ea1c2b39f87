/*
 * RecyclerView that can cap its height at a maxHeight read from a styled attribute. It also stops
 * parents from intercepting touches once a press starts inside it.
 */
package com.bw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.StyleableAttrs;

public final class RoomChatRecyclerView extends RecyclerView {
    /**
     * 0 means no cap, and the one-argument constructor never reads the attribute, so the value
     * stays 0 there.
     */
    public int maxHeight;

    public RoomChatRecyclerView(Context context) {
        super(context);
    }

    public RoomChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ROOM_CHAT_RECYCLER_VIEW);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so leave the height uncapped.
        maxHeight = typedArray.getLayoutDimension(0, this.maxHeight);
        typedArray.recycle();
    }

    public RoomChatRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ROOM_CHAT_RECYCLER_VIEW);
        maxHeight = typedArray.getLayoutDimension(0, this.maxHeight);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // With a cap of 300 pixels the list is measured AT_MOST 300, so it grows with its items up
        // to 300 and then scrolls. The parent's own height spec is discarded.
        int newHeightSpec  = (maxHeight > 0) ?
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) :
                heightSpec;
        super.onMeasure(widthSpec, newHeightSpec);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (e != null && e.getAction() == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(true); // 禁止父布局干扰滚动
            e.getY();
        }

        return super.onTouchEvent(e);
    }
}
