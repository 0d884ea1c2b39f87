/*
 * Reacts to two kinds of conversation gestures on one callback object, choosing the branch by the
 * selector given at construction. Selector 0 receives a message and its content, hides the
 * fragment's panels and opens an action menu whose copy and action handlers are FragmentAction
 * instances bound to the same fragment. Any other selector receives an image message and its view,
 * resolves its image source, gathers the display sources of every image message in the
 * conversation's stored state and launches BeesImagePreviewActivity, either on the tapped source
 * alone or on the whole list positioned at it. Both branches return UnitValue.UNIT.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralsario.im.message.model.ImageInfo;
import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.ui.conversation.BeesImagePreviewActivity;
import com.ralsario.im.ui.conversation.BeesMessageActionMenuDialog;
import com.ralsario.im.ui.conversation.ConversationFragment;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Handles long presses on messages (selector 0) and taps on image messages (other selectors).
 */
public final class MessageClickHandler implements Function2<Object, Object, Object> {
    /**
     * Fragment whose panels, conversation id, context and fragment manager both branches use.
     */
    public final ConversationFragment fragment;
    /**
     * 0 selects the message-menu branch and every other value the image-preview branch, so the
     * arguments passed to invoke must match the chosen branch.
     */
    public final int selector;

    public MessageClickHandler(ConversationFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    /**
     * Casts its two arguments by branch, (BeesMessage, Message2) for selector 0 and
     * (BeesImageMessage, View) otherwise; a mismatch fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = selector;
        UnitValue unitValue = UnitValue.UNIT;
        final ConversationFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                BeesMessage beesMessage = (BeesMessage) first;
                Message2 message = (Message2) second;
                // Dereferences both arguments so a null one fails here with NullPointerException
                // before any panel or dialog work.
                beesMessage.getClass();
                message.getClass();
                fragment.hidePanels();
                // Only text content yields copyable text; for image or file content the text stays
                // null.
                boolean isText = message instanceof TextMessage2;
                TextMessage2 textContent;
                if (isText) {
                    textContent = (TextMessage2) message;
                } else {
                    textContent = null;
                }
                String text = null;
                if (textContent != null) {
                    text = textContent.getText();
                }
                // Text, image and file messages always get the action menu.
                boolean hasActions = isText || (message instanceof BeesImageMessage) || (message instanceof FileMessage2);
                if (text != null && text.length() != 0 || hasActions) {
                    BeesMessageActionMenuDialog beesMessageActionMenuDialog = new BeesMessageActionMenuDialog();
                    Bundle bundle = new Bundle();
                    // Copy is offered only for non-empty text, e.g. "hi" gives true while "" or an
                    // image message with null text gives false.
                    bundle.putBoolean("bees_arg_allow_copy", !(text == null || text.length() == 0));
                    beesMessageActionMenuDialog.setArguments(bundle);
                    // Selectors 2 and 3 choose which FragmentAction branch runs; the copy handler
                    // captures the text, possibly null, and the action handler the whole message.
                    beesMessageActionMenuDialog.copyHandler = new FragmentAction(fragment, 2, text);
                    beesMessageActionMenuDialog.actionHandler = new FragmentAction(fragment, 3, beesMessage);
                    beesMessageActionMenuDialog.show(fragment.getParentFragmentManager(), "bees_message_action_menu");
                    return unitValue;
                }
                return unitValue;
            }
            default: {
                BeesImageMessage beesImageMessage = (BeesImageMessage) first;
                View view = (View) second;
                beesImageMessage.getClass();
                view.getClass();
                // Prefers the local file path and falls back to the remote url only when the path
                // is empty.
                String str = beesImageMessage.localPath;
                if (str.length() == 0) {
                    str = beesImageMessage.url;
                }
                // If both sources are empty, or the fragment has no context, the tap is ignored.
                if (str.length() > 0 && fragment.getContext() != null) {
                    ConversationStore store = ConversationStore.INSTANCE;
                    // A conversation with no stored state yet is treated as an empty message list.
                    List messages = (List) ConversationStore.getMessagesState(fragment.conversationId).getValue();
                    Iterable iterable = (Iterable) (messages == null ? java.util.Collections.EMPTY_LIST : messages);
                    // Display sources of all image messages in the conversation.
                    ArrayList sources = new ArrayList();
                    for (BeesMessage beesMessage : (Iterable<BeesMessage>) iterable) {
                        JsonElement content = beesMessage.getContent();
                        ImageInfo info;
                        // Only content typed "image" is parsed, so other messages and images
                        // without a display source add nothing.
                        if (!Intrinsics.areEqual(BeesMessageParser.getContentType(content), "image")) {
                            info = null;
                        } else {
                            info = BeesMessageParser.parseImageInfo(content);
                        }
                        String displaySource;
                        if (info != null) {
                            displaySource = info.getDisplaySource();
                        } else {
                            displaySource = null;
                        }
                        if (displaySource != null) {
                            sources.add(displaySource);
                        }
                    }
                    // Empty display sources are dropped so the preview never receives a blank
                    // entry.
                    ArrayList imageSources = new ArrayList();
                    for (Object source : sources) {
                        if (((String) source).length() > 0) {
                            imageSources.add(source);
                        }
                    }
                    // With no usable sources in the conversation, the preview opens on the tapped
                    // image alone.
                    if (imageSources.isEmpty()) {
                        int flag = BeesImagePreviewActivity.defaultIndex;
                        Context requireContext = fragment.requireContext();
                        requireContext.getClass();
                        if (str.length() != 0) {
                            Intent intent = new Intent(requireContext, BeesImagePreviewActivity.class);
                            intent.putExtra("extra_image_source", str);
                            boolean isActivity = requireContext instanceof Activity;
                            // A flag is added to the intent only when the context is not an
                            // Activity.
                            if (!isActivity) {
                                intent.addFlags(268435456);
                            }
                            requireContext.startActivity(intent);
                            Activity activity = null;
                            if (isActivity) {
                                activity = (Activity) requireContext;
                            }
                            if (activity != null) {
                                ActivityUtils.afterLaunch(activity);
                            }
                        }
                    } else {
                        // If the tapped source is absent the preview starts at the first image,
                        // e.g. list [a, b, c] with tapped b gives 1, tapped d gives 0.
                        int indexOf = imageSources.indexOf(str);
                        Integer valueOf = indexOf;
                        if (indexOf < 0) {
                            valueOf = null;
                        }
                        int index = valueOf != null ? valueOf.intValue() : 0;
                        int flag = BeesImagePreviewActivity.defaultIndex;
                        Context requireContext = fragment.requireContext();
                        requireContext.getClass();
                        ArrayList previewSources = new ArrayList();
                        for (Object source : imageSources) {
                            if (((String) source).length() > 0) {
                                previewSources.add(source);
                            }
                        }
                        if (!previewSources.isEmpty()) {
                            Intent intent = new Intent(requireContext, BeesImagePreviewActivity.class);
                            intent.putStringArrayListExtra("extra_image_list", new ArrayList(previewSources));
                            // Clamps the start index to 0..size-1, so with three images it always
                            // ends between 0 and 2.
                            intent.putExtra("extra_image_index", RangesKt.coerceIn(index, 0, previewSources.size() - 1));
                            boolean isActivity = requireContext instanceof Activity;
                            if (!isActivity) {
                                intent.addFlags(268435456);
                            }
                            requireContext.startActivity(intent);
                            Activity activity = null;
                            if (isActivity) {
                                activity = (Activity) requireContext;
                            }
                            if (activity != null) {
                                ActivityUtils.afterLaunch(activity);
                            }
                        }
                    }
                }
                return unitValue;
            }
        }
    }
}
