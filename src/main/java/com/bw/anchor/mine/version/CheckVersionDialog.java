package com.bw.anchor.mine.version;

import androidx.fragment.app.DialogFragment;

// Placeholder for the parked CheckVersionDialog.kt (it needs the downloader library and its helpers):
// splash shows it for an update. Delete this file when the real dialog comes back.
public class CheckVersionDialog extends DialogFragment {
}
