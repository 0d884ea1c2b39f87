package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bw.framework.ui.loading.LoadingV4DialogFragment;

public class MultiCallbackAdapter {
    public final int kind;
    public Object target;

    public MultiCallbackAdapter() {
        this.kind = 22;
    }

    public void showLoading(FragmentActivity activity, Boolean cancelable) {
        if (activity != null) {
            LoadingV4DialogFragment dialog = new LoadingV4DialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("cancelable", cancelable);
            dialog.setArguments(bundle);
            this.target = dialog;
            activity.getSupportFragmentManager().beginTransaction()
                    .add(dialog, "LoadingV4DialogFragment").commitAllowingStateLoss();
        }
    }
}
