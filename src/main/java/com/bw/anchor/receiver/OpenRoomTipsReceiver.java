/*
 * Both tip receivers post through notify and differ only in id and text: id 1 for the room tip
 * here and id 2 for the on-call tip. The two can therefore stand side by side, and a repeat of one
 * replaces its earlier copy.
 */
package com.bw.anchor.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cLive.video.R;

/** The alarm set for a LIVE anchor on the home: reminds the anchor, by a notification, to open the live room. */
public class OpenRoomTipsReceiver extends BroadcastReceiver {
    static final String CHANNEL = "anchor_tips";

    @Override
    public void onReceive(Context context, Intent intent) {
        notify(context, 1, context.getString(R.string.anchor_open_room_tips));
    }

    static void notify(Context context, int id, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The channel is made on the first tip and reused
        // afterwards.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.anchor_tips_channel),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Auto-cancel removes the tip from the shade once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name)).setContentText(text).setAutoCancel(true).build());
    }
}
