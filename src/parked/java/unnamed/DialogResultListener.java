/*
 * Reports a dialog's outcome as the result of the activity hosting the fragment and then finishes
 * that activity; mode picks how the result intent is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;

public final class DialogResultListener implements ResultCallback2 {
    public final FacebookDialogFragment fragment;
    public final int mode;

    /**
     * Mode 0 selects the first branch of onCompleted, and every other value falls to the default
     * branch.
     */
    public DialogResultListener(FacebookDialogFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCompleted(Bundle bundle, FacebookException facebookException) {
        int n = mode;
        FacebookDialogFragment dialogFragment = fragment;
        switch (n) {
            case 0: {
                Activity activity = dialogFragment.getActivity();
                // A fragment that is no longer attached has no activity, so the callback then does
                // nothing.
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    // Throws NullPointerException when the activity has no intent, before any
                    // result is set.
                    intent.getClass();
                    // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, so any exception makes
                    // the result cancelled.
                    activity.setResult(facebookException == null ? -1 : 0, ResultIntents.createResultIntent(intent, bundle, facebookException));
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                Activity activity = dialogFragment.getActivity();
                if (activity != null) {
                    Intent intent3 = new Intent();
                    // The exception is ignored here, so a failed dialog still reports OK; a null
                    // bundle gives an intent with no extras.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    intent3.putExtras(bundle);
                    activity.setResult(-1, intent3);
                    activity.finish();
                    return;
                }
                return;
            }
        }
    }

}
