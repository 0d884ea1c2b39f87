// Stand-in for the RongCloud IM kit (io.rong.imkit.config.ConversationListBehaviorListener): the conversation list's long-click hook.
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imkit.conversationlist.model.BaseUiConversation;

public interface ConversationListBehaviorListener {
    boolean onConversationLongClick(Context context, View view, BaseUiConversation conversation);
}
