// Placeholder until the Bees chat-screen issue: the first-commit file is parked.
package com.bw.anchor.bees;

import androidx.fragment.app.Fragment;

public final class BeesAnchorConversationFragment extends Fragment {
}
