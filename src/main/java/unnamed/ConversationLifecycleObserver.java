package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.bw.anchor.im.conversation.ConversationActivity;

import io.rong.imkit.conversation.ConversationFragment;

/** Keeps the RongCloud conversation screen's conversationFragment on the kit fragment that attaches (also one restored after recreation). */
public final class ConversationLifecycleObserver implements FragmentOnAttachListener {
    public final ConversationActivity activity;

    public ConversationLifecycleObserver(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment instanceof ConversationFragment) activity.conversationFragment = (ConversationFragment) fragment;
    }
}
