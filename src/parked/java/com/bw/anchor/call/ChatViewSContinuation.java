/*
 * Resumes the static VideoChatViewActivity.fetchChargeConfigAsync. invokeSuspend stores the
 * result, sets the top bit of label and re-enters the method with the saved activity and this
 * object, so the method can tell a resumption from a fresh call and continue from the saved label.
 */
package com.bw.anchor.call;

import unnamed.ContinuationImpl2;

// Suspension state for VideoChatViewActivity.fetchChargeConfigAsync
public final class ChatViewSContinuation extends ContinuationImpl2 {
    Object L$0;
    int label;
    Object result;

    final VideoChatViewActivity activity;

    public ChatViewSContinuation(VideoChatViewActivity videoChatViewActivity, ContinuationImpl2 continuation) {
        super(continuation);
        this.activity = videoChatViewActivity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return VideoChatViewActivity.fetchChargeConfigAsync(this.activity, this);
    }
}
