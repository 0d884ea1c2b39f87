/*
 * Routes taps from a chat screen and two related widgets to the right handler, using one listener
 * class for many buttons with an action number picked at construction. Each constructor fills only
 * the fields its caller needs: the fragment for chat input actions, the emoji adapter and emoji
 * string, the blur flag and call control view, or the row adapter and row item. onClick checks for
 * a row adapter first and then switches on the action number, so a listener must only be clicked
 * for an action whose fields its constructor set.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.PermissionChecker;

import com.ralsario.im.ui.conversation.ConversationFragment;
import com.cLive.video.R;

public final class ConversationClickListener implements View.OnClickListener {
    public final int action;
    public final ConversationFragment fragment;

    /**
     * Used for the chat input buttons: actions 0 to 5 and the default voice toggle. It leaves the
     * emoji fields null, so a listener built here must not be given action 13.
     */
    public ConversationClickListener(ConversationFragment conversationFragment, int i) {
        this.action = i;
        this.fragment = conversationFragment;
        this.adapter = null;
        this.emoji = null;
    }

    /** Action 13: an emoji of the emoji panel, handed to the panel's listener. */
    public final EmojiImageAdapter adapter;
    public final String emoji;

    public ConversationClickListener(EmojiImageAdapter adapter, int i, String emoji) {
        this.action = i;
        this.fragment = null;
        this.adapter = adapter;
        this.emoji = emoji;
    }

    /** Action 7: the in-call blur button; the flag keeps the blur's on/off state between clicks. */
    public CancelFlag flag;
    public com.bw.anchor.call.widget.CallControlView controlView;

    /**
     * Delegates to the emoji constructor with nulls so that every final field is assigned, which
     * leaves fragment null; only case 7 reads the fields set here.
     */
    public ConversationClickListener(CancelFlag flag, int i, com.bw.anchor.call.widget.CallControlView controlView) {
        this((EmojiImageAdapter) null, i, null);
        this.flag = flag;
        this.controlView = controlView;
    }

    /** MultiItemAdapter's row taps: action 3, an audience row handed to the adapter's listener. */
    public MultiItemAdapter rowAdapter;
    public Object rowItem;

    /**
     * Uses the same delegation as the blur constructor. A non-null rowAdapter alone decides
     * onClick's path, whatever action is passed in.
     */
    public ConversationClickListener(MultiItemAdapter rowAdapter, int i, Object rowItem) {
        this((EmojiImageAdapter) null, i, null);
        this.rowAdapter = rowAdapter;
        this.rowItem = rowItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ConversationFragment conversationFragment = this.fragment;
        // This check runs before the switch, so for a row listener the action number is never
        // consulted. When the adapter has no listener, the tap does nothing.
        if (rowAdapter != null) {
            if (rowAdapter.listener != null) rowAdapter.listener.onItemClick((com.bw.anchor.im.message.room.RoomUserInfoBean) rowItem);
            return;
        }
        switch (i) {
            case 7:
                // The flag is flipped before notifying, so the listener receives the new state: on
                // a flag that starts false, the first click reports true and the next reports
                // false.
                flag.value = !flag.value;
                if (controlView.listener != null) controlView.listener.onBlur(flag.value);
                return;
            case 13:
                ((ConversationFragmentCallback) adapter.listener).invoke(emoji);
                return;
            // Actions 0 and 1 both send the typed text.
            case 0:
                conversationFragment.sendText();
                return;
            case 1:
                conversationFragment.sendText();
                return;
            case 2:
                // Opens the content picker limited to image MIME types.
                conversationFragment.galleryLauncher.launch("image/*");
                return;
            case 3:
                // A result of 0 is PermissionChecker.PERMISSION_GRANTED, so the camera opens at
                // once; otherwise the camera permission is requested through pickLauncher.
                if (PermissionChecker.checkSelfPermission(conversationFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    conversationFragment.openCamera();
                    return;
                } else {
                    conversationFragment.pickLauncher.launch("android.permission.CAMERA");
                    return;
                }
            case 4:
                // Toggles the plugin panel according to the current panel state's ordinal. 0 shows
                // it; 1 sets the pending flags and hides the keyboard; 2 hides the open plugin
                // panel; 3 swaps the emoji panel for the plugin panel. Any other ordinal is
                // reported as unmatched.
                int ordinal = conversationFragment.panelState.ordinal();
                if (ordinal == 0) {
                    conversationFragment.showPluginPanel();
                    return;
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            conversationFragment.hideEmojiPanel();
                            conversationFragment.showPluginPanel();
                            return;
                        } else {
                            CrashReporter.noWhenBranchMatched();
                            return;
                        }
                    }
                    conversationFragment.hidePluginPanel();
                    return;
                }
                // Both flags are set before hideKeyboard so they are already in place whenever the
                // keyboard hiding is handled; case 5 sets the opposite pair.
                conversationFragment.panelPending = true;
                conversationFragment.keyboardPending = false;
                conversationFragment.hideKeyboard();
                return;
            case 5:
                // Leaves voice mode first so the text field is showing, then picks the emoji panel
                // step using the same ordinals as case 4. Here ordinal 3 goes back to the keyboard
                // instead.
                conversationFragment.switchToTextInput();
                int panelOrdinal = conversationFragment.panelState.ordinal();
                if (panelOrdinal == 0) {
                    conversationFragment.showEmojiPanel();
                    return;
                }
                if (panelOrdinal != 1) {
                    if (panelOrdinal != 2) {
                        if (panelOrdinal == 3) {
                            conversationFragment.showKeyboard();
                            return;
                        } else {
                            CrashReporter.noWhenBranchMatched();
                            return;
                        }
                    }
                    conversationFragment.hidePluginPanel();
                    conversationFragment.showEmojiPanel();
                    return;
                }
                conversationFragment.keyboardPending = true;
                conversationFragment.panelPending = false;
                conversationFragment.hideKeyboard();
                return;
            default:
                // The default action toggles voice mode, keyed on the value before the flip: false
                // means voice mode is being entered.
                boolean wasVoiceMode = conversationFragment.voiceMode;
                conversationFragment.voiceMode = !wasVoiceMode;
                if (!wasVoiceMode) {
                    // Entering voice mode closes any open panel, hides the text field (8 is
                    // View.GONE), shows the voice button (0 is View.VISIBLE) and swaps the toggle
                    // icon to the keyboard one.
                    conversationFragment.hidePanels();
                    ConversationBinding editBinding = conversationFragment.binding;
                    // Each getClass call only forces a null check on the binding before it is
                    // used.
                    editBinding.getClass();
                    ((EditText) editBinding.inputEdit).setVisibility(8);
                    ConversationBinding recordBinding = conversationFragment.binding;
                    recordBinding.getClass();
                    recordBinding.voiceButton.setVisibility(0);
                    ConversationBinding iconBinding = conversationFragment.binding;
                    iconBinding.getClass();
                    ((ImageView) iconBinding.voiceToggle).setImageResource(R.drawable.bees_ic_keyboard);
                    return;
                }
                ConversationBinding recordViewBinding = conversationFragment.binding;
                recordViewBinding.getClass();
                recordViewBinding.voiceButton.setVisibility(8);
                ConversationBinding editViewBinding = conversationFragment.binding;
                editViewBinding.getClass();
                ((EditText) editViewBinding.inputEdit).setVisibility(0);
                ConversationBinding iconViewBinding = conversationFragment.binding;
                iconViewBinding.getClass();
                ((ImageView) iconViewBinding.voiceToggle).setImageResource(R.drawable.bees_ic_voice);
                ConversationBinding postBinding = conversationFragment.binding;
                postBinding.getClass();
                ((EditText) postBinding.inputEdit).post(new FragmentRunnable(conversationFragment, 1));
                return;
        }
    }
}
