/*
 * Builds and runs one chat window: it binds the layout, restores the draft, observes
 * ConversationStore LiveData for the conversation list and message state, and sends text and voice
 * messages through BeesChatClient and ConversationStore. onViewCreated wires every listener, and
 * the input panels (keyboard, emoji, plugin) move through setPanelState and the show/hide helpers,
 * which share panelState and panelHeight. The lifecycle callbacks keep
 * ConversationStore.activeConversation, the read marks and the saved draft in step with what is on
 * screen. Image capture and confirmation use temporary files in the cache and activity-result
 * launchers that are registered when the fragment is constructed.
 */
package com.ralsario.im.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsario.im.db.MessageDao_Impl;
import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.model.UIConversation;
import com.ralsario.im.ui.widget.BeesPullRefreshLayout;
import com.cLive.video.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.ActiveReadConversation;
import unnamed.AdapterListener;
import unnamed.BeesChatClient;
import unnamed.BeesMessageParser;
import unnamed.ConversationBinding;
import unnamed.ConversationClickListener;
import unnamed.ConversationMessageAdapter;
import unnamed.ConversationResultHandler;
import unnamed.ConversationStore;
import unnamed.EmojiCatalog;
import unnamed.EmojiImageAdapter;
import unnamed.FragmentRunnable;
import unnamed.ImApiHelper;
import unnamed.ImageTapListener;
import unnamed.InputTextWatcher;
import unnamed.LoadLatestMessagesTask;
import unnamed.Logger2;
import unnamed.MessageClickHandler;
import unnamed.MessageClickRegistry;
import unnamed.MessageDirection;
import unnamed.RecordedVoice;
import unnamed.RecyclerPostTask;
import unnamed.RecyclerTouchHandler;
import unnamed.SendStatus;
import unnamed.TaggedCallback;
import unnamed.VoiceRecordTouchListener;
import unnamed.VoiceRecorder;
import unnamed.VoiceState;
import unnamed.VoiceUploadCallback;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import kotlin.Result;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ConversationFragmentCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewCompat;
import kotlin.text.StringsKt;
import unnamed.ChangeObserver;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

/**
 * IM 单个会话窗口。
 *
 * 功能：
 * - 展示消息列表（下拉刷新、列表项回调）
 * - 输入区：文本、语音、表情、图片发送
 * - 外部可继承并覆写 {@link #onInputBarReady} 扩展输入栏
 */
public class ConversationFragment extends Fragment {

    /**
     * Holds the views found in onCreateView. It is set to null at the end of onDestroyView, so
     * code that can run after that point must check it first, as handleImageSendFailed does.
     */
    public ConversationBinding binding;
    /**
     * Replaced in onViewCreated by the "bees_conversation_id" argument, or by "debug_conv" when
     * that argument is missing or empty. onStart and onStop rely on it not being null.
     */
    public String conversationId = "";
    public String peerUserId;
    /**
     * onViewCreated always overwrites this initial value with the "bees_conversation_type"
     * argument, or with "group" when the argument is missing or empty.
     */
    public String conversationType = "private";
    public ConversationMessageAdapter adapter;

    /**
     * The single image waiting for the confirm screen. openImageConfirm deletes the previous file
     * before it stores a new one, so at most one candidate file stays on disk.
     */
    public File pendingImageFile;
    /**
     * The cache file that openCamera hands to the camera as its output target.
     */
    public File pendingCameraFile;

    // Activity result launchers
    public final ActivityResultLauncher imageConfirmLauncher;
    /**
     * Like the other three launchers, each one is paired with a ConversationResultHandler whose
     * numeric tag picks the branch that handles its result.
     */
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher pickLauncher;

    // 面板状态
    public VoiceState panelState = VoiceState.NONE;
    /**
     * Height to use for the emoji and plugin panels. A value of zero or less makes them fall back
     * to 280dp.
     */
    public int panelHeight = 0;
    public int pendingHeight;

    // --- 语音相关 ---
    public VoiceRecorder recorder;
    /**
     * Main-thread handler. stopRecordTask is removed from it both when recording finishes and when
     * the view is destroyed, so a pending stop cannot run after either one.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final FragmentRunnable stopRecordTask = new FragmentRunnable(9, this);

    /**
     * Overlay view shown while recording, with its icon, label and hint children. removeTempView
     * detaches it and clears all four references together.
     */
    public View tempView;
    public ImageView tempIcon;
    public TextView tempLabel;
    public TextView tempHint;
    public int pendingType;
    public int recordStartY;
    public boolean recordCanceled;
    public boolean voiceMode;

    /**
     * Identity token for this fragment instance. onStop compares it by reference so that it only
     * clears the active-conversation entry that this instance registered, even when another
     * fragment uses the same conversation id.
     */
    public final Object lock = new Object();
    public boolean panelPending;
    public boolean keyboardPending;

    /**
     * The launchers are registered in the constructor because registerForActivityResult has to be
     * called before the fragment reaches the CREATED state. Calling it later, for example in
     * onViewCreated, would throw.
     */
    public ConversationFragment() {
        imageConfirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConversationResultHandler(this, 0));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ConversationResultHandler(this, 2));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ConversationResultHandler(this, 3));
        pickLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ConversationResultHandler(this, 4));
    }

    /**
     * Inflates the layout, then looks up each required child in a fixed order and records the id
     * of the first one that is missing. For example, if bees_btn_plus is absent, number becomes
     * R.id.bees_btn_plus, its resource name is logged, and null is returned with binding left
     * unset. Only when all fifteen views are present is the binding built and the root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The getClass call throws at once if inflater is null.
        inflater.getClass();
        View rootView = inflater.inflate(R.layout.bees_fragment_conversation, container, false);
        int number;
        if (((ImageView) ViewUtils.findChildViewById(R.id.bee_conversation_list_empty, rootView)) == null) {
            number = R.id.bee_conversation_list_empty;
        } else {
            LinearLayout beesBottomBar = (LinearLayout) ViewUtils.findChildViewById(R.id.bees_bottom_bar, rootView);
            if (beesBottomBar == null) {
                number = R.id.bees_bottom_bar;
            } else {
                ImageView beesBtnEmoji = (ImageView) ViewUtils.findChildViewById(R.id.bees_btn_emoji, rootView);
                if (beesBtnEmoji == null) {
                    number = R.id.bees_btn_emoji;
                } else {
                    ImageView beesBtnPlus = (ImageView) ViewUtils.findChildViewById(R.id.bees_btn_plus, rootView);
                    if (beesBtnPlus == null) {
                        number = R.id.bees_btn_plus;
                    } else {
                        TextView beesBtnPressToSpeak = (TextView) ViewUtils.findChildViewById(R.id.bees_btn_press_to_speak, rootView);
                        if (beesBtnPressToSpeak == null) {
                            number = R.id.bees_btn_press_to_speak;
                        } else {
                            FrameLayout beesBtnSend = (FrameLayout) ViewUtils.findChildViewById(R.id.bees_btn_send, rootView);
                            if (beesBtnSend == null) {
                                number = R.id.bees_btn_send;
                            } else {
                                ImageView beesBtnSendIcon = (ImageView) ViewUtils.findChildViewById(R.id.bees_btn_send_icon, rootView);
                                if (beesBtnSendIcon == null) {
                                    number = R.id.bees_btn_send_icon;
                                } else {
                                    ImageView beesBtnVoiceToggle = (ImageView) ViewUtils.findChildViewById(R.id.bees_btn_voice_toggle, rootView);
                                    if (beesBtnVoiceToggle == null) {
                                        number = R.id.bees_btn_voice_toggle;
                                    } else {
                                        FrameLayout beesEmojiPanel = (FrameLayout) ViewUtils.findChildViewById(R.id.bees_emoji_panel, rootView);
                                        if (beesEmojiPanel == null) {
                                            number = R.id.bees_emoji_panel;
                                        } else {
                                            LinearLayout beesEmpty = (LinearLayout) ViewUtils.findChildViewById(R.id.bees_empty, rootView);
                                            if (beesEmpty == null) {
                                                number = R.id.bees_empty;
                                            } else {
                                                EditText beesEtInput = (EditText) ViewUtils.findChildViewById(R.id.bees_et_input, rootView);
                                                if (beesEtInput == null) {
                                                    number = R.id.bees_et_input;
                                                } else {
                                                    LinearLayout beesInputBar = (LinearLayout) ViewUtils.findChildViewById(R.id.bees_input_bar, rootView);
                                                    if (beesInputBar == null) {
                                                        number = R.id.bees_input_bar;
                                                    } else {
                                                        FrameLayout beesPluginPanel = (FrameLayout) ViewUtils.findChildViewById(R.id.bees_plugin_panel, rootView);
                                                        if (beesPluginPanel == null) {
                                                            number = R.id.bees_plugin_panel;
                                                        } else {
                                                            RecyclerView beesRecycler = (RecyclerView) ViewUtils.findChildViewById(R.id.bees_recycler, rootView);
                                                            if (beesRecycler == null) {
                                                                number = R.id.bees_recycler;
                                                            } else {
                                                                BeesPullRefreshLayout beesRefresh = (BeesPullRefreshLayout) ViewUtils.findChildViewById(R.id.bees_refresh, rootView);
                                                                if (beesRefresh != null) {
                                                                    // The root is cast to ConstraintLayout, so the root
                                                                    // element of the layout has to be that type.
                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                    binding = new ConversationBinding(
                                                                            root,
                                                                            beesBottomBar,
                                                                            beesBtnEmoji,
                                                                            beesBtnPlus,
                                                                            beesBtnPressToSpeak,
                                                                            beesBtnSend,
                                                                            beesBtnSendIcon,
                                                                            beesBtnVoiceToggle,
                                                                            beesEmojiPanel,
                                                                            beesEmpty,
                                                                            beesEtInput,
                                                                            beesInputBar,
                                                                            beesPluginPanel,
                                                                            beesRecycler,
                                                                            beesRefresh);
                                                                    return root;
                                                                }
                                                                number = R.id.bees_refresh;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. number holds the id of the first missing view, and
        // getResourceName turns it into a readable name for the log.
        Logger2.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(number)));
        return null;
    }

    /**
     * Wires the whole screen after the view exists. It reads the arguments, sets up the adapter
     * and the LiveData observers, starts a background load, restores the draft, attaches the input
     * listeners, fills empty panels, and installs a window-insets listener on the activity's decor
     * view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // 读取会话参数，缺省或为空时使用调试值。
        Bundle args = getArguments();
        // An empty string is treated the same as a missing argument: it becomes null and then
        // takes the debug default.
        conversationId = (args != null) ? args.getString("bees_conversation_id") : null;
        if (conversationId == null || conversationId.length() <= 0) {
            conversationId = null;
        }
        if (conversationId == null) {
            conversationId = "debug_conv";
        }
        conversationType = (args != null) ? args.getString("bees_conversation_type") : null;
        if (conversationType == null || conversationType.length() <= 0) {
            conversationType = null;
        }
        if (conversationType == null) {
            conversationType = "group";
        }
        peerUserId = (args != null) ? args.getString("bees_target_id") : null;
        if (peerUserId == null || peerUserId.length() <= 0) {
            peerUserId = null;
        }
        if (peerUserId == null) {
            peerUserId = "debug_target";
        }

        // 系统会话：只读，隐藏底部输入区。
        if (isSessionValid()) {
            // The panels and the keyboard are closed before the bottom bar is hidden, so no open
            // panel or keyboard stays on screen above a read-only conversation.
            hidePanels();
            hideKeyboard();
            ((EditText) binding.etInput).clearFocus();
            binding.bottomBar.setVisibility(View.GONE);
        } else {
            binding.bottomBar.setVisibility(View.VISIBLE);
        }

        String userId = BeesChatClient.getUserId();
        // When no user is logged in, the adapter receives "" instead of null.
        String currentUserId = (userId == null) ? "" : userId;

        MessageClickHandler messagesClickActionListener = new MessageClickHandler(this, 1);
        // Static slot shared with other code. onDestroyView sets it back to null so the handler
        // does not outlive this view.
        MessageClickRegistry.handler = messagesClickActionListener;

        ConversationMessageAdapter messagcAdapter = new ConversationMessageAdapter(
                currentUserId,
                isSessionValid(),
                new ConversationFragmentCallback(this, 0),
                new MessageClickHandler(this, 0),
                new AdapterListener(this)
        );
        adapter = messagcAdapter;
        var mLinearLayoutManager = new LinearLayoutManager(requireContext());
        // With stackFromEnd false, the items fill from the top. Reaching the newest message
        // depends on the explicit scroll helpers further down.
        mLinearLayoutManager.setStackFromEnd(false);
        ((RecyclerView) binding.recycler).setLayoutManager(mLinearLayoutManager);
        ((RecyclerView) binding.recycler).setAdapter(adapter);

        RecyclerTouchHandler touchListener = new RecyclerTouchHandler(
                this
        );
        ((RecyclerView) binding.recycler).addOnItemTouchListener(touchListener);

        ((BeesPullRefreshLayout) binding.refresh).setOnRefreshListener(new ImageTapListener(25, this));
        // The application context is passed to the store because it is a process-wide singleton
        // and must not keep a reference to this fragment's activity.
        Context appContext = requireContext().getApplicationContext();
        appContext.getClass();
        String loginUserId = BeesChatClient.getUserId();
        ConversationStore.INSTANCE.initialize(appContext, loginUserId != null ? loginUserId : "");
        LiveData conversationsLive = ConversationStore.conversationsFlow;

        LifecycleOwner fragmentLifecycleOwner = getViewLifecycleOwner();

        ConversationFragmentCallback conversationsUpdatedObserver = new ConversationFragmentCallback(this, 1);

        // Every observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed and recreated with the next view.
        conversationsLive.observe(fragmentLifecycleOwner, new ChangeObserver(conversationsUpdatedObserver, 26));
        // A fresh mutable int for each view, shared only with the TaggedCallback of the message
        // observer below.
        Ref.IntRef fragmentCallback = new Ref.IntRef();

        // 消息列表订阅
        LiveData messagesLive = ConversationStore.getMessagesState(conversationId);

        messagesLive.observe(getViewLifecycleOwner(), new ChangeObserver(
                new TaggedCallback(this, fragmentCallback, mLinearLayoutManager, 3),
                26
        ));

        // 后台加载最新消息
        String latestConversationId = this.conversationId;
        // The latest messages are loaded on the store's IO executor, and only when the store has a
        // DAO and a non-empty user id. Without these the task is skipped and nothing is reported.
        MessageDao_Impl messageDao = ConversationStore.messageDao;
        if (messageDao != null) {
            String storeUserId = ConversationStore.userId;
            if (storeUserId.length() != 0) {
                ConversationStore.ioExecutor.execute(
                        new LoadLatestMessagesTask(latestConversationId, messageDao, storeUserId));
            }
        }

        LiveData messageStateLive = ConversationStore.getMessageState(this.conversationId);

        LifecycleOwner localLifecycleOwner = getViewLifecycleOwner();
        ConversationFragmentCallback messageStoreListener = new ConversationFragmentCallback(this, 2);

        messageStateLive.observe(localLifecycleOwner, new ChangeObserver(
                messageStoreListener,
                26));

        // Marks the conversation read as soon as its view is built. onStart and onResume repeat
        // the call whenever the page comes back.
        ConversationStore.markConversationRead(this.conversationId);

        // Draft restore reads only the current snapshot of the conversation list. If the list has
        // not loaded yet, no draft is restored. A draft fills the input only when the conversation
        // is not a system target, the draft is not empty, and the input is still empty, so any
        // text already typed wins.
        List<UIConversation> value = (List<UIConversation>) conversationsLive.getValue();
        if (value != null) {
            UIConversation conv = null;
            for (UIConversation entry : value) {
                if (Intrinsics.areEqual(entry.getConversationId(), this.conversationId)) {
                    conv = entry;
                    break;
                }
            }
            if (conv != null) {
                String draft = conv.getDraft();
                if (draft != null) {
                    if (isSessionValid() || draft.length() <= 0) {
                        draft = null;
                    } else {
                        CharSequence current = ((EditText) binding.etInput).getText();
                        if (current != null && current.length() != 0) {
                            draft = null;
                        }
                    }
                    if (draft != null) {
                        ((EditText) binding.etInput).setText(draft);
                    }
                }
            }
        }

        ((FrameLayout) binding.btnSend).setOnClickListener(new ConversationClickListener(this, 0));

        ((ImageView) binding.btnSendIcon).setOnClickListener(new ConversationClickListener(this, 1));
        ((ImageView) binding.btnPlus).setOnClickListener(new ConversationClickListener(this, 4));
        // Listener tags 0 to 6 pick the click branch in ConversationClickListener. Tags 2 and 3 go
        // to the plugin panel's photo and camera items below.
        binding.btnEmoji.setOnClickListener(new ConversationClickListener(this, 5));
        ((ImageView) binding.btnVoiceToggle).setOnClickListener(new ConversationClickListener(this, 6));

        binding.btnPressToSpeak.setOnTouchListener(new VoiceRecordTouchListener(this, 0));

        InputTextWatcher mTextWatcher = new InputTextWatcher(4, this);
        ((EditText) binding.etInput).addTextChangedListener(mTextWatcher);
        // Called once here so the plus and send icons match the restored draft before any text
        // change fires the watcher.
        updateSendButton();

        // Runs after the input bar listeners are attached, so an override sees a fully wired bar.
        onInputBarReady(binding.inputBar);

        binding.empty.setOnTouchListener(new VoiceRecordTouchListener(this, 1));

        Context ctx = requireContext();

        // The default plugin layout is inflated only when the panel has no children. When the
        // layout already provides children, they are kept, and only the photo and camera items
        // found in them are wired.
        if (((FrameLayout) binding.pluginPanel).getChildCount() == 0) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            FrameLayout pluginPanel = (FrameLayout) binding.pluginPanel;
            inflater.inflate(R.layout.bees_panel_plugins_default, pluginPanel, true);
        }

        FrameLayout plugin = (FrameLayout) binding.pluginPanel;
        View view1 = plugin.findViewById(R.id.bees_plugin_photo_item);
        if (view1 != null) {
            ConversationClickListener listener = new ConversationClickListener(this, 2);
            view1.setOnClickListener(listener);
        }
        View view2 = plugin.findViewById(R.id.bees_plugin_camera_item);
        if (view2 != null) {
            ConversationClickListener listener2 = new ConversationClickListener(this, 3);
            view2.setOnClickListener(listener2);
        }

        if (((FrameLayout) binding.emojiPanel).getChildCount() == 0) {
            LayoutInflater inflater2 = LayoutInflater.from(ctx);
            FrameLayout emojiPanel = (FrameLayout) binding.emojiPanel;
            RecyclerView emojiRecycler = (RecyclerView) inflater2.inflate(R.layout.bees_panel_emoji, emojiPanel, true)
                    .findViewById(R.id.bees_emoji_recycler);
            // The emoji grid has 8 columns. The emoji panel is filled only once, when it is still
            // empty.
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 8);
            emojiRecycler.setLayoutManager(layoutManager);
            EmojiImageAdapter emojiAdapter = new EmojiImageAdapter(EmojiCatalog.EMOJIS, new ConversationFragmentCallback(this, 3));
            emojiRecycler.setAdapter(emojiAdapter);
        }
        View rootView = requireActivity().getWindow().getDecorView();
        rootView.getClass();
        ConversationResultHandler windowInsetsListener = new ConversationResultHandler(this, 1);
        // The insets listener sits on the decor view, which outlives this fragment's view, so
        // onDestroyView removes it. requestApplyInsets delivers the current insets right away
        // instead of waiting for the next window change.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, windowInsetsListener);
        ViewCompat.requestApplyInsets(rootView);
    }

    /**
     * 发送输入框中的文本（去掉首尾空白后为空则不发送）。
     */
    public final void sendText() {
        // Trims surrounding whitespace before checking for empty input. For example, "  hi  " is
        // sent as "hi", while "   " sends nothing. A missing peer id also sends nothing, and in
        // both cases the input and the draft are left as they are.
        Editable text = ((EditText) binding.etInput).getText();
        String rawText = (text != null) ? text.toString() : null;
        String content = (rawText != null) ? StringsKt.trim((CharSequence) rawText).toString() : null;
        if (content == null) {
            content = "";
        }
        if (content.length() == 0) {
            return;
        }
        String target = this.peerUserId;
        if (target == null || target.length() == 0) {
            return;
        }
        // 通过 SDK 发送。这里只做最基础的 UI 动作
        JsonObject txtContent = BeesMessageParser.createTextContent(content);
        // The message is built with direction and status unset. Only the content, type, sender,
        // target list, conversation id and timestamp are filled in.
        BeesMessage msg = new BeesMessage(
                null, null, null,
                this.conversationType,
                BeesChatClient.getUserId(),
                CollectionsKt.listOf(target),
                this.conversationId, null, txtContent, null, 0, false, false, null, null,
                Long.valueOf(System.currentTimeMillis()), null, null, 228999, null
        );
        sendToServer(msg);
        ((EditText) binding.etInput).setText("");
        ConversationStore.updateDraft(this.conversationId, null);
    }

    /**
     * Returns BeesChatClient.isSystemTarget for this conversation. The peer id is wrapped in a
     * one-item list, or passed as null. A true result makes the screen read-only: the bottom bar
     * is hidden and drafts are neither restored nor saved.
     */
    public final boolean isSessionValid() {
        String targetId = this.peerUserId;
        return BeesChatClient.isSystemTarget(
                this.conversationId,
                conversationType,
                targetId != null ? CollectionsKt.listOf(targetId) : null
        );
    }

    /**
     * Registers this instance as the active conversation under its own lock token, then marks the
     * conversation read. The getClass calls throw if the id or the token is null. An empty id
     * skips both steps.
     */
    @Override
    public final void onStart() {
        super.onStart();
        String id = this.conversationId;
        Object token = this.lock;
        id.getClass();
        token.getClass();
        if (id.length() == 0) {
            return;
        }
        ConversationStore.activeConversation = new ActiveReadConversation(id, token);
        ConversationStore.markConversationRead(this.conversationId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConversationStore.markConversationRead(this.conversationId);
    }

    /**
     * Clears the active conversation only when both the id matches and the token is this
     * instance's lock, compared by reference. A newer page for the same conversation that started
     * before this one stops keeps its registration.
     */
    @Override
    public final void onStop() {
        // 退出页面时，仅当本页面仍是“当前活跃已读会话”才清空，避免误清。
        String id = this.conversationId;
        Object token = this.lock;
        id.getClass();
        token.getClass();
        ActiveReadConversation activeConversation = ConversationStore.activeConversation;
        if (activeConversation != null && Intrinsics.areEqual(activeConversation.conversationId, id)
                && activeConversation.token == token) {
            ConversationStore.activeConversation = null;
        }
        super.onStop();
    }

    /**
     * Saves the draft before the binding goes away. A system target stores null, otherwise the
     * input text is stored, or "" when it cannot be read. An active recording is then cancelled,
     * and the overlay, the pending stop task and the static click handler are cleared.
     */
    @Override
    public final void onDestroyView() {
        String content;
        if (isSessionValid()) {
            content = null;
        } else {
            String text = null;
            if (binding != null) {
                Editable eText = ((EditText) binding.etInput).getText();
                if (eText != null) {
                    text = eText.toString();
                }
            }
            content = (text == null) ? "" : text;
        }
        ConversationStore.updateDraft(this.conversationId, content);
        VoiceRecorder recorder = this.recorder;
        if (recorder != null && recorder.recording) {
            // Passing true discards the recording, so closing the page never sends a half-recorded
            // voice message.
            finishVoiceRecording(true);
        }
        mainHandler.removeCallbacks(this.stopRecordTask);
        removeTempView();
        MessageClickRegistry.handler = null;

        super.onDestroyView();

        // Runs after super.onDestroyView, yet it still needs the activity through requireActivity.
        // binding is cleared last because the steps above still read it.
        View decorView = requireActivity().getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
        binding = null;
    }


    // =========================================================
    // 输入区
    // =========================================================
    /** 让外部 override，对输入栏做扩展。 */
    public void onInputBarReady(LinearLayout inputBar) {
    }

    /**
     * Chooses between the plus icon and the send icon from the trimmed input. "  hi " shows the
     * send icon and hides plus, while an empty or all-space input shows plus. The send FrameLayout
     * itself is not changed here.
     */
    public final void updateSendButton() {
        Editable text = ((EditText) binding.etInput).getText();
        String rawText = (text != null) ? text.toString() : null;
        String trimmed = (rawText != null) ? StringsKt.trim((CharSequence) rawText).toString() : null;

        boolean enabled = trimmed != null && trimmed.length() > 0;

        boolean showSend = enabled;   // 有文字 -> 隐藏加号，显示发送按钮
        ((ImageView) binding.btnPlus).setVisibility(showSend ? View.GONE : View.VISIBLE);
        ((ImageView) binding.btnSendIcon).setVisibility(showSend ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes the bottom bar margin only when its layout params support margins and the value
     * actually differs, so the relayout that setLayoutParams requests is skipped when nothing
     * changes.
     */
    public final void setBottomMargin(int i) {
        ViewGroup.LayoutParams layoutParams = binding.bottomBar.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams == null) {
            return;
        }
        if (marginLayoutParams.bottomMargin == i) {
            return;
        }
        marginLayoutParams.bottomMargin = i;
        binding.bottomBar.setLayoutParams(marginLayoutParams);
    }


    // =========================================================
    // 回调与通讯
    // =========================================================
    /**
     * 发送消息到服务器
     */
    public static void sendToServer(BeesMessage bmb) {
        // Passes the message to the chat client with a null second argument.
        BeesChatClient.sendMessage(bmb, null);
    }

    // =========================================================
    // 当前页面语音开关、语音功能实现
    // =========================================================
    public final void switchToTextInput() {
        // Does nothing when already in text mode. Otherwise it hides the press-to-speak button,
        // shows the text input and restores the voice toggle icon.
        if (!this.voiceMode) {
            return;
        }
        voiceMode = false;
        binding.btnPressToSpeak.setVisibility(View.GONE);
        ((EditText) binding.etInput).setVisibility(View.VISIBLE);
        ((ImageView) binding.btnVoiceToggle).setImageResource(R.drawable.bees_ic_voice);
    }

    /**
     * Stops the recorder and either discards or sends the clip. The stop task and the overlay are
     * cleared first in every case. A cancel calls recorder.cancel and returns. Otherwise a clip is
     * kept only when stop succeeded and the output file exists and is not empty; a failed clip's
     * file is deleted.
     */
    public final void finishVoiceRecording(boolean cancel) {
        mainHandler.removeCallbacks(this.stopRecordTask);
        removeTempView();
        VoiceRecorder voiceRecorder = this.recorder;
        if (voiceRecorder != null) {
            if (cancel) {
                voiceRecorder.cancel();
                return;
            }
            RecordedVoice clip = null;
            if (voiceRecorder.recording) {
                MediaRecorder mediaRecorder = voiceRecorder.mediaRecorder;
                if (mediaRecorder != null) {
                    File output = voiceRecorder.outputFile;
                    // Duration comes from elapsedRealtime, which is monotonic. The clamp keeps it
                    // from going below zero.
                    long elapsed = SystemClock.elapsedRealtime() - voiceRecorder.startTime;
                    if (elapsed < 0L) {
                        elapsed = 0L;
                    }
                    boolean stopFailed;
                    // MediaRecorder.stop can throw, for example when stopped right after start.
                    // The failure is recorded, and release still runs so the recorder is freed
                    // either way.
                    try {
                        mediaRecorder.stop();
                        stopFailed = false;
                    } catch (Throwable e) {
                        stopFailed = true;
                    }
                    try {
                        mediaRecorder.release();
                    } catch (Throwable ignored) {
                    }
                    // The recorder state is reset before any result is checked, so a later
                    // recording starts from a clean state even when this clip is rejected.
                    voiceRecorder.mediaRecorder = null;
                    voiceRecorder.outputFile = null;
                    voiceRecorder.recording = false;
                    // 停止失败或文件为空时丢弃录音文件
                    if (!stopFailed && output != null && output.exists() && output.length() != 0L) {
                        clip = new RecordedVoice(output, elapsed);
                    } else if (output != null) {
                        output.delete();
                    }
                }
            }
            if (clip == null) {
                String string = getString(R.string.bees_voice_record_failed);
                string.getClass();
                showToast(string);
                return;
            }
            // Clips under one second are rejected, and their file is deleted after the toast.
            if (clip.durationMs < 1000) {
                String string2 = getString(R.string.bees_voice_too_short);
                string2.getClass();
                showToast(string2);
                clip.file.delete();
                return;
            }

            File audio = clip.file;
            var duration = clip.durationMs;
            // Rounds milliseconds to whole seconds: 1499 ms gives (1499+500)/1000 = 1, and 2600 ms
            // gives 3. The clamp keeps the value at 1 or more.
            int duration1 = (int) ((duration + 500) / 1000);
            int duration2 = duration1 < 1 ? 1 : duration1;
            String target = this.peerUserId;
            // With no peer id there is nowhere to send the clip, so its file is deleted and
            // nothing is stored.
            if (target == null || target.length() == 0) {
                audio.delete();
            } else {
                audio.getAbsolutePath().getClass();
                // The voice content starts with an empty remote string and the local absolute path
                // of the file.
                JsonObject voiceContent = BeesMessageParser.createVoiceContent(
                        duration2,
                        "",
                        audio.getAbsolutePath()
                );

                BeesMessage beesMessage = new BeesMessage(
                        null,
                        null,
                        null,
                        conversationType,
                        BeesChatClient.getUserId(),
                        CollectionsKt.listOf(target),
                        conversationId,
                        null,
                        voiceContent,
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        Long.valueOf(System.currentTimeMillis()),
                        null,
                        null,
                        228999,
                        null
                );
                // Marked as an outgoing message that is still sending before it is stored, so the
                // list can show it in that state while the upload runs.
                beesMessage.setDirection(MessageDirection.SEND);
                beesMessage.setSentStatus(SendStatus.SENDING);

                // The upload starts only when the store accepts the message. If storeMessage
                // returns false, the file is left on disk and nothing is uploaded.
                if (ConversationStore.storeMessage(beesMessage, false)) {
                    uploadVoice(beesMessage, audio, duration2);
                }
            }
        }
    }

    /**
     * Uploads the audio file as "audio/mp4" under this conversation's id. VoiceUploadCallback
     * receives the message, the rounded duration and the file, which lets it finish the message
     * with the upload result.
     */
    public final void uploadVoice(BeesMessage beesMessage, File audio, int duration1) {

        String mimeType = "audio/mp4";
        String conversationId = this.conversationId;
        beesMessage.getClientMsgId();
        ImApiHelper.uploadImFile(audio, new VoiceUploadCallback(this, beesMessage, duration1, audio), mimeType, conversationId);
    }

    /**
     * Safe to call more than once: it returns at once when no overlay is present, and it detaches
     * the view only if its parent is a ViewGroup.
     */
    public final void removeTempView() {
        View view = this.tempView;
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        ViewGroup container = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (container != null) {
            container.removeView(view);
        }
        this.tempView = null;
        this.tempIcon = null;
        this.tempLabel = null;
        this.tempHint = null;
    }

    // =========================================================
    // Helper
    // =========================================================
    public final void scrollToBottom() {
        ((RecyclerView) binding.recycler).post(new RecyclerPostTask(this, 0));
    }

    /**
     * Scrolls to the last adapter index, size minus one. An empty list gives -1, and then nothing
     * scrolls.
     */
    public final void scrollToLatest() {
        int itemCount = this.adapter.items.size() - 1;
        if (itemCount < 0) {
            return;
        }
        ((RecyclerView) binding.recycler).scrollToPosition(itemCount);
    }

    public final void showToast(String str) {
        // Empty strings are ignored, so no empty toast is ever shown.
        if (str.length() == 0) {
            return;
        }
        Toast.makeText(requireContext(), str, Toast.LENGTH_SHORT).show();
    }

    public final void hideKeyboard() {
        // Uses the input's window token, so this only hides a keyboard opened for this fragment's
        // window. It does not change panelState.
        Object systemService = ContextCompat.getSystemService(requireContext(), InputMethodManager.class);
        InputMethodManager imm = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (imm != null) {
            imm.hideSoftInputFromWindow(((EditText) binding.etInput).getWindowToken(), 0);
        }
    }

    /**
     * Only records the new state. It has no visual effect, so the show and hide helpers change the
     * views themselves and then call it.
     */
    public final void setPanelState(VoiceState next) {
        VoiceState prev = this.panelState;
        if (prev == next) {
            return;
        }
        this.panelState = next;
    }

    /**
     * Closes whatever panelState says is open. Only the plugin and emoji hides set the state back
     * to NONE, and only when it matches them. Both pending flags are cleared whatever the state
     * was.
     */
    public final void hidePanels() {
        if (this.panelState == VoiceState.KEYBOARD) {
            hideKeyboard();
        }
        if (this.panelState == VoiceState.PLUGIN) {
            hidePluginPanel();
        }
        if (this.panelState == VoiceState.EMOJI) {
            hideEmojiPanel();
        }
        this.panelPending = false;
        this.keyboardPending = false;
    }

    /**
     * Hides the panel and also sets its height to 0, so a hidden panel takes no space even if its
     * visibility is changed elsewhere. Each write happens only when the value differs.
     */
    public final void hidePluginPanel() {
        int visibility = ((FrameLayout) binding.pluginPanel).getVisibility();
        if (visibility != View.GONE) {
            ((FrameLayout) binding.pluginPanel).setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams pluginLayoutParams = ((FrameLayout) binding.pluginPanel).getLayoutParams();
        int height = pluginLayoutParams.height;
        if (height != 0) {
            pluginLayoutParams.height = 0;
            ((FrameLayout) binding.pluginPanel).setLayoutParams(pluginLayoutParams);
        }

        if (this.panelState == VoiceState.PLUGIN) {
            setPanelState(VoiceState.NONE);
        }
    }

    public final void hideEmojiPanel() {
        int visibility = ((FrameLayout) binding.emojiPanel).getVisibility();
        if (visibility != View.GONE) {
            ((FrameLayout) binding.emojiPanel).setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams emojiLayoutParams = ((FrameLayout) binding.emojiPanel).getLayoutParams();
        int height = emojiLayoutParams.height;

        if (height != 0) {
            emojiLayoutParams.height = 0;
            ((FrameLayout) binding.emojiPanel).setLayoutParams(emojiLayoutParams);
        }

        // The emoji button goes back to the emoji icon and label, undoing what showEmojiPanel
        // sets.
        binding.btnEmoji.setImageResource(R.drawable.bees_ic_emoji);
        binding.btnEmoji.setContentDescription(getString(R.string.bees_emoji));

        if (this.panelState == VoiceState.EMOJI) {
            setPanelState(VoiceState.NONE);
        }
    }

    /**
     * Switches out of voice mode first so the EditText is visible before it takes focus; the
     * keyboard is then requested with SHOW_IMPLICIT.
     */
    public final void showKeyboard() {
        switchToTextInput();
        EditText editText = (EditText) binding.etInput;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) ContextCompat.getSystemService(requireContext(), InputMethodManager.class);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        scrollToBottom();
    }

    public final void showEmojiPanel() {
        // Falls back to 280dp when no height is known. For example, at a density of 3.0 this gives
        // 840 px.
        int targetHeight = panelHeight;
        if (targetHeight <= 0) {
            targetHeight = (int) (280.0f * getResources().getDisplayMetrics().density);
        }
        ViewGroup.LayoutParams emojiLayoutParams = ((FrameLayout) binding.emojiPanel).getLayoutParams();
        emojiLayoutParams.height = targetHeight;
        ((FrameLayout) binding.emojiPanel).setLayoutParams(emojiLayoutParams);
        ((FrameLayout) binding.emojiPanel).setVisibility(View.VISIBLE);
        // While the emoji panel is open, the emoji button shows a keyboard icon.
        binding.btnEmoji.setImageResource(R.drawable.bees_ic_keyboard);
        binding.btnEmoji.setContentDescription(getString(R.string.bees_keyboard));
        setPanelState(VoiceState.EMOJI);
        scrollToBottom();
    }

    public final void showPluginPanel() {
        // Uses the same height rule as the emoji panel, so switching between the two panels keeps
        // the bottom area the same size.
        int targetHeight = panelHeight;
        if (targetHeight <= 0) {
            targetHeight = (int) (280.0f * getResources().getDisplayMetrics().density);
        }
        ViewGroup.LayoutParams pluginLayoutParams = ((FrameLayout) binding.pluginPanel).getLayoutParams();
        pluginLayoutParams.height = targetHeight;
        ((FrameLayout) binding.pluginPanel).setLayoutParams(pluginLayoutParams);
        ((FrameLayout) binding.pluginPanel).setVisibility(View.VISIBLE);
        setPanelState(VoiceState.PLUGIN);
        scrollToBottom();
    }

    /**
     * Writes the bitmap as JPEG at the given quality, truncating the file. If compress throws,
     * closeFinally closes the stream and the original error is rethrown. The outer catch turns any
     * failure, including in opening or closing the stream, into a Result failure, and the method
     * returns false.
     */
    public static boolean compressBitmapToFile(Bitmap bitmap, File outFile, int quality) {
        try {
            FileOutputStream outputStream = new FileOutputStream(outFile, false);
            boolean compressed;
            try {
                compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            } catch (Throwable e) {
                // 关闭输出流，并保留原始异常继续抛出。
                CloseableKt.closeFinally(outputStream, e);
                throw e;
            }
            outputStream.close();
            return compressed;
        } catch (Throwable failure) {
            Object result = ResultKt.createFailure(failure);
            return result instanceof Result.Failure ? false : (Boolean) result;
        }
    }

    /**
     * Hands an image file to BeesImageConfirmActivity through its absolute path, with the result
     * going to imageConfirmLauncher. Without a context the file is deleted right away, so a file
     * passed in is always either tracked or deleted.
     */
    public final void openImageConfirm(File imageFile) {
        Context context = getContext();
        if (context == null) {
            imageFile.delete();
            return;
        }

        // 打开确认页后，键盘/面板状态已经失去意义。
        hidePanels();

        // 同一时刻只保留一个候选文件；重复进入时先清理上一份未处理缓存。
        File currentPendingFile = this.pendingImageFile;
        if (currentPendingFile != null) {
            currentPendingFile.delete();
        }
        this.pendingImageFile = imageFile;
        Intent intent = new Intent(context, BeesImageConfirmActivity.class);
        intent.putExtra("extra_image_path", imageFile.getAbsolutePath());
        imageConfirmLauncher.launch(intent);
    }

    /**
     * Creates a temporary jpg in the cache, exposes it through this package's FileProvider
     * authority, and launches the camera to write into it. Any failure shows the capture-failed
     * toast, and a file whose URI could not be made is deleted.
     */
    public final void openCamera() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // 相机只负责产出一个临时 jpg。
        File targetFile = createCacheFile("camera_", "jpg");
        if (targetFile == null) {
            String string = getString(R.string.bees_image_capture_failed);
            string.getClass();
            showToast(string);
            return;
        }

        Uri captureUri;
        Object result;
        try {
            // The authority is the package name plus ".bees_im_file_provider", so a matching
            // provider has to be declared for this package.
            result = FileProvider.getUriForFile(context, context.getPackageName() + ".bees_im_file_provider", targetFile);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        if (result instanceof Result.Failure) {
            targetFile.delete();
        }
        captureUri = (Uri) (result instanceof Result.Failure ? null : result);

        if (captureUri == null) {
            String string = getString(R.string.bees_image_capture_failed);
            string.getClass();
            showToast(string);
            return;
        }

        // 拍照前先收起插件/表情/键盘。
        hidePanels();
        // The target file is stored only after the URI succeeds and just before launching, so
        // pendingCameraFile is set only when a capture is really in progress.
        this.pendingCameraFile = targetFile;
        cameraLauncher.launch(captureUri);
    }

    /**
     * Creates a unique file in the "bees-image" cache folder. For example, prefix "camera_" and
     * suffix "jpg" give a file named camera_ plus a random part plus .jpg. Returns null when there
     * is no context, the folder cannot be created, or createTempFile throws.
     */
    public final File createCacheFile(String prefix, String suffix) {
        Context context = getContext();
        if (context != null) {

            // 图片中间产物统一放到 bees-image 缓存目录。
            File dir = new File(context.getCacheDir(), "bees-image");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (dir.exists()) {
                Object result;
                try {
                    result = File.createTempFile(prefix, ".".concat(suffix), dir);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                return (File) (result instanceof Result.Failure ? null : result);
            }
        }
        return null;
    }

    /**
     * Marks the message FAILED and stores it again. The toast is shown only while the fragment
     * still has a binding, because the binding becomes null after onDestroyView and the message
     * may fail after the view is gone.
     */
    public static final void handleImageSendFailed(ConversationFragment fragment, BeesMessage msg) {
        msg.getClientMsgId();
        msg.setSentStatus(SendStatus.FAILED);
        ConversationStore.storeMessage(msg, false);
        if (fragment.binding != null) {
            String failedMsg = fragment.getString(R.string.bees_image_upload_failed);
            fragment.showToast(failedMsg);
        }
    }


}
