/*
 * Shows the report-a-call dialog, where the user writes a problem description, attaches up to six
 * images and submits. onViewCreated wires everything: the image grid and its adapter over
 * imagePaths, the click listeners for the submit, cancel and feedback views, a text watcher, and
 * observers on the view model's upload and feedback LiveData. Tapping the add tile calls
 * openPicker, and the picker result returns through pickImageLauncher to onPicked, which refreshes
 * the list. uploadPicture resolves a picked LocalMedia to a File and hands it to
 * ReportCallViewModel.upload. The outcome then arrives on uploadLiveData and is handled by
 * ReportCallResultHandler 0.
 */
package com.bw.anchor.call.reportcall;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.widget.dialog.BaseCommonDialog;
import com.bw.widget.recyclerview.FullyGridLayoutManager;
import com.cLive.video.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import unnamed.AndroidUtils;
import unnamed.Lazy2;
import unnamed.LazyInitializer;
import unnamed.MergedLiveData;
import unnamed.Logger2;
import unnamed.MultiTypeHandler;
import unnamed.ObserverWrapper;
import unnamed.PickerImageEngine;
import unnamed.ReportCallAdapter;
import unnamed.ReportCallDialogBinding;
import unnamed.ReportCallResultHandler;
import unnamed.ReportListRefresher;
import unnamed.ReportClickListener;
import unnamed.TextChangeWatcher;
import unnamed.ToastUtil;
import unnamed.ViewUtils;

/**
 * 举报界面
 */
public final class ReportCallDialog extends BaseCommonDialog<ReportCallDialogBinding> {

    public ArrayList selectedImages;
    public int imageCount;
    public ActivityResultLauncher pickImageLauncher;
    public ReportCallAdapter imageAdapter;
    /**
     * The view model is created lazily on the first getValue call, so the same instance serves
     * uploads, feedback and both observers.
     */
    public final Lazy2 viewModel;
    /**
     * Used as the picker's selection limit and as the adapter's maxCount, so the two always agree.
     */
    public final int maxImages;
    /**
     * Backing list shared with imageAdapter; the adapter is built over this same list object.
     */
    public final ArrayList imagePaths;
    /**
     * Starts as an empty string, but onViewCreated overwrites it with the "channelName" argument,
     * which can be null.
     */
    public String channelName;
    public final MultiTypeHandler dismissCallback;

    public ReportCallDialog() {
        LazyInitializer initializer = new LazyInitializer(18, this);
        //初始化viewmodel
        this.viewModel = new Lazy2(initializer);
        this.maxImages = 6;
        this.imagePaths = new ArrayList<>();
        this.channelName = "";
        this.dismissCallback = new MultiTypeHandler(21, this);
    }

    @Override // com.bw.widget.dialog.BaseCommonDialog
    public final ReportCallDialogBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_report_call, null, false);
        // i always holds the ID currently being looked up, so when a lookup fails it names the
        // first missing view for the error log.
        int i = R.id.etProblemDetail;
        EditText etProblemDetail = (EditText) ViewUtils.findChildViewById(R.id.etProblemDetail, view);
        if (etProblemDetail != null) {
            i = R.id.layoutFeedBack;
            ConstraintLayout layoutFeedBack = (ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutFeedBack, view);
            if (layoutFeedBack != null) {
                i = R.id.layoutReportContent;
                ScrollView scrollView = (ScrollView) ViewUtils.findChildViewById(R.id.layoutReportContent, view);
                if (scrollView != null) {
                    i = R.id.rvImage;
                    RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.rvImage, view);
                    if (recyclerView != null) {
                        i = R.id.tvCancel;
                        AppCompatTextView cancelBtn = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCancel, view);
                        if (cancelBtn != null) {
                            i = R.id.tvProblemDetail;
                            AppCompatTextView tvProblemDetail = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvProblemDetail, view);
                            if (tvProblemDetail != null) {
                                i = R.id.tvReportTitle;
                                AppCompatTextView tvReportTitle = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReportTitle, view);
                                if (tvReportTitle != null) {
                                    i = R.id.tvSubmit;
                                    AppCompatTextView tvSubmit = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvSubmit, view);
                                    if (tvSubmit != null) {
                                        i = R.id.tvTextLength;
                                        AppCompatTextView tvTextLength = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTextLength, view);
                                        if (tvTextLength != null) {
                                            i = R.id.tvUploadImage;
                                            AppCompatTextView tvUploadImage = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvUploadImage, view);
                                            if (tvUploadImage != null) {
                                                // All ten views must exist, but the binding receives
                                                // only the root and six of them. The four views that
                                                // are checked but left out of the binding are the
                                                // report scroll view, the two label texts and the
                                                // upload text.
                                                return new ReportCallDialogBinding((ConstraintLayout) view, etProblemDetail, layoutFeedBack, recyclerView, cancelBtn, tvSubmit, tvTextLength);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the method then logs the missing view's
        // resource name and returns null instead of a binding.
        String missingId = view.getResources().getResourceName(i);
        Logger2.error("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public final void uploadPicture(LocalMedia mediaItem) {
        File file;
        String path = mediaItem.getRealPath();
        // An empty real path, or a dialog no longer attached to an activity, ends the upload with
        // a failure toast, and the loading indicator is dismissed so it does not stay on screen.
        if (TextUtils.isEmpty(path) || getActivity() == null) {
            ToastUtil.show(R.string.upload_pictures_fail);
            dismissLoading();
            return;
        }
        FragmentActivity activity = requireActivity();
        // getClass acts as a null check here, throwing NullPointerException if requireActivity
        // somehow returned null.
        activity.getClass();

        Uri uri = AndroidUtils.getUriForPath(activity, path);
        // On API 29 and above, file paths from the picker may not be readable directly. So the
        // file is resolved through a Uri: first from the real path, then, if that gives null, from
        // mediaItem.getPath parsed as a Uri.
        if (Build.VERSION.SDK_INT >= 29) {
            File uriFile = AndroidUtils.getFileFromUri(this.getActivity(), uri);
            if (uriFile == null) {
                Uri pathUri = Uri.parse(mediaItem.getPath());
                file = AndroidUtils.getFileFromUri(getActivity(), pathUri);
            } else {
                file = uriFile;
            }
        } else {
            // Below API 29, the real path is used as a File without further checks.
            file = new File(path);
        }
        // Both Uri resolutions can yield null; that case shows the same failure toast and clears
        // loading rather than calling upload with null.
        if (file == null) {
            ToastUtil.show(R.string.upload_pictures_fail);
            dismissLoading();
            return;
        }
        ((ReportCallViewModel) this.viewModel.getValue()).upload(file);
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // Registers the picker result callback while the fragment attaches, so the launcher exists
        // before any tap can reach openPicker.
        ActivityResultLauncher permissionRequester = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
        permissionRequester.getClass();
        this.pickImageLauncher = permissionRequester;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        ActivityResultLauncher permissionRequester = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
        permissionRequester.getClass();
        this.pickImageLauncher = permissionRequester;
        // Without arguments, or without a "channelName" key, channelName becomes null.
        Bundle arguments = getArguments();
        String channelNameArg = arguments != null ? arguments.getString("channelName") : null;
        this.channelName = channelNameArg;

        // 设置网格布局管理器
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this.requireContext(), 3);
        ((ReportCallDialogBinding) this.getBinding()).rvImage.setLayoutManager(layoutManager);
        // Change animations are turned off so that refreshing an image tile redraws it in place
        // instead of cross-fading.
        RecyclerView.ItemAnimator itemAnimator = ((ReportCallDialogBinding) this.getBinding()).rvImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The adapter shares imagePaths by reference; it is stored in imageAdapter because
        // openPicker reads its items.
        ReportCallAdapter reportCallAdapter = new ReportCallAdapter(this.getActivity(), this.imagePaths);
        this.imageAdapter = reportCallAdapter;

        ReportCallAdapter.ActionListener callback = this::openPicker;
        // Taps on the adapter's add tile are routed to openPicker.
        reportCallAdapter.actionListener = callback;

        int maxImages = this.maxImages;
        reportCallAdapter.maxCount = maxImages;

        ((ReportCallDialogBinding) this.getBinding()).rvImage.setAdapter(this.imageAdapter);

        // 设置提交按钮的点击监听器
        ((ReportCallDialogBinding) this.getBinding()).tvSubmit.setOnClickListener(new ReportClickListener(this, 0));

        // 设置取消按钮的点击监听器
        ((ReportCallDialogBinding) this.getBinding()).tvCancel.setOnClickListener(new ReportClickListener(this, 1));

        final ReportCallViewModel viewModel = (ReportCallViewModel) this.viewModel.getValue();
        // Both observers are tied to this dialog as lifecycle owner, so results are delivered only
        // while it is active. Handler 0 receives upload results.
        MergedLiveData uploadLiveData = viewModel.getUploadLiveData();

        ReportCallResultHandler observerHandler = new ReportCallResultHandler(this, 0);
        uploadLiveData.observe(this, new ObserverWrapper(observerHandler, 20));

        final ReportCallViewModel viewModel2 = (ReportCallViewModel) this.viewModel.getValue();
        MergedLiveData feedBackLiveData = viewModel2.getFeedBackLiveData();

        ReportCallResultHandler observerHandler2 = new ReportCallResultHandler(this, 1);
        // Handler 1 receives the result of the report submission sent through reportCallVideo.
        feedBackLiveData.observe(this, new ObserverWrapper(observerHandler2, 20));

        // 设置反馈区域的点击监听器
        ((ReportCallDialogBinding) this.getBinding()).layoutFeedBack.setOnClickListener(new ReportClickListener(this, 2));

        // 设置输入框的文本变化监听器
        ((ReportCallDialogBinding) this.getBinding()).etProblemDetail.addTextChangedListener(new TextChangeWatcher(10, this));
    }

    /**
     * The add tile: opens PictureSelector's gallery for images, up to maxImages, with the current picks selected.
     * Its answer comes back through pickImageLauncher to onPicked.
     */
    public final void openPicker() {
        // The current items are passed as the selected data, so the picker returns the whole
        // selection, not just new picks. That is why onPicked replaces the list instead of
        // appending to it. imageAdapter must already exist, so this works only after
        // onViewCreated.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(PickerImageEngine.INSTANCE)
                .setMaxSelectNum(maxImages).setSelectedData(imageAdapter.items).forResult(pickImageLauncher);
    }

    /**
     * The picker's answer (in the first commit SwitchingCallback 4, which stays parked with that class's ring-screen
     * cases): on RESULT_OK the picked images replace the list (ReportListRefresher), and submitting is enabled.
     */
    public final void onPicked(ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled picker returns 0 and leaves the current list
        // untouched.
        if (result.getResultCode() == -1) {
            new ReportListRefresher(PictureSelector.obtainSelectorList(result.getData()), this).invokeSuspend();
        }
    }
}
