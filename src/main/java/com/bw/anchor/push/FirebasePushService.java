/*
 * Receives FCM messages and routes each one along one of two paths. onMessageReceived asks
 * extractBeesMessageBody for a chat payload and parseBeesMessage for a received BeesMessage. When
 * either step yields null, handling falls through to the Rong Cloud branch. A parsed message goes
 * to the IM manager when the feature flag is on. Otherwise it becomes a notification whose tap
 * opens the call-waiting screen for a call, a conversation screen, or MainActivity when no user id
 * is known. onNewToken passes refreshed tokens to PushTokenReporter.
 */
package com.bw.anchor.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ralsario.im.message.BeesChatCallMessage;
import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.MainActivity;
import com.bw.anchor.bees.BeesConversationActivity;
import com.bw.anchor.call.VideoChatWaitActivity;
import com.cLive.video.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.ActivityTracker;
import unnamed.BeesChatClient;
import unnamed.BeesIMManager;
import unnamed.BeesMessageParser;
import unnamed.CallType;
import unnamed.ChannelApi;
import unnamed.ChatMessageUtils;
import unnamed.ConversationKeys;
import unnamed.ConversationNotice;
import unnamed.FeatureFlags;
import unnamed.Message2;
import unnamed.MessageDirection;
import unnamed.MessageParser;
import unnamed.PushTokenReporter;
import unnamed.ResourceHelper;
import unnamed.SendStatus;
import unnamed.SessionIdProvider;

/**
 * Handles FCM data messages.
 *
 * A Bees chat message found in the data payload is either handed to the IM manager or shown as a
 * notification. Anything else is passed on to the Rong Cloud push SDK as raw data under "message".
 */
public final class FirebasePushService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        PushTokenReporter.reportToken(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read; the same map supplies the chat body and the title and
        // body overrides.
        Map<String, String> map = remoteMessage.getData();
        String beesBody = extractBeesMessageBody(map);
        if (beesBody != null) {
            BeesMessage message = parseBeesMessage(beesBody);
            if (message != null) {
                message.getType();
                message.getMessageType();
                // With the flag on, the message goes only to the IM manager and no notification is
                // posted.
                if (FeatureFlags.isEnabled()) {
                    BeesIMManager.onMessageReceived(message);
                    return;
                }
                // A parsed message is dropped silently here when notifications are disabled, or on
                // API 33 and above when POST_NOTIFICATIONS is not granted (0 means granted). It is
                // not handed to Rong Cloud.
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                    return;
                }
                // Notification channels exist from API 26. The "message" channel is created only
                // when it is missing, and the builder below posts to that same id.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    Object systemService = getSystemService(NOTIFICATION_SERVICE);
                    NotificationManager manager;
                    if (systemService instanceof NotificationManager) {
                        manager = (NotificationManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null && manager.getNotificationChannel("message") == null) {
                        ChannelApi.begin();
                        manager.createNotificationChannel(
                                ChannelApi.create("message", 
                                        getString(R.string.notify_channel_name_message)));
                    }
                }

                // Title falls back through the keys title, pushTitle and notificationTitle, then
                // to the conversation's display name, then to the app name when that name is
                // empty. Only null moves to the next key, so an empty string under an earlier key
                // is kept.
                String messageTitle = map.get("title");
                if (messageTitle == null) {
                    messageTitle = map.get("pushTitle");
                    if (messageTitle == null) {
                        messageTitle = map.get("notificationTitle");
                        if (messageTitle == null) {
                            // The session id is preferred. The chat client's user id is used only
                            // when the session id is null or empty.
                            String currentUserId = SessionIdProvider.getSessionId();
                            if (currentUserId == null || currentUserId.length() == 0) {
                                currentUserId = BeesChatClient.getUserId();
                            }
                            messageTitle = ConversationKeys.forMessage(message, currentUserId).displayName;
                            if (messageTitle.length() == 0) {
                                messageTitle = ResourceHelper.getString(R.string.app_name);
                            }
                        }
                    }
                }
                // Body follows the same null-only fallback: body, pushContent, notificationBody,
                // then the message's own display text.
                String messageBody = map.get("body");
                if (messageBody == null) {
                    messageBody = map.get("pushContent");
                    if (messageBody == null) {
                        messageBody = map.get("notificationBody");
                        if (messageBody == null) {
                            messageBody = BeesMessageParser.getDisplayText(message);
                        }
                    }
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "message");
                builder.setSmallIcon(R.drawable.ic_notification_small);
                builder.setContentTitle(messageTitle);
                builder.setContentText(messageBody);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(messageBody);
                builder.setStyle(style);
                builder.setAutoCancel(true);
                // 0 is NotificationCompat.PRIORITY_DEFAULT.
                builder.setPriority(0);

                Message2 innerMessage = MessageParser.INSTANCE.parse(message);
                BeesChatCallMessage callMessage;
                Intent intent;
                // All three conditions are needed for the call screen: an inner
                // BeesChatCallMessage, isCall equal to CallType.CALL's value, and a non-empty
                // channel. Any other message opens a conversation or MainActivity.
                if (innerMessage instanceof BeesChatCallMessage
                        && (callMessage = (BeesChatCallMessage) innerMessage).getData().isCall() == CallType.CALL.getValue()
                        && !TextUtils.isEmpty(callMessage.getData().getChannel())) {
                    intent = new Intent(this, VideoChatWaitActivity.class);
                    intent.putExtra("GROUP_ID", callMessage.getData().getGroupId());
                    intent.putExtra("CHANNEL_NAME", callMessage.getData().getChannel());
                    intent.putExtra("CHANNEL_TOKEN", callMessage.getData().getToken());
                    intent.putExtra("ANCHOR_ID", callMessage.getData().getAnchorId());
                    intent.putExtra("USER_ID", callMessage.getData().getUserId());
                    intent.putExtra("ROBOT_AVATAR", callMessage.getData().getPortrait());
                    intent.putExtra("ROBOT_NICKNAME", callMessage.getData().getName());
                    // Records the simple class name of the activity on top when the notification
                    // is built, or null when none is tracked.
                    Activity currentActivity = ActivityTracker.getTopActivity();
                    intent.putExtra("CURRENT_ACTIVITY",
                            currentActivity != null ? currentActivity.getClass().getSimpleName() : null);
                    intent.putExtra("USER_RONGYUN", callMessage.getData().getUserRongyun());
                } else {
                    String currentUserId = SessionIdProvider.getSessionId();
                    if (currentUserId == null || currentUserId.length() == 0) {
                        currentUserId = BeesChatClient.getUserId();
                    }
                    // With no id from either source, the tap opens MainActivity instead of a
                    // conversation.
                    if (currentUserId.length() == 0) {
                        intent = new Intent(this, MainActivity.class);
                    } else {
                        ConversationNotice conversationInfo = ConversationKeys.forMessage(message, currentUserId);
                        intent = new Intent(this, BeesConversationActivity.class);
                        intent.putExtra("bees_conversation_id", conversationInfo.conversationId);
                        intent.putExtra("bees_conversation_type", conversationInfo.conversationType);
                        intent.putExtra("bees_conversation_title", conversationInfo.displayName);
                        intent.putExtra("bees_target_id", conversationInfo.targetId);
                    }
                }
                // NEW_TASK is needed because the PendingIntent starts the activity outside any
                // existing activity's context. CLEAR_TOP closes activities above an existing
                // instance of the target.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Request code and notification id are derived from the message id, within 10000..59999.
                String messageId = message.getMessageId();
                // The mask makes the hash non-negative, so modulo 50000 gives 0..49999. For
                // example, a hash of -7 masks to 2147483641, which mod 50000 is 33641, giving
                // 43641. The client message id is used when the server id is null.
                // FLAG_UPDATE_CURRENT refreshes extras on a PendingIntent with the same request
                // code, and FLAG_IMMUTABLE is required for PendingIntents from API 31.
                PendingIntent pendingIntent = PendingIntent.getActivity(this,
                        ((messageId == null ? message.getClientMsgId() : messageId).hashCode() & 0x7fffffff) % 50000
                                + 10000,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);
                Notification notification = builder.build();
                String notificationMessageId = message.getMessageId();
                // With a null tag, the computed id alone identifies the notification, so a message
                // with the same id replaces the earlier one.
                NotificationManagerCompat.from(this).notify(null,
                        ((notificationMessageId == null ? message.getClientMsgId() : notificationMessageId).hashCode()
                                & 0x7fffffff) % 50000 + 10000,
                        notification);
                return;
            }
        }

        // Rong Cloud delivers its payload through FCM under the "message" key.
        String msg = remoteMessage.getData().get("message");
        // An absent or empty "message" value ends handling with nothing forwarded.
        if (msg == null || msg.length() == 0) {
            Objects.toString(remoteMessage.getData().keySet());
            return;
        }
        // Any failure inside the Rong SDK is caught here, so it does not propagate out of
        // onMessageReceived and the payload is dropped.
        try {
            PushManager.getInstance().onPushRawData(this, PushType.GOOGLE_FCM, msg);
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Returns the first non-blank value among the six fixed keys, in list order. If none has one,
     * it applies the fallback below, and returns null when that also finds nothing.
     */
    private String extractBeesMessageBody(Map<String, String> data) {
        // Prefer the agreed keys.
        for (String key : CollectionsKt.listOf(new String[]{"beesMessage", "bees_message", "beesPayload", "bees_payload",
                "beesIMMessage", "bees_im_message"})) {
            String value = data.get(key);
            if (value != null && !StringsKt.isBlank(value)) {
                return value;
            }
        }
        // Fallback: an entry mentioning "bees" means the body sits under "message" or "payload".
        if (!data.isEmpty()) {
            // Whichever entry matches first, the result is the same: the non-blank "message"
            // value, else the non-blank "payload" value, else null. The break stops after one
            // match. For example, a map holding "type" as "beesChat" and a JSON string under
            // "message" returns that JSON string.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!StringsKt.startsWith(key, "bees", true) && !StringsKt.contains(value, "bees", true)
                        && !StringsKt.contains(value, "beesIM", true)) {
                    continue;
                }
                String body = data.get("message");
                if (body != null && !StringsKt.isBlank(body)) {
                    return body;
                }
                body = data.get("payload");
                if (body != null && !StringsKt.isBlank(body)) {
                    return body;
                }
                break;
            }
        }
        return null;
    }

    /**
     * Returns null when the body isn't valid JSON, when the unwrapped element isn't a chat type,
     * or on any other exception. A non-null result is marked with RECEIVE direction and RECEIVED
     * status, so it is treated as incoming.
     */
    private BeesMessage parseBeesMessage(String body) {
        try {
            JsonElement messageJson = ChatMessageUtils.unwrapMessagePayload(JsonParser.parseString(body));
            if (!ChatMessageUtils.isChatType(messageJson)) {
                return null;
            }
            BeesMessage message = ChatMessageUtils.JSON.fromJson(messageJson, BeesMessage.class);
            message.setDirection(MessageDirection.RECEIVE);
            message.setSentStatus(SendStatus.RECEIVED);
            return message;
        } catch (Throwable t) {
            t.getMessage();
            return null;
        }
    }
}
