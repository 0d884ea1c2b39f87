/*
 * Holds the views of one row for two layouts. The eight-argument constructor fills the
 * conversation-row views. The two-argument one, for kind 3, delegates with nulls and then sets
 * only titleText. getRoot, declared by op6, returns the row's root either way.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of item_conversation_list, one row of the merged conversation list; or of item_quick_msg (MultiItemAdapter 3).
public final class ConversationItemBinding implements op6 {
    public final View root;
    public final AppCompatImageView noDisturbIcon;
    public final AppCompatImageView portrait;
    public final AppCompatTextView brief;
    public final TextView nickName;
    public final TextView timeStamp;
    public final AppCompatTextView unread;
    public final int kind;

    /**
     * nickName and timeStamp arrive as AppCompatTextView but are kept as TextView fields.
     */
    public ConversationItemBinding(View root, AppCompatImageView noDisturbIcon, AppCompatImageView portrait, AppCompatTextView brief,
                                   AppCompatTextView nickName, AppCompatTextView timeStamp, AppCompatTextView unread, int kind) {
        this.root = root;
        this.noDisturbIcon = noDisturbIcon;
        this.portrait = portrait;
        this.brief = brief;
        this.nickName = nickName;
        this.timeStamp = timeStamp;
        this.unread = unread;
        this.kind = kind;
    }

    /** item_quick_msg: the message text. */
    public AppCompatTextView titleText;

    public ConversationItemBinding(ConstraintLayout root, AppCompatTextView titleText) {
        // Delegating passes null for every conversation view, so reading those fields on a kind-3
        // binding gives null.
        this(root, null, null, null, null, null, null, 3);
        // Set after the delegated constructor runs, because that constructor has no titleText
        // parameter.
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
