package com.bw.anchor.interviewcall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bw.anchor.im.message.model.InterviewCallBean;

import unnamed.ActivityTracker;
import unnamed.CallType;

/** The launcher of InterviewCallWaitActivity for an interview invitation (Java, so that Kotlin callers need not see the activity's supertypes). */
public final class InterviewInvitation {
    /** Opens the wait screen for an invitation (isCall CALL with a channel); any other message is not one. */
    public static void open(InterviewCallBean bean) {
        Context context = ActivityTracker.getApp();
        if (bean == null || bean.isCall() != CallType.CALL.getValue() || TextUtils.isEmpty(bean.getChannelName()) || context == null) return;
        Intent intent = new Intent(context, InterviewCallWaitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("GROUP_ID", bean.getGroupId()).putExtra("CHANNEL_NAME", bean.getChannelName())
                .putExtra("CHANNEL_TOKEN", bean.getToken()).putExtra("ROBOT_AVATAR", bean.getUserPortrait())
                .putExtra("ROBOT_NICKNAME", bean.getUserNickname()).putExtra("VIDEO_URL", bean.getVideoUrl());
        Integer seconds = bean.getCallEndTimeSecond();
        context.startActivity(intent.putExtra("CALL_END_TIME_SECOND", seconds == null ? 120 : seconds));
    }
}
