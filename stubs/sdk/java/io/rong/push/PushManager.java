// Stand-in for the RongCloud push SDK (io.rong.push.PushManager): onPushRawData reads a RongCloud push delivered through
// a vendor channel (JSON: "title", "content" or "alert", and "rc" with "conversationType", "targetId", "id") and posts a
// notification on the "rc_notification_id" channel that opens the conversation as the kit routes it
// (rong://<package>/conversation/<type>?targetId=...). Payloads that are not such JSON are dropped, as the SDK drops them.
package io.rong.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.json.JSONObject;

import io.rong.imlib.model.Conversation;

/**
 * Returns without a notification when the payload is not JSON or has no "rc" object. A missing or
 * unknown conversationType falls back to PRIVATE, and a missing title falls back to the app's
 * label.
 */
public final class PushManager {
    public static final String CHANNEL_ID = "rc_notification_id";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void onPushRawData(Context context, PushType pushType, String data) {
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (Exception e) {
            return;
        }
        JSONObject rc = json.optJSONObject("rc");
        if (rc == null) {
            return;
        }
        String targetId = rc.optString("targetId");
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        int typeValue = rc.optInt("conversationType", Conversation.ConversationType.PRIVATE.getValue());
        for (Conversation.ConversationType each : Conversation.ConversationType.values()) {
            if (each.getValue() == typeValue) type = each;
        }
        String title = json.optString("title", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        String content = json.has("content") ? json.optString("content") : json.optString("alert");

        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation")
            .appendPath(type.getName().toLowerCase()).appendQueryParameter("targetId", targetId).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.getName().toUpperCase());
        intent.putExtra("pushType", pushType.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String key = rc.optString("id", type.getName() + ":" + targetId);
        // Masking the sign bit and then taking the remainder keeps the id in 0 to 99999. The same
        // id is the PendingIntent request code, so a later push with the same key replaces its
        // notification.
        int id = (key.hashCode() & 0x7fffffff) % 100000;

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_HIGH));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_action_chat)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
