/*
 * Holds the views of the conversation screen's layout, looked up once by id when the binding is
 * inflated. The layout's root is returned from getRoot for the op6 interface.
 */
package com.bw.anchor.im.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.AnnouceView;
import com.cLive.video.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.op6;

/** Views of activity_rong_conversation, the RongCloud conversation screen (the Bees screens have their own ConversationBinding shapes). */
public final class ConversationBinding implements op6 {
    public final ConstraintLayout root;
    public final View statusBarView;
    public final ImageView backButton;
    public final ImageView moreButton;
    public final ImageView ivAvatar;
    public final AppCompatTextView tvTitle;
    public final TextView tvUnreadCount;
    public final AppCompatTextView tvOnlineStatus;
    public final ImageView ivOnlineDot;
    public final AppCompatTextView tvStatus;
    public final ImageView ivStatusDot;
    public final SVGAImageView svgaLiving;
    public final AnnouceView announceView;
    public final View extraLayout;
    public final View extraButton;
    /**
     * findViewById's generic return is cast to ImGoldView on assignment, so the view with this id
     * must be an ImGoldView or construction throws ClassCastException.
     */
    public final ImGoldView goldView;

    /**
     * Each field is looked up once here; an id absent from the layout leaves its field null,
     * because findViewById returns null rather than throwing.
     */
    private ConversationBinding(ConstraintLayout root) {
        this.root = root;
        statusBarView = root.findViewById(R.id.rc_status_bar);
        backButton = root.findViewById(R.id.rc_back);
        moreButton = root.findViewById(R.id.rc_more);
        ivAvatar = root.findViewById(R.id.rc_avatar);
        tvTitle = root.findViewById(R.id.rc_title);
        tvUnreadCount = root.findViewById(R.id.rc_unread_count);
        tvOnlineStatus = root.findViewById(R.id.rc_online_status);
        ivOnlineDot = root.findViewById(R.id.rc_online_dot);
        tvStatus = root.findViewById(R.id.rc_status);
        ivStatusDot = root.findViewById(R.id.rc_status_dot);
        svgaLiving = root.findViewById(R.id.rc_svga_living);
        announceView = root.findViewById(R.id.rc_announce);
        extraLayout = root.findViewById(R.id.rc_extra_layout);
        extraButton = root.findViewById(R.id.rc_extra_close);
        goldView = root.findViewById(R.id.rc_gold_view);
    }

    public static ConversationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the XML root's layout params wait until the caller attaches
        // the root. The root element must be a ConstraintLayout or the cast fails.
        return new ConversationBinding((ConstraintLayout) inflater.inflate(R.layout.activity_rong_conversation, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
