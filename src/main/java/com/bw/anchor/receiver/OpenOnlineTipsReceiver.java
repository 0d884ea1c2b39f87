package com.bw.anchor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cLive.video.R;

/** The alarm set when the anchor goes off call: reminds the anchor, by a notification, to go on call again. */
public class OpenOnlineTipsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        OpenRoomTipsReceiver.notify(context, 2, context.getString(R.string.anchor_open_online_tips));
    }
}
