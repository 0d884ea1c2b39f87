// Placeholder until the Bees chat-screen issue: the first-commit file is parked.
package com.bw.anchor.bees;

import androidx.appcompat.app.AppCompatActivity;

public final class BeesConversationActivity extends AppCompatActivity {
}
