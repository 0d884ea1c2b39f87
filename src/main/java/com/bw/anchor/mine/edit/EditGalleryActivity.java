/*
 * Lets the user edit a gallery of up to six pictures, shows its review state, and saves the list
 * of picture URLs. onCreate builds the view binding, restores the user's saved URLs from the JSON
 * imgList into the adapter and uploadedUrls, and observes the view model's upload and data
 * streams. save() starts a walk over adapter.items from index 0. In that walk, uploadItem adds
 * paths beginning with "http" to uploadedUrls and moves on, and passes any other path to the view
 * model's upload as a File. currentIndex and uploadedUrls are shared state for that walk, so each
 * save() resets both before it starts.
 */
package com.bw.anchor.mine.edit;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.bw.widget.CommonTitleBar;
import com.bw.widget.recyclerview.FullyGridLayoutManager;
import com.cLive.video.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.IntClickListener;
import unnamed.EditType;
import unnamed.ViewUtils;
import unnamed.BaseActivity;
import unnamed.ReportCallAdapter;
import unnamed.SessionIdProvider;
import unnamed.CommonUtils;
import unnamed.Lazy2;
import unnamed.ObserverWrapper;
import unnamed.ImageItemListener;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;
import unnamed.Logger2;
import unnamed.GalleryCallback;
import unnamed.EditGalleryBinding;
import unnamed.AndroidUtils;
import unnamed.GalleryResultCallback;

/**
 * 编辑相册
 */
public final class EditGalleryActivity extends BaseActivity {

    /**
     * Set in onCreate only once every required view is found; it stays null if any lookup fails.
     */
    public EditGalleryBinding binding;
    /**
     * Read through getViewModel(), which casts its value to EditAnchorViewModel.
     */
    public final Lazy2 viewModel = new Lazy2(this, EditAnchorViewModel.class);

    /**
     * 最大图片数量
     */
    public final int maxCount = 6;
    /**
     * Built in onCreate over imageItems; save and uploadItem use its items list as the ordered
     * list of pictures to upload.
     */
    public ReportCallAdapter adapter;
    /**
     * The list passed to the adapter's constructor.
     */
    public final ArrayList imageItems = new ArrayList();
    /**
     * Collects the LocalMedia items restored from the user's saved imgList in onCreate.
     */
    public final ArrayList selectedItems = new ArrayList();

    public ArrayList pendingItems = new ArrayList();
    /**
     * Position in adapter.items of the picture uploadItem is handling; save() resets it to 0, and
     * the remote-URL branch advances it by one.
     */
    public int currentIndex;
    /**
     * 已上传成功的图片URL列表
     */
    public ArrayList uploadedUrls = new ArrayList();

    /**
     * Passed to registerForActivityResult in onCreate as the result callback for imagePicker.
     */
    public final GalleryResultCallback pickResultCallback = new GalleryResultCallback(24, this);
    public ActivityResultLauncher<Intent> imagePicker;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_edit_gallery, null, false);
        // id always holds the ID of the view being looked up, so the error at the end names the
        // first missing view; a missing rvImage, for example, leaves id at R.id.rvImage.
        int id = R.id.btnSave;
        TextView btnSave = (TextView) ViewUtils.findChildViewById(R.id.btnSave, view);
        if (btnSave != null) {
            id = R.id.layoutTitle;
            CommonTitleBar titleBar = (CommonTitleBar) ViewUtils.findChildViewById(R.id.layoutTitle, view);
            if (titleBar != null) {
                id = R.id.rvImage;
                RecyclerView rvImage = (RecyclerView) ViewUtils.findChildViewById(R.id.rvImage, view);
                if (rvImage != null) {
                    id = R.id.tvReviewDesc;
                    AppCompatTextView tvReviewDesc = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReviewDesc, view);
                    if (tvReviewDesc != null) {
                        id = R.id.tvReviewWait;
                        AppCompatTextView tvReviewWait = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReviewWait, view);
                        if (tvReviewWait != null) {
                            id = R.id.tvTips;
                            // tvTips only has to exist; it is not kept in the binding.
                            if ((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTips, view) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new EditGalleryBinding(root, btnSave, titleBar, rvImage, tvReviewDesc, tvReviewWait, 0);
                                setContentView(root);
                                ((ConstraintLayout) binding.root).setFitsSystemWindows(false);

                                // 设置标题
                                CommonUtils.setTitleFromResource(R.string.edit_gallery, (CommonTitleBar) binding.titleBar);
                                ((CommonTitleBar) binding.titleBar).setOnClickListener(new TitleBackListener(this));

                                // Registered in onCreate because Activity Result launchers must be
                                // registered before the activity reaches the STARTED state.
                                imagePicker = registerForActivityResult(
                                        new ActivityResultContracts.StartActivityForResult(), pickResultCallback);
                                User user = SessionIdProvider.getCurrentUser();
                                // A missing user gives null, which falls into the branch that
                                // hides both review texts.
                                Integer result = user != null ? user.getImgListReviewResult() : null;
                                // Result 3 shows tvReviewDesc. Result 1 shows tvReviewWait and
                                // disables btnSave. Any other value, including null, hides both
                                // texts and leaves btnSave enabled.
                                if (result != null && result == 3) {
                                    ((AppCompatTextView) binding.tvReviewDesc).setVisibility(View.VISIBLE);
                                } else if (result == null || result != 1) {
                                    ((AppCompatTextView) binding.tvReviewDesc).setVisibility(View.GONE);
                                    ((AppCompatTextView) binding.tvReviewWait).setVisibility(View.GONE);
                                } else {
                                    ((AppCompatTextView) binding.tvReviewWait).setVisibility(View.VISIBLE);
                                    ((TextView) binding.btnSave).setEnabled(false);
                                }

                                ((RecyclerView) binding.rvImage).setLayoutManager(new FullyGridLayoutManager(this, 4));
                                // 阻止动画刷新，从而祛除闪烁
                                RecyclerView.ItemAnimator itemAnimator = ((RecyclerView) binding.rvImage).getItemAnimator();
                                // getItemAnimator can return null if the animator was removed; the
                                // cast expects a SimpleItemAnimator, such as the default one.
                                if (itemAnimator != null) {
                                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                                }
                                adapter = new ReportCallAdapter(this, imageItems);
                                adapter.onRemoveListener = new ImageItemListener(20, this);
                                // Hands the cap of six pictures to the adapter.
                                adapter.maxCount = maxCount;
                                ((RecyclerView) binding.rvImage).setAdapter(adapter);

                                ((TextView) binding.btnSave).setOnClickListener(new IntClickListener(4, this));

                                // Observes the upload stream with GalleryCallback variant 0, and
                                // below it the data stream with variant 1, each with this activity
                                // as owner.
                                getViewModel().getUploadLiveData().observe(
                                        this,
                                        new ObserverWrapper(new GalleryCallback(this, 0), 1));

                                getViewModel().getData().observe(
                                        this,
                                        new ObserverWrapper(new GalleryCallback(this, 1), 1));
                                // 回显
                                user = SessionIdProvider.getCurrentUser();
                                // Re-reads the current user; a null user or an empty imgList skips
                                // the restore.
                                String imgList = user != null ? user.getImgList() : null;
                                if (!TextUtils.isEmpty(imgList)) {
                                    // An anonymous TypeToken subclass keeps the generic
                                    // ArrayList<String> type that erasure would drop, so Gson
                                    // builds a list of strings.
                                    Type type = new TypeToken<ArrayList<String>>() {}.getType();
                                    // imgList must be a JSON array of strings; a two-element array
                                    // gives two URLs and two restored items.
                                    ArrayList<String> urls = new Gson().fromJson(imgList, type);
                                    for (String url : urls) {
                                        LocalMedia item = LocalMedia.create();
                                        item.setPath(url);
                                        // Path and real path both hold the URL, and the MIME type
                                        // is fixed to image/jpeg. A URL beginning with "http" is
                                        // later reused by uploadItem without a new upload.
                                        item.setMimeType("image/jpeg");
                                        item.setRealPath(url);
                                        if (uploadedUrls != null) {
                                            // Seeds uploadedUrls with the saved URLs; save()
                                            // clears the list before rebuilding it in adapter
                                            // order.
                                            uploadedUrls.add(url);
                                        }
                                        selectedItems.add(item);
                                        if (adapter != null) {
                                            ((ArrayList) adapter.items).add(item);
                                            // Notifies once for each restored item, inside the
                                            // loop.
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                // Returning here skips the missing-view error below, which runs
                                // only when a lookup failed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Logs which view was missing; the activity then has no content view, and binding stays
        // null.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Each call reads the Lazy2 value and casts it; the other methods use this rather than the
     * field.
     */
    public final EditAnchorViewModel getViewModel() {
        return (EditAnchorViewModel) viewModel.getValue();
    }

    /**
     * 保存并上传
     */
    public final void save() {
        // Opens a loading dialog; each failure path in save and uploadItem closes it with
        // dismissLoadingDialog.
        BaseActivity.attachDialog(this);
        // size is null when the adapter or its items list is missing.
        Integer size = adapter != null && adapter.items != null ? ((ArrayList) adapter.items).size() : null;
        // With at least one picture, the upload walk starts at index 0. Otherwise the current
        // uploadedUrls is serialized and saved without any upload.
        if (size > 0) {
            currentIndex = 0;
            if (uploadedUrls != null) {
                // Cleared so that URLs from an earlier walk or from the restored list are not
                // saved twice; uploadItem adds them back in adapter order.
                uploadedUrls.clear();
            }
            LocalMedia currentItem = adapter != null && adapter.items != null
                    ? (LocalMedia) ((ArrayList) adapter.items).get(currentIndex) : null;
            // A null first item ends the save with a failure toast.
            if (currentItem != null) {
                uploadItem(currentItem);
            } else {
                ToastUtil.show(R.string.upload_pictures_fail);
                dismissLoadingDialog();
            }
        } else {
            String json = new Gson().toJson(uploadedUrls);
            // Saves the JSON list of URLs under the image-list edit code; an empty list serializes
            // as [].
            getViewModel().doSave(EditType.Edit_IMG_LIST.getCode(), json);
        }
    }

    /**
     * Handles adapter.items[currentIndex]. An empty path fails the save. A path beginning with
     * "http" is taken as already uploaded, and the walk moves on. Any other path is resolved to a
     * File and passed to upload. For two items whose paths both start with "http", both URLs are
     * added, currentIndex reaches 2, and doSave receives a two-element JSON array.
     */
    public final void uploadItem(LocalMedia item) {
        String path = item.getPath();
        // An empty or null path stops the walk, shows the failure toast and closes the dialog.
        if (TextUtils.isEmpty(path)) {
            ToastUtil.show(R.string.upload_pictures_fail);
            dismissLoadingDialog();
            return;
        }
        if (path.startsWith("http")) {
            // Recreates the list if it is null, so this URL is not lost.
            if (uploadedUrls == null) {
                uploadedUrls = new ArrayList();
            }
            if (uploadedUrls != null) {
                uploadedUrls.add(path);
            }
            // Moves to the next picture before checking whether any remain.
            currentIndex++;
            // 检查是否还有下一张
            Integer size = adapter != null && adapter.items != null ? ((ArrayList) adapter.items).size() : null;
            // For items [remote, local], currentIndex becomes 1 and 1 < 2, so the local item is
            // handled next.
            if (currentIndex < size) {
                LocalMedia nextItem = adapter != null && adapter.items != null
                        ? (LocalMedia) ((ArrayList) adapter.items).get(currentIndex) : null;
                if (nextItem != null) {
                    if (adapter != null && adapter.items != null) {
                        LocalMedia nextItem2 = (LocalMedia) ((ArrayList) adapter.items).get(currentIndex);
                        if (nextItem2 != null) {
                            // The walk goes on by recursion; each consecutive remote item adds one
                            // stack frame.
                            uploadItem(nextItem2);
                        }
                    }
                    // Returning after the recursive call keeps this frame from also running
                    // doSave, so the list is saved only once.
                    return;
                }
            }
            // 否则保存
            String json = new Gson().toJson(uploadedUrls);
            getViewModel().doSave(EditType.Edit_IMG_LIST.getCode(), json);
            return;
        }
        // For a local path, the method starts one upload and returns without advancing
        // currentIndex.
        Uri uri = AndroidUtils.getUriForPath(this, path);
        File file;
        // On API 29 and up, the path goes through AndroidUtils.getUriForPath and is resolved to a
        // File. If that gives null, the raw path is parsed as a Uri and tried again.
        if (Build.VERSION.SDK_INT >= 29) {
            file = AndroidUtils.getFileFromUri(this, uri);
            if (file == null) {
                Uri parseUri = Uri.parse(item.getPath());
                file = AndroidUtils.getFileFromUri(this, parseUri);
            }
        } else {
            // Below API 29, the path is used as a File directly.
            file = new File(path);
        }
        // Only the API 29 route can leave file null; the save then ends with the failure toast.
        if (file == null) {
            ToastUtil.show(R.string.upload_pictures_fail);
            dismissLoadingDialog();
        } else {
            // Only starts the upload; this method does not go on to the next item.
            getViewModel().upload(file);
        }
    }
}
