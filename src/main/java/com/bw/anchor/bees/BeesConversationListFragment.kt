// Placeholder until the message-tab issue: the first-commit file is parked.
package com.bw.anchor.bees

import androidx.fragment.app.Fragment

class BeesConversationListFragment : Fragment()
