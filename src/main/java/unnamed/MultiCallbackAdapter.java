package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bw.anchor.interviewcall.InterviewCallActivity;
import com.bw.anchor.interviewcall.InterviewCallWaitActivity;

import com.bw.framework.ui.loading.LoadingV4DialogFragment;

public class MultiCallbackAdapter
        implements ResultCallback5 {
    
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

    @Override
    public void onFail(final int code) {
        ((InterviewCallWaitActivity) this.target).hideLoading();
        ToastUtil.showCode(code);
    }
    
    @Override
    public void onSuccess(final Object value) {
        switch (this.kind) {
            case 0:
                String result = (String) value;
                InterviewCallWaitActivity self =
                        (InterviewCallWaitActivity) this.target;
                self.hideLoading();
                Intent intent;
                intent = new Intent(self, InterviewCallActivity.class);
                intent.putExtra("GROUP_ID", self.groupId);
                intent.putExtra("CHANNEL_NAME", self.channelName);
                intent.putExtra("CHANNEL_TOKEN", self.channelToken);
                intent.putExtra("ROBOT_AVATAR", self.robotAvatar);
                intent.putExtra("ROBOT_NICKNAME", self.robotNickname);
                intent.putExtra("VIDEO_URL", self.videoUrl);
                intent.putExtra("IS_SENDER", false);
                intent.putExtra("CALL_END_TIME_SECOND", self.callEndTimeSecond);
                self.startActivity(intent);
                self.finish();
                break;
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
