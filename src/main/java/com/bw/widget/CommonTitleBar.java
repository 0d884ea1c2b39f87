/*
 * Title bar that inflates a common layout, binds its back button, right icon, container and title
 * into a BlockListBinding, and pads the container by the status bar height. Every constructor
 * funnels into the three-argument one, which must find all four child views before any setter can
 * use the binding. The setters then change the title, background and right icon. The back button's
 * click handler is given this view.
 */
package com.bw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.BlockListBinding;
import unnamed.ClickActionListener;
import unnamed.Logger2;
import unnamed.OnIconClickListener;
import unnamed.OnTitleBarClickListener;
import unnamed.ViewUtils;

public final class CommonTitleBar extends RelativeLayout {
    public final BlockListBinding binding;

    public OnTitleBarClickListener clickListener;
    public final static int DEFAULT_STYLE = 0;

    public CommonTitleBar(Context context) {
        this(context, null, 0, 6, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootTitleBar = View.inflate(getContext(), R.layout.layout_common_title_bar, this);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the error below names that first missing view.
        int missingId = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivBack, rootTitleBar);
        if (ivBack != null) {
            missingId = R.id.ivRight;
            AppCompatImageView ivRight = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivRight, rootTitleBar);
            if (ivRight != null) {
                missingId = R.id.layoutTitleBar;
                ConstraintLayout layoutTitleBar = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutTitleBar, rootTitleBar);
                if (layoutTitleBar != null) {
                    missingId = R.id.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTitle, rootTitleBar);
                    if (tvTitle != null) {
                        // The binding is assigned only on this path, and setStatusBar reads it, so
                        // that call must come after this line.
                        this.binding = new BlockListBinding(rootTitleBar, ivBack, ivRight, layoutTitleBar, tvTitle);
                        setStatusBar();
                        ivBack.setOnClickListener(new ClickActionListener(27, this));
                        return;
                    }
                }
            }
        }
        // A missing child ends up here: its resource name is logged and throw null raises a
        // NullPointerException, so construction never returns a bar without a binding.
        Logger2.error("Missing required view with ID: ".concat(rootTitleBar.getResources().getResourceName(missingId)));
        throw null;
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of defaultMask replaces attrs with null and bit 4 replaces defStyleAttr with 0. A mask
     * of 6 from the one-argument constructor therefore gives (context, null, 0).
     */
    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private void setStatusBar() {
        // Looks up the platform's status_bar_height dimension. When the identifier is 0 (not
        // found), the top padding falls back to 0.
        int identifier = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = identifier > 0 ? getContext().getResources().getDimensionPixelSize(identifier) : 0;
        ((ConstraintLayout) this.binding.layoutTitleBar).setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * 标题的背景
     */
    public final void setTitleBackground(int resId) {
        ((ConstraintLayout) this.binding.layoutTitleBar).setBackgroundResource(resId);
    }

    public final void setTitle(String title) {
        ((AppCompatTextView) this.binding.tvTitle).setText(title);
    }

    public final void setRightIcon(int resId, OnIconClickListener clickListener) {
        ((AppCompatImageView) this.binding.ivRight).setImageResource(resId);
        AppCompatImageView ivRight = (AppCompatImageView) this.binding.ivRight;
        ivRight.setVisibility(View.VISIBLE);
        // Setting an icon also makes the right button visible. The given listener is passed to
        // ClickActionListener for its taps.
        ivRight.setOnClickListener(new ClickActionListener(28, clickListener));
    }

    /**
     * This overload takes OnTitleBarClickListener rather than View.OnClickListener. It only stores
     * the listener and registers nothing on the view.
     */
    public final void setOnClickListener(OnTitleBarClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
