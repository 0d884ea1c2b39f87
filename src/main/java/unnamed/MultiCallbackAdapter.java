package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bw.framework.ui.loading.LoadingV4DialogFragment;

public class MultiCallbackAdapter {
    
    /** Selects which callback this instance serves where one method is shared. */
    public final int kind;
    
    public Object target;

    
    public void hideKeyboard() {
        View self = (View) this.target;
        if (self != null) {
            Context context = self.getContext();
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService("input_method");
            inputManager.hideSoftInputFromWindow(self.getWindowToken(), 0);
        }
    }

    
    public void showLoading(
            final FragmentActivity activity, 
            final Boolean cancelable) {
        if (activity != null) {
            FragmentManager fragmentManager =
                    activity.getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle mBundle = new Bundle();
            DialogFragment dialog = new LoadingV4DialogFragment();
            mBundle.putBoolean("cancelable", cancelable);
            dialog.setArguments(mBundle);
            this.target = dialog;
            transaction.add(dialog, "LoadingV4DialogFragment");
            transaction.commitAllowingStateLoss();
        }
        
    }

    
    public MultiCallbackAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    
    public MultiCallbackAdapter() {
        super();
        this.kind = 22;
    }
}
