/*
 * Serves several unrelated screens through one class: each method casts target to the activity,
 * view or dialog it expects, so an instance only works with the methods written for its target's
 * type, and any other method throws ClassCastException. Record-status filtering, keyboard hiding,
 * the interview-call wait result and a picked register photo all act on that target, and onSuccess
 * also branches on kind. showLoading is the exception: it creates a dialog and stores it in
 * target.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.income.record.RecordActivity;
import com.bw.anchor.interviewcall.InterviewCallActivity;
import com.bw.anchor.interviewcall.InterviewCallWaitActivity;

import com.bw.framework.ui.loading.LoadingV4DialogFragment;
import com.bw.anchor.register.RegisterChangeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cLive.video.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import android.net.Uri;
import android.os.Build;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.io.File;
import java.util.ArrayList;

public class MultiCallbackAdapter
        implements ResultCallback5, OnResultCallbackListener {
    
    /** Selects which callback this instance serves where one method is shared. */
    public final int kind;
    
    /**
     * Set by the constructor, or left null by the no-argument one, and replaced by showLoading.
     */
    public Object target;

    
    /**
     * Stores the new status and shows its label, then empties any loaded records, notifies the
     * adapter, and reloads for that status and the activity's current time range; a status
     * matching no RecordStatus value keeps the old label but still clears and reloads.
     */
    public void onStatusChanged(final int status) {
        final RecordActivity self = (RecordActivity) this.target;
        self.currentStatus = status;
        if (status == RecordStatus.All.getValue()) {
            CommonUtils.setTextFromResource(
                    R.string.record_status,
                    self.binding.statusText);
        } else if (status == RecordStatus.Paying.getValue()) {
            CommonUtils.setTextFromResource(
                    R.string.record_paying,
                    self.binding.statusText);
        } else if (status == RecordStatus.Return.getValue()) {
            CommonUtils.setTextFromResource(
                    R.string.record_return,
                    self.binding.statusText);
        } else if (status == RecordStatus.Success.getValue()) {
            CommonUtils.setTextFromResource(
                    R.string.record_success,
                    self.binding.statusText);
        }
        // Clears in place only when both the holder and its list exist; a missing holder also
        // skips the reload below.
        RecordAdapterHolder holder = self.recordHolder;
        if (holder != null) {
            if (holder.records != null) {
                ArrayList records =
                        holder.records;
                records.clear();
            }
        }
        RecyclerView.Adapter adapter = self.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The reload reads currentStatus, which was set to status at the top, so it always fetches
        // the status just chosen.
        if (self.recordHolder != null) {
            self.recordHolder.loadRecords(
                    self.currentStatus, self.startTime, 
                    self.endTime, true);
        }
    }
    
    /**
     * A null target does nothing; otherwise asks the "input_method" system service to hide the
     * keyboard for the view's window with flags 0.
     */
    public void hideKeyboard() {
        View self = (View) this.target;
        if (self != null) {
            Context context = self.getContext();
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService("input_method");
            inputManager.hideSoftInputFromWindow(self.getWindowToken(), 0);
        }
    }

    /**
     * Drops the wait screen's loading state before showing a toast for the failure code.
     */
    @Override
    public void onFail(final int code) {
        ((InterviewCallWaitActivity) this.target).hideLoading();
        ToastUtil.showCode(code);
    }
    
    @Override
    public void onSuccess(final Object value) {
        // Only kind 0 acts; every other kind ignores the result.
        switch (this.kind) {
            case 0:
                String result = (String) value;
                InterviewCallWaitActivity self =
                        (InterviewCallWaitActivity) this.target;
                self.hideLoading();
                Intent intent;
                // Copies the wait screen's group, channel, robot, video and call-end fields into
                // extras for InterviewCallActivity, with IS_SENDER false, then finishes the wait
                // screen so Back does not return to it.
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
    
    /**
     * A null activity does nothing; cancelable must be non-null because it is unboxed for
     * putBoolean, and it reaches the dialog as the "cancelable" argument.
     */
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
            // After this, methods that cast target to an activity or view throw ClassCastException
            // on this instance.
            this.target = dialog;
            transaction.add(dialog, "LoadingV4DialogFragment");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, accepting that the transaction may be lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }
        
    }

    
    /** PictureSelector's result (kind 17, the register change screen's photo). */
    @Override
    public void onResult(ArrayList result) {
        onListReady(result);
    }

    /**
     * Cancelling the picker leaves the screen unchanged.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Uses only the first picked item, and does nothing for a null or empty list, a null first
     * item or path, or a finishing screen.
     */
    public void onListReady(
            final ArrayList mediaItems) {
        RegisterChangeActivity self =
                (RegisterChangeActivity) this.target;
        if (mediaItems != null 
                && !mediaItems.isEmpty() 
                && !self.isFinishing()) {
            LocalMedia firstItem = (LocalMedia) mediaItems.get(0);
            if (firstItem != null) {
                String path = firstItem.getAvailablePath();
                if (path != null) {
                    Uri uri = 
                            AndroidUtils.getUriForPath(
                                    self, path);
                    // Loads the picture center-cropped with 12dp rounded corners, falling back to
                    // the failure drawable, then hides the placeholder.
                    Glide.with(self).load(uri).error(R.drawable.icon_pic_load_failed)
                            .transform(new CenterCrop(), new RoundedCorners((int) ViewUtils2.dpToPx(12.0F)))
                            .into((AppCompatImageView)
                                    self.getBinding()
                                            .pictureView);
                    ((ConstraintLayout) 
                            self.getBinding()
                                    .placeholderLayout)
                            .setVisibility(View.GONE);
                    File pictureFile;
                    // On API 29 and later the file is resolved from the content Uri, retrying with
                    // the item's raw path parsed as a Uri if that gives null; older releases use
                    // the path as a file path directly.
                    if (Build.VERSION.SDK_INT >= 29) {
                        File uriFile;
                        uriFile = AndroidUtils.getFileFromUri(
                                self, uri);
                        pictureFile = uriFile;
                        if (uriFile == null) {
                            LocalMedia item = (LocalMedia) mediaItems.get(0);
                            pictureFile = AndroidUtils.getFileFromUri(
                                    self, 
                                    Uri.parse(
                                            item != null ? item.getPath() : null));
                        }
                    } else {
                        pictureFile = new File(path);
                    }
                    
                    // A null file means nothing can be submitted: a toast shows and loading is
                    // hidden; otherwise the submit button is enabled.
                    self.pictureFile = pictureFile;
                    if (self.pictureFile == null) {
                        ToastUtil.show(R.string.upload_pictures_fail);
                        self.hideLoading();
                    } else {
                        ((TextView) self.getBinding()
                                .submitButton)
                                .setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * kind selects the onSuccess branch; target must have the type that the methods to be called
     * cast it to.
     */
    public MultiCallbackAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    
    /**
     * Leaves target null and kind 22, which matches no onSuccess branch; hideKeyboard ignores the
     * null target and showLoading supplies its own.
     */
    public MultiCallbackAdapter() {
        super();
        this.kind = 22;
    }
}
