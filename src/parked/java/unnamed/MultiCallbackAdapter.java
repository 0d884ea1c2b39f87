package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.income.record.RecordActivity;
import com.bw.anchor.interviewcall.InterviewCallActivity;
import com.bw.anchor.interviewcall.InterviewCallWaitActivity;
import com.bw.anchor.register.RegisterChangeActivity;
import com.bw.framework.ui.loading.LoadingV4DialogFragment;
import com.cLive.video.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MultiCallbackAdapter
        implements ResultCallback5, Selectable, Dismissable,
        ResultCallback4, DataSource, Dispatcher,
        ArrayListCallback, OnSuccessListener, CommandAction, MenuHandler,
        Zoomable, Progressable, Closeable2 {
    
    /** Selects which callback this instance serves where one method is shared. */
    public final int kind;
    
    public Object target;
    
    @Override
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
        if (self.recordHolder != null) {
            self.recordHolder.loadRecords(
                    self.currentStatus, self.startTime, 
                    self.endTime, true);
        }
    }
    
    @Override
    public boolean onMenuItemClick(
            final MenuPresenter menu, 
            final MenuItem item) {
        return false;
    }
    
    @Override
    public boolean canSwipeDismiss(final View view) {
        SwipeDismissBehavior self =
                (SwipeDismissBehavior) this.target;
        if (self.y()) {
            boolean rtl;
            if (view.getLayoutDirection() == 1) {
                rtl = true;
            } else {
                rtl = false;
            }
            
            boolean dismissToLeft;
            int offset;
            if (self.d == 0 && rtl 
                    || self.d == 1 
                    && !rtl) {
                dismissToLeft = true;
            } else {
                dismissToLeft = false;
            }
            
            if (dismissToLeft) {
                offset = -view.getWidth();
            } else {
                offset = view.getWidth();
            }
            
            ViewPositionUtils.offsetHorizontally(offset, view);
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }
    
    @Override
    public void onProgress(final float value) {
        UCropActivity self = (UCropActivity) this.target;
        if (self.M != null) {
            TextView textView = self.M;
            textView.setText(String.format(
                    Locale.getDefault(), 
                    "", 
                    value));
        }
        
    }
    
    @Override
    public void onLoadComplete() {
        UCropActivity self = (UCropActivity) this.target;
        self.C
                .animate().alpha(1.0F)
                .setDuration(300L)
                .setInterpolator(new AccelerateInterpolator());
        self.O
                .setClickable(false);
        if (self.getIntent().getBooleanExtra(
                "com.yalantis.ucrop.ForbidCropGifWebp", false)) {
            Uri inputUri = (Uri) self.getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
            String mimeType = CropUtils.getMimeType(self, inputUri);
            if (CropUtils.isGif(mimeType)
                    || CropUtils.isWebp(mimeType)) {
                self.O
                        .setClickable(true);
            }
        }
        
        self.A = false;
        self.supportInvalidateOptionsMenu();
    }
    
    @Override
    public void onError(final Exception error) {
        UCropActivity self =
                (UCropActivity) this.target;
        self.k(error);
        self.finish();
    }
    
    @Override
    public void onResult(final Object value) {
        Uri result = (Uri) value;
        PictureCommonFragment self =
                (PictureSelectorSystemFragment) this.target;
        if (result == null) {
            self.B();
        } else {
            MediaItem conf =
                    self.f(result.toString());
            String path;
            if (QVersionChecker.isAtLeastQ()) {
                path = conf.path;
            } else {
                path = conf.realPath;
            }
            conf.path = path;
            int state = self.h(conf, false);
            if (state == 0) {
                self.k();
            } else {
                self.B();
            }
        }
    }
    
    @Override
    public Item get(final int index) {
        return (ImageItem) ((ArrayList) this.target).get(index);
    }
    
    @Override
    public DataFlow getData() {
        return ((DataSource) this.target)
                .getData();
    }
    
    @Override
    public void resetCropBounds() {
        ((UCropFragment) this.target)
                .r
                .setImageToWrapCropBounds(true);
    }
    
    @Override
    public void onListReady(
            final ArrayList mediaItems) {
        RegisterChangeActivity self =
                (RegisterChangeActivity) this.target;
        if (mediaItems != null 
                && !mediaItems.isEmpty() 
                && !self.isFinishing()) {
            MediaItem firstItem = (MediaItem) mediaItems.get(0);
            if (firstItem != null) {
                String path = firstItem.getAvailablePath();
                if (path != null) {
                    Uri uri = 
                            AndroidUtils.getUriForPath(
                                    self, path);
                    BaseRequestOptions options = 
                            new RequestOptions().w(
                                    new RoundedCornersTransform(
                                            ((int) ViewUtils2
                                                    .dpToPx(
                                                            12.0F))), true);
                    options.getClass();
                    BaseRequestOptions roundedOptions = (RequestOptions) options;
                    ((GlideRequestBuilder) com
                            .bumptech
                            .glide.a.b(self)
                            .e(self)
                            .f(uri)
                            .g(R.drawable
                                    .icon_pic_load_failed))
                            .apply(
                                    roundedOptions.z(
                                            new CenterCropTransform(), 
                                            new RoundedCornersTransform(
                                                    ((int) 
                                                            ViewUtils2
                                                                    .dpToPx(
                                                                            12.0F)))))
                            .into((AppCompatImageView)
                                    self.getBinding()
                                            .pictureView);
                    ((ConstraintLayout) 
                            self.getBinding()
                                    .placeholderLayout)
                            .setVisibility(View.GONE);
                    File pictureFile;
                    if (Build.VERSION.SDK_INT >= 29) {
                        File uriFile;
                        uriFile = AndroidUtils.getFileFromUri(
                                self, uri);
                        pictureFile = uriFile;
                        if (uriFile == null) {
                            MediaItem item = (MediaItem) mediaItems.get(0);
                            pictureFile = AndroidUtils.getFileFromUri(
                                    self, 
                                    Uri.parse(
                                            item != null ? item.path : null));
                        }
                    } else {
                        pictureFile = new File(path);
                    }
                    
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
    
    @Override
    public void onOpenMenu(final MenuPresenter menu) {
        ToolbarPanelHolder self =
                (ToolbarPanelHolder) this.target;
        // 108 is the support action bar panel feature id
        if (self.decorToolbar.toolbar.isOverflowMenuShowing()) {
            self.windowCallback.onPanelClosed(
                    108, 
                    menu);
        } else {
            Window.Callback callback = self.windowCallback;
            boolean prepared = callback.onPreparePanel(
                    0, null, menu);
            if (prepared) {
                callback.onMenuOpened(
                        108, menu);
            }
        }
    }
    
    @Override
    public void onCropProgress(final float value) {
        UCropActivity self = (UCropActivity) this.target;
        if (self.N != null) {
            TextView textView = self.N;
            textView.setText(String.format(
                    Locale.getDefault(), 
                    "", 
                    (int) (value * 100.0F)));
        }
    }
    
    @Override
    public Object collect(
            final Function2 block, 
            final ContinuationImpl2 continuation) {
        return ((DataSource) this.target)
                .collect(new TransformAndMarkJob(block, null), continuation);
    }
    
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
    public void saveImage(final Object value) {
        String fileName = (String) value;
        ServiceHolder holder = (ServiceHolder) this.target;
        PictureSelectorPreviewFragment self =
                (PictureSelectorPreviewFragment) holder.owner;
        MediaItem conf = (MediaItem) holder.item;
        self.i();
        String message;
        if (TextUtils.isEmpty(fileName)) {
            if (MimeTypeUtils.isAudio(conf.mimeType)) {
                message = self.getString(R.string.ps_save_audio_error);
            } else if (MimeTypeUtils.isVideo(conf.mimeType)) {
                message = self.getString(R.string.ps_save_video_error);
            } else {
                message = self.getString(R.string.ps_save_image_error);
            }
            
            ToastHelper.show(self.getContext(), message);
        } else {
            new ImageSaver(self.getActivity(), fileName);
            StringBuilder builder = new StringBuilder();
            Context context = self.getContext();
            String success = self.getString(R.string.ps_save_success);
            ToastHelper.show(
                    context,
                    builder.append(success)
                            .append("\n")
                            .append(fileName).toString());
        }
    }
    
    public void onAudioSinkError(final Exception error) {
        ThreadSafeLog.logError("Audio sink error", error);
        AudioSinkHolder holder =
                ((PlayerHost) this.target).audioSinkListener;
        Handler xy = holder.handler;
        if (xy != null) {
            xy.post(new AudioSinkErrorRunnable(holder, error, 6));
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
            default:
                ObjectReceiver v2 =
                        (ObjectReceiver) this.target;
                v2.receive(value);
        }
    }
    
    public void showLoading(
            final FragmentActivity activity, 
            final Boolean cancelable) {
        if (activity != null) {
            FragmentManager fragmentManager =
                    activity.getSupportFragmentManager();
            fragmentManager.getClass();
            androidx.fragment.app.a transaction =
                    new androidx.fragment.app.a(fragmentManager);
            Bundle mBundle = new Bundle();
            androidx.fragment.app.n dialog = new LoadingV4DialogFragment();
            mBundle.putBoolean("cancelable", cancelable);
            dialog.setArguments(mBundle);
            this.target = dialog;
            transaction.d(
                    0, dialog, "LoadingV4DialogFragment", 1);
            transaction.i(true, true);
        }
        
    }
    
    @Override
    public void onZoom(final float delta) {
        UCropFragment self = (UCropFragment) this.target;
        GestureCropImageView cropView = self.r;
        float value;
        float targetScale;
        if (delta > 0.0F) {
            value = cropView.getCurrentScale();
            targetScale = (self.r.getMaxScale() - self.r.getMinScale()) 
                    / 15000.0F * delta 
                    + value;
            value = self.r.J.centerX();
            cropView.l(targetScale, value, self.r.J.centerY());
        } else {
            value = cropView.getCurrentScale();
            targetScale = (self.r.getMaxScale() - self.r.getMinScale()) 
                    / 15000.0F * delta 
                    + value;
            value = self.r.J.centerX();
            float centerY = self.r.J.centerY();
            if (targetScale >= cropView.getMinScale()) {
                cropView.k(targetScale / cropView.getCurrentScale(), value, centerY);
            }
        }
    }
    
    public void removeItemAt(final int position) {
        RecyclerView access = (RecyclerView) this.target;
        View child = access.getChildAt(position);
        if (child != null) {
            access.q(child);
            child.clearAnimation();
        }
        
        access.removeViewAt(position);
    }
    
    public void requestFocusSafely() {
        View view = (View) this.target;
        if (view != null) {
            View focused;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focused = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focused = view;
            }
            
            View focusTarget = focused;
            if (focused == null) {
                // android.R.id.content
                focusTarget = view.getRootView().findViewById(16908290);
            }
            
            if (focusTarget != null 
                    && focusTarget.hasWindowFocus()) {
                focusTarget.post(new ShowKeyboardRunnable(0, focusTarget));
            }
        }
    }
    
    public List splitLines(final CharSequence input) {
        input.getClass();
        SplittingIterator splitter = new SplittingIterator(
                (RtspListener) this.target, this, input);
        ArrayList<String> returnValue =
                new ArrayList<>();
        while (splitter.hasNext()) {
            returnValue.add((String) splitter.next());
        }
        return Collections.unmodifiableList(returnValue);
    }
    
    @Override
    public void resetZoom() {
        ((UCropFragment) this.target)
                .r.g();
    }
    
    public MultiCallbackAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    public MultiCallbackAdapter(
            final float width, 
            final float height, 
            final ImageSource imageSource) {
        super();
        this.kind = 29;
        IntRange intRange = 
                IndexRanges.until(0, imageSource.size());
        Iterator iterator = 
                intRange.iterator();
        ArrayList<ImageItem> imageItems = 
                new ArrayList<>(
                        ListFactory.sizeOrDefault(
                                intRange, 10));
        while (true) {
            IntIterator intIterator = (IntIterator) iterator;
            if (!intIterator.hasMore) {
                break;
            }
            int nextInt = intIterator.nextInt();
            imageItems.add(
                    new ImageItem(
                            width, 
                            height, 
                            imageSource.get(nextInt)));
        }
        this.target = imageItems;
    }
    
    public MultiCallbackAdapter() {
        super();
        this.kind = 22;
    }
}
