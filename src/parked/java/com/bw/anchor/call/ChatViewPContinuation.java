/*
 * Resumes VideoChatViewActivity.fetchAnchorChargeConfig. invokeSuspend stores the incoming result,
 * sets the top bit of label and calls the method again with this object, so the method can tell a
 * resumption from a fresh call and continue from label and L$0.
 */
package com.bw.anchor.call;

import unnamed.ContinuationImpl2;

// Suspension state for VideoChatViewActivity.fetchAnchorChargeConfig
public final class ChatViewPContinuation extends ContinuationImpl2 {
    Object L$0;
    int label;
    Object result;

    final VideoChatViewActivity activity;

    public ChatViewPContinuation(VideoChatViewActivity videoChatViewActivity, ContinuationImpl2 continuation) {
        super(continuation);
        this.activity = videoChatViewActivity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.activity.fetchAnchorChargeConfig(this);
    }
}
