/*
 * TextView whose left, top and right compound drawables come from styled attributes or setters,
 * all sized to one icon width and height. Every change goes through updateDrawables, which sets
 * bounds and then rebuilds the compound drawables one side at a time. Clear flags hide the left or
 * right icon without discarding the stored drawable.
 */
package com.bw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.StyleableAttrs;

public  class ImageTextButton extends TextView{

    public Drawable drawableLeft;
    public Drawable drawableTop;
    public Drawable drawableRight;
    public int iconWidth;
    public int iconHeight;
    public boolean clearLeft;
    public boolean clearRight;

    /**
     * This constructor reads no attributes, so the icon size stays 0 and a drawable set later gets
     * 0 by 0 bounds.
     */
    public ImageTextButton(Context context) {
        super(context);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ImageTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.IMAGE_TEXT_BUTTON);

        drawableLeft = typedArray.getDrawable(2);
        drawableTop = typedArray.getDrawable(4);
        drawableRight = typedArray.getDrawable(3);
        // A missing size attribute falls back to 20 pixels.
        iconWidth = typedArray.getDimensionPixelOffset(1, 20);
        iconHeight = typedArray.getDimensionPixelOffset(0, 20);

        typedArray.recycle();
        updateDrawables();
    }


    public final void updateDrawables() {
        // Bounds must be set first, because setCompoundDrawables, unlike its intrinsic-bounds
        // variant, draws each drawable at the bounds it already has.
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, iconWidth, iconHeight);
        }
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, iconWidth, iconHeight);
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, iconWidth, iconHeight);
        }

        // Each call rereads getCompoundDrawables so the other sides keep what they had. A clear
        // flag wins over a drawable. A null drawable with its flag off leaves that side unchanged,
        // so setDrawableLeft(null) alone does not remove a shown icon.
        if (clearLeft) {
            setCompoundDrawables(null, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        } else if (drawableLeft != null) {
            setCompoundDrawables(drawableLeft, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        }

        if (drawableTop != null) {
            setCompoundDrawables(getCompoundDrawables()[0], drawableTop, getCompoundDrawables()[2], getCompoundDrawables()[3]);
        }

        if (clearRight) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        } else if (drawableRight != null) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawableRight, getCompoundDrawables()[3]);
        }
    }

    public void setClearLeft(boolean clearLeft) {
        this.clearLeft = clearLeft;
        updateDrawables();
    }

    public void setClearRight(boolean clearRight) {
        this.clearRight = clearRight;
        updateDrawables();
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
        updateDrawables();
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.drawableRight = drawableRight;
        updateDrawables();
    }


}
