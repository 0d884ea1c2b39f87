/*
 * Holds direct references to the chat views, so callers do not look them up again. The private
 * constructor, reached only through inflate, finds the title-bar views of the screen's layout by
 * id and leaves the input, panel and list fields null. The public constructor takes the fragment's
 * views as arguments and leaves the title-bar fields null, apart from the empty picture, which it
 * finds itself. Each alias pair refers to one view object, so a change made through either name
 * shows in both.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.conversation.ImGoldView;
import com.bw.widget.AnnouceView;
import com.cLive.video.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.ralsario.im.ui.widget.BeesPullRefreshLayout;

/**
 * The Bees chat's view bindings, in two shapes: the fragment's (bees_fragment_conversation) and the
 * screen's (bees_activity_conversation, from inflate). Its callers name some views twice:
 * etInput/inputEdit, btnPressToSpeak/voiceButton, btnVoiceToggle/voiceToggle, root/rootLayout,
 * bottomBar/bottomPanel, titleView/titleText, onlineStatusView/statusText, onlineDotView/statusDot.
 */
public final class ConversationBinding {
    /**
     * Set by both constructors, and the only field both shapes fill.
     */
    public final ConstraintLayout root;
    /**
     * The same object as root, typed as ViewGroup, but set only by the fragment constructor, so it
     * is null after inflate.
     */
    public ViewGroup rootLayout;
    public LinearLayout bottomBar;
    /**
     * Holds the same LinearLayout as bottomBar, typed as a plain View.
     */
    public View bottomPanel;
    public ImageView btnEmoji;
    public ImageView btnPlus;
    public TextView btnPressToSpeak;
    public TextView voiceButton;
    public FrameLayout btnSend;
    public ImageView btnSendIcon;
    public ImageView btnVoiceToggle;
    public ImageView voiceToggle;
    public FrameLayout emojiPanel;
    public LinearLayout empty;
    /** The empty-list picture, shown while the conversation has no messages. */
    public ImageView emptyView;
    public EditText etInput;
    public EditText inputEdit;
    public LinearLayout inputBar;
    public FrameLayout pluginPanel;
    public RecyclerView recycler;
    public BeesPullRefreshLayout refresh;

    // The screen's views: title bar (back, avatar, title, unread count of other chats, online
    // status), the reply-gold offer with its close button, the announcement and the fragment's place.
    public View statusBarView;
    public ImageView backButton;
    public View titleContainer;
    public ImageView avatarView;
    public TextView titleView;
    public TextView titleText;
    public TextView unreadCountText;
    public AppCompatTextView onlineStatusView;
    public AppCompatTextView statusText;
    public ImageView onlineDotView;
    public ImageView statusDot;
    public SVGAImageView liveAnimation;
    public ImageView moreButton;
    public ImGoldView goldInfoView;
    public AnnouceView announceView;

    /**
     * Every lookup here searches under root, and findViewById gives null for an id the layout
     * lacks.
     */
    private ConversationBinding(ConstraintLayout root) {
        this.root = root;
        statusBarView = root.findViewById(R.id.bees_conv_status_bar);
        backButton = root.findViewById(R.id.bees_conv_back);
        titleContainer = root.findViewById(R.id.bees_conv_title_container);
        avatarView = root.findViewById(R.id.bees_conv_avatar);
        titleView = root.findViewById(R.id.bees_conv_title);
        // Each alias is assigned after its original has been found; moving the alias line earlier
        // would copy null.
        titleText = titleView;
        unreadCountText = root.findViewById(R.id.bees_conv_unread);
        onlineStatusView = root.findViewById(R.id.bees_conv_online_status);
        statusText = onlineStatusView;
        onlineDotView = root.findViewById(R.id.bees_conv_online_dot);
        statusDot = onlineDotView;
        liveAnimation = root.findViewById(R.id.bees_conv_living);
        moreButton = root.findViewById(R.id.bees_conv_more);
        goldInfoView = root.findViewById(R.id.bees_conv_gold);
        announceView = root.findViewById(R.id.bees_conv_announce);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add root to a
     * container itself; the cast needs the layout's root to be a ConstraintLayout.
     */
    public static ConversationBinding inflate(LayoutInflater inflater) {
        return new ConversationBinding((ConstraintLayout) inflater.inflate(R.layout.bees_activity_conversation, null, false));
    }

    /**
     * Each argument fills its field and, where one exists, its alias; the title-bar fields keep
     * their null default.
     */
    public ConversationBinding(ConstraintLayout root, LinearLayout bottomBar, ImageView btnEmoji, ImageView btnPlus,
            TextView btnPressToSpeak, FrameLayout btnSend, ImageView btnSendIcon, ImageView btnVoiceToggle,
            FrameLayout emojiPanel, LinearLayout empty, EditText etInput, LinearLayout inputBar,
            FrameLayout pluginPanel, RecyclerView recycler, BeesPullRefreshLayout refresh) {
        this.root = root;
        // rootLayout is the same object as root.
        this.rootLayout = root;
        this.bottomBar = bottomBar;
        this.bottomPanel = bottomBar;
        this.btnEmoji = btnEmoji;
        this.btnPlus = btnPlus;
        this.btnPressToSpeak = btnPressToSpeak;
        this.voiceButton = btnPressToSpeak;
        this.btnSend = btnSend;
        this.btnSendIcon = btnSendIcon;
        this.btnVoiceToggle = btnVoiceToggle;
        this.voiceToggle = btnVoiceToggle;
        this.emojiPanel = emojiPanel;
        this.empty = empty;
        // Found under root rather than passed in, so it is null if the layout has no
        // bee_conversation_list_empty view.
        this.emptyView = root.findViewById(R.id.bee_conversation_list_empty);
        this.etInput = etInput;
        this.inputEdit = etInput;
        this.inputBar = inputBar;
        this.pluginPanel = pluginPanel;
        this.recycler = recycler;
        this.refresh = refresh;
    }
}
