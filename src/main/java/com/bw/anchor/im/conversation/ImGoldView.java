package com.bw.anchor.im.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bw.anchor.im.conversation.pojo.ImGoldBean;
import com.cLive.video.R;

/**
 * The message-reply gold offer over a RongCloud chat: replies counted of those that earn gold (sumN of totalN), or that it is
 * reached; its children (the close button) hide with it.
 */
public final class ImGoldView extends LinearLayout {
    private final TextView text;

    public ImGoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        text = new TextView(context);
        text.setTextColor(0xFF333333);
        addView(text, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setInfo(ImGoldBean info) {
        if (Boolean.TRUE.equals(info.getHasFull())) {
            text.setText(R.string.rc_gold_full);
        } else {
            text.setText(getContext().getString(R.string.rc_gold_progress, info.getSumN(), info.getTotalN()));
        }
    }

    public CharSequence getText() {
        return text.getText();
    }
}
