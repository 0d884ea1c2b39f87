/*
 * Custom RelativeLayout that inflates an announcement bar into itself and sends taps on its
 * container to a shared click handler. Every constructor ends in initView, so the child views
 * exist whichever constructor Android calls.
 */
package com.bw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cLive.video.R;

import unnamed.ActionClickListener2;
import unnamed.AnnounceClickListener;

public class AnnouceView extends RelativeLayout {
    /**
     * Stays null until setOnAnnounceClickListener supplies a listener.
     */
    public AnnounceClickListener announceClickListener;

    public AnnouceView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Passing this as the root attaches the inflated layout to this view, so the returned view
        // is this view and the lookups below search its new children.
        View announceView = View.inflate(getContext(), R.layout.conversation_view_annouce, this);
        TextView tvMsg = announceView.findViewById(R.id.tv_announce_msg);
        ImageView ivAnnounce = announceView.findViewById(R.id.iv_announce);
        ImageView ivAnnounceArrow = announceView.findViewById(R.id.iv_announce_arrow);

        announceView.findViewById(R.id.ll_annouce).setOnClickListener(new ActionClickListener2(2, this));
    }

    public AnnouceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnnouceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnAnnounceClickListener(AnnounceClickListener announceClickListener) {
        this.announceClickListener = announceClickListener;
    }
}
