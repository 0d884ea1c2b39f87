package com.bw.anchor.im.conversation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.im.conversation.pojo.ImGoldBean;
import com.cLive.video.R;

/** The message-reply gold counter over a RongCloud chat: replies counted of those that earn gold (sumN of totalN), or full. */
public final class ImGoldView extends AppCompatTextView {
    public ImGoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInfo(ImGoldBean info) {
        if (Boolean.TRUE.equals(info.getHasFull())) {
            setText(R.string.rc_gold_full);
        } else {
            setText(getContext().getString(R.string.rc_gold_progress, info.getSumN(), info.getTotalN()));
        }
    }
}
