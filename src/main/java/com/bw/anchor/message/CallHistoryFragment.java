// Placeholder until the call-history issue: the first-commit file is parked.
package com.bw.anchor.message;

import androidx.fragment.app.Fragment;

public final class CallHistoryFragment extends Fragment {
}
