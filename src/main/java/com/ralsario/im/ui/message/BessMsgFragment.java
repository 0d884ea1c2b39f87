// Placeholder until the message-tab issue: the first-commit file is parked.
package com.ralsario.im.ui.message;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class BessMsgFragment extends Fragment {
    // Tabs added after the message list (TabEntry); BeesIMManager.init adds "Call History".
    public static final ArrayList extraTabs = new ArrayList();
    // Set by MainTabFactory 0 (the home's message tab).
    public unnamed.ComponentWrapper pagerHelper;
}
