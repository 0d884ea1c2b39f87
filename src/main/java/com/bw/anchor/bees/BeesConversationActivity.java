/*
 * Hosts a single chat screen. onCreate reads the conversation id, type, target id and title from
 * intent extras and sets up the title bar, either with a fixed system identity or with a cached
 * group avatar. It then attaches one BeesAnchorConversationFragment under a fixed tag, adds a
 * GiftShowFragment, and registers observers on ConversationViewModel and on shared block-list,
 * message and conversation stores, each feeding its own ConversationUiUpdater. onResume asks the
 * view model again for the title and reply info, so both refresh whenever the screen returns. Most
 * lookups use targetId and fall back to conversationId when no target id was passed.
 */
package com.bw.anchor.bees;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ralsario.im.ui.conversation.ConversationFragment;
import com.bumptech.glide.Glide;
import com.bw.anchor.MainActivity;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.conversation.viewmodel.ConversationViewModel;
import com.bw.anchor.im.message.model.GroupInfo;
import com.bw.anchor.gift.GiftShowFragment;
import com.cLive.video.R;

import java.util.Objects;

import io.rong.imlib.model.Conversation;

import unnamed.ActivityClickListener;
import unnamed.AndroidUtils;
import unnamed.BaseActivity;
import unnamed.BaseWrapper;
import unnamed.BeesChatClient;
import unnamed.BeesIMManager;
import unnamed.BlockList;
import unnamed.CommonUtils;
import unnamed.ConfigKey;
import unnamed.ConversationActivityClass;
import unnamed.ConversationBinding;
import unnamed.ConversationStore;
import unnamed.ConversationUiUpdater;
import unnamed.EventHandler;
import unnamed.GroupInfoCache;
import unnamed.HeartBeatHolder;
import unnamed.ObserverAdapter;

public final class BeesConversationActivity extends BaseActivity {

    public BeesAnchorConversationFragment conversationFragment;
    /**
     * Never null: a missing extra becomes the empty string.
     */
    public String conversationId = "";
    /**
     * Missing or empty type extras become "private". onResume maps any value other than "system"
     * or "private" to a group conversation.
     */
    public String conversationType = "private";
    /**
     * May be null when the intent carries no target id; readers then use conversationId instead.
     */
    public String targetId;
    public String conversationTitle;
    public BlackUserBean blackUserBean;
    public ConversationViewModel viewModel;

    public ConversationBinding binding;

    @Override
    public final void onBackPressed() {
        // When this activity is the only one in its task, a plain back would leave the app, so the
        // main screen is started and this one finishes. CLEAR_TOP removes anything above an
        // existing MainActivity in the task.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        needsLayoutListener = true;

        String conversationId = getIntent().getStringExtra("bees_conversation_id");
        this.conversationId = conversationId != null ? conversationId : "";
        String conversationType = getIntent().getStringExtra("bees_conversation_type");
        if (conversationType != null) {
            // An empty extra is treated like a missing one, so "" ends up as "private".
            if (conversationType.length() <= 0) {
                conversationType = null;
            }
        }
        if (conversationType == null) {
            conversationType = "private";
        }
        this.conversationType = conversationType;
        this.targetId = getIntent().getStringExtra("bees_target_id");
        this.conversationTitle = getIntent().getStringExtra("bees_conversation_title");
        setStatusBarHeight(binding.statusBarView);
        binding.backButton.setOnClickListener(new ActivityClickListener(this, 0));
        TextView textView = binding.titleView;
        String str = conversationTitle;
        textView.setText(str != null ? str : "");
        // System conversations are recognised either by their type or by a target id that the chat
        // client reports as a system id. They get a fixed avatar and always show the online label
        // and dot.
        if (Objects.equals(conversationType, "system") || BeesChatClient.INSTANCE.isSystemId(targetId)) {
            binding.titleContainer.setVisibility(View.VISIBLE);
            binding.avatarView.setVisibility(View.VISIBLE);
            CommonUtils.applyDefaultOptions(Glide.with(this).load(R.drawable.icon_im_system_head).placeholder(R.drawable.icon_im_system_head)).into(binding.avatarView);
            binding.onlineStatusView.setVisibility(View.VISIBLE);
            CommonUtils.setTextFromResource(R.string.user_status_online, binding.onlineStatusView);
            binding.onlineStatusView.setTextColor(AndroidUtils.getResources().getColor(R.color.main_theme_text_color));
            binding.onlineDotView.setVisibility(View.VISIBLE);
            binding.onlineDotView.setImageResource(R.drawable.shape_online_dot_6);
        } else {
            if (Objects.equals(conversationType, "group")) {
                String chatId = targetId;
                // Example: a group with no target id and conversation id "g1" uses "g1". If that
                // is empty too, no avatar lookup is made.
                if (chatId == null) {
                    chatId = this.conversationId;
                }
                if (chatId.length() <= 0) {
                    chatId = null;
                }
                if (chatId != null) {
                    // Only the in-memory group cache is consulted here. loadAvatar ignores a
                    // missing or empty portrait, so an uncached group leaves the avatar view
                    // untouched.
                    GroupInfo groupInfo = GroupInfoCache.INSTANCE.get(chatId);
                    loadAvatar(groupInfo != null ? groupInfo.getPortraitUri() : null);
                }
            }
        }
        binding.titleContainer.setOnClickListener(new ActivityClickListener(this, 1));
        binding.moreButton.setOnClickListener(new HeartBeatHolder(10, BeesConversationActivity.this));
        // The announcement bar is hidden and its click does nothing.
        binding.announceView.setVisibility(View.GONE);
        binding.announceView.setOnAnnounceClickListener(() -> { });
        Bundle args = getIntent().getExtras();
        // The intent extras become the fragment arguments, so the fragment sees the same keys. An
        // empty bundle is used when the intent has none.
        if (args == null) args = new Bundle();

        FragmentManager fm = getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag("bees_conversation_fragment");

        // After a recreation the fragment manager has already restored the fragment under this
        // tag. It is reused and only shown, instead of adding a second copy.
        if (existing instanceof BeesAnchorConversationFragment) {
            conversationFragment = (BeesAnchorConversationFragment) existing;
            FragmentTransaction wake = fm.beginTransaction();
            wake.show(existing);
            wake.commitAllowingStateLoss();
        } else {
            // Prefer a factory-built fragment; fall back to a new BeesAnchorConversationFragment
            EventHandler handler = ConversationActivityClass.eventHandler;
            Fragment rawFragment;
            if (handler != null) {
                // The factory receives the same arguments, and its result is kept only if it is a
                // BeesAnchorConversationFragment.
                rawFragment = (Fragment) handler.invoke(args);
            } else {
                rawFragment = new ConversationFragment();
                rawFragment.setArguments(args);
            }

            BeesAnchorConversationFragment frag = null;
            if (rawFragment instanceof BeesAnchorConversationFragment) {
                frag = (BeesAnchorConversationFragment) rawFragment;
            }
            // Any other result, including the plain ConversationFragment built above, is replaced
            // by a new BeesAnchorConversationFragment with the same arguments.
            if (frag == null) {
                frag = new BeesAnchorConversationFragment();
                frag.setArguments(args);
            }
            conversationFragment = frag;

            FragmentTransaction tx = fm.beginTransaction();
            // A fragment of another class under the same tag is removed in the same transaction,
            // so the tag then names only the new one.
            if (existing != null) tx.remove(existing);
            BeesAnchorConversationFragment conversationFragment = this.conversationFragment;
            tx.add(R.id.rong_content, conversationFragment, "bees_conversation_fragment");
            // commitAllowingStateLoss does not throw if the activity state is already saved.
            tx.commitAllowingStateLoss();
        }

        // Gift show fragment
        Bundle giftBundle = new Bundle();
        // The check keeps a recreation from stacking a second gift fragment in the container.
        if (!(getSupportFragmentManager().findFragmentById(R.id.giftShowContainer) instanceof GiftShowFragment)) {
            GiftShowFragment fragment = new GiftShowFragment();
            fragment.setArguments(giftBundle);
            FragmentTransaction giftTx = getSupportFragmentManager().beginTransaction();
            giftTx.add(R.id.giftShowContainer, fragment, null);
            giftTx.commitAllowingStateLoss();
        }

        // Observe ViewModel state and update the UI
        this.viewModel = (ConversationViewModel) new ViewModelProvider(this).get(ConversationViewModel.class);
        BaseWrapper blackLiveData = viewModel.getBlackUserInfoLivedata();
        if (blackLiveData != null) {
            ConversationUiUpdater blackUpdater = new ConversationUiUpdater(this, 2);
            // Each source gets its own ConversationUiUpdater, told apart by its integer. All
            // observers are registered with this activity as lifecycle owner.
            blackLiveData.observe(this, new ObserverAdapter(blackUpdater, 19));
        }
        ConversationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            BaseWrapper titleStr = viewModel.getTitleStr();
            if (titleStr != null) {
                ConversationUiUpdater titleUpdater = new ConversationUiUpdater(this, 3);
                titleStr.observe(this, new ObserverAdapter(titleUpdater, 19));
            }
        }
        ConversationViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            BaseWrapper msgReplyLiveData = viewModel2.getGetMsgReplyLiveData();
            if (msgReplyLiveData != null) {
                ConversationUiUpdater replyUpdater = new ConversationUiUpdater(this, 4);
                msgReplyLiveData.observe(this, new ObserverAdapter(replyUpdater, 19));
            }
        }
        ConversationViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            BaseWrapper closeMsgReplyLiveData = viewModel3.getCloseMsgReplyLiveData();
            if (closeMsgReplyLiveData != null) {
                ConversationUiUpdater closeUpdater = new ConversationUiUpdater(this, 5);
                closeMsgReplyLiveData.observe(this, new ObserverAdapter(closeUpdater, 19));
            }
        }
        // Online status is requested and observed only for group conversations. The request uses
        // the target id, or the conversation id when there is none.
        if (Objects.equals(conversationType, "group")) {
            ConversationViewModel viewModel4 = this.viewModel;
            if (viewModel4 != null) {
                String str2 = targetId;
                if (str2 == null) {
                    str2 = this.conversationId;
                }
                viewModel4.getOnlineStatus(str2);
            }
            ConversationViewModel viewModel5 = this.viewModel;
            if (viewModel5 != null) {
                BaseWrapper onlineStatusLiveData = viewModel5.getOnlineStatusLiveData();
                if (onlineStatusLiveData != null) {
                    ConversationUiUpdater onlineUpdater = new ConversationUiUpdater(this, 6);
                    onlineStatusLiveData.observe(this, new ObserverAdapter(onlineUpdater, 19));
                }
            }
        }
        // These shared sources are observed for every conversation type, with no null check on the
        // returned holders.
        BaseWrapper blockListLiveData = BlockList.INSTANCE.getBlockListLiveData();
        ConversationUiUpdater blockUpdater = new ConversationUiUpdater(this, 8);
        blockListLiveData.observe(this, new ObserverAdapter(blockUpdater, 19));
        ConfigKey configKeyHolder = BeesIMManager.messageStore;
        ConversationUiUpdater msgListenerUpdater = new ConversationUiUpdater(this, 7);
        configKeyHolder.observe(this, new ObserverAdapter(msgListenerUpdater, 19));
        LiveData baseWrapper = ConversationStore.conversationsFlowAlias;
        ConversationUiUpdater convUiUpdater = new ConversationUiUpdater(this, 0);
        baseWrapper.observe(this, new ObserverAdapter(convUiUpdater, 19));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the reference; every reader of viewModel in this class checks for null first.
        viewModel = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String convType = conversationType;
        // Example: "system" maps to SYSTEM, "private" maps to PRIVATE, and "group" or any other
        // string maps to GROUP.
        Conversation.ConversationType conversationType = Objects.equals(convType, "system")
                ? Conversation.ConversationType.SYSTEM
                : Objects.equals(convType, "private")
                ? Conversation.ConversationType.PRIVATE
                : Conversation.ConversationType.GROUP;
        String str = targetId;
        if (str == null) {
            str = conversationId;
        }
        ConversationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The chat id, the mapped type and the title passed in the intent go to the view model
            // together.
            viewModel.getTitleByConversation(str, conversationType, conversationTitle);
        }
        String targetId = this.targetId;
        if (targetId == null) {
            targetId = this.conversationId;
        }
        ConversationViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            // Runs on every resume, so reply info is fetched again each time the screen comes
            // back.
            viewModel2.getMsgReplyInfo(targetId);
        }
    }

    public final void loadAvatar(String url) {
        // A null or empty url leaves the avatar untouched. Otherwise the view is made visible and
        // the image loads with a default head placeholder.
        if (url == null || url.length() == 0) return;
        binding.avatarView.setVisibility(View.VISIBLE);
        CommonUtils.applyDefaultOptions(Glide.with(this).load(url).placeholder(R.drawable.icon_default_img_head)).into(binding.avatarView);
    }



}
