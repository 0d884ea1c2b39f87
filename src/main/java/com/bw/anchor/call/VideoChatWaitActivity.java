// Placeholder until the video-call issue: the first-commit file is parked.
package com.bw.anchor.call;

import androidx.appcompat.app.AppCompatActivity;

public final class VideoChatWaitActivity extends AppCompatActivity {
}
