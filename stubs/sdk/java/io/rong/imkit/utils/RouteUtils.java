// Stand-in for the RongCloud IM kit (io.rong.imkit.utils.RouteUtils): opens the conversation screen the app registers for
// rong://<package>/conversation/<type>?targetId=..., with the bundle's extras.
package io.rong.imkit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, type, targetId, null);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation")
            .appendPath(type.getName().toLowerCase()).appendQueryParameter("targetId", targetId).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.getName().toUpperCase());
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
