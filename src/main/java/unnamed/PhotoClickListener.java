package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bw.anchor.mine.dialog.ReviewConfirmDialog;
import com.bw.anchor.mine.edit.EditPhotoActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.cLive.video.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * EditPhotoActivity's taps. Kind 0 (the photo) opens PictureSelector for one image; its result previews the image
 * with rounded corners and keeps it as photoFile. Kind 1 (save) uploads photoFile, after the re-review confirm for a
 * LIVE anchor; PhotoCallback then saves the uploaded url.
 */
public final class PhotoClickListener implements View.OnClickListener, OnResultCallbackListener<LocalMedia>, ReviewConfirmListener {
    public final EditPhotoActivity activity;
    public final int kind;

    public PhotoClickListener(EditPhotoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(PickerImageEngine.INSTANCE)
                    .setMaxSelectNum(1).forResult(this);
            return;
        }
        if (activity.photoFile == null) {
            ToastUtil.show(R.string.edit_photo_pick_first);
            return;
        }
        User user = SessionIdProvider.getCurrentUser();
        if (user != null && user.getAnchorType() == AnchorType.LIVE.code()) {
            ReviewConfirmDialog dialog = new ReviewConfirmDialog();
            dialog.listener = this;
            dialog.show(activity.getSupportFragmentManager(), "");
            return;
        }
        onConfirm();
    }

    /** The re-review was confirmed (or not needed): the photo is uploaded. */
    @Override
    public void onConfirm() {
        ((EditAnchorViewModel) activity.viewModel.getValue()).upload(activity.photoFile);
        BaseActivity.attachDialog(activity);
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty() || activity.isFinishing()) return;
        LocalMedia media = result.get(0);
        String path = media.getAvailablePath();
        if (path == null) return;
        Uri uri = path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Glide.with(activity).load(uri).error(R.drawable.icon_pic_load_failed)
                .transform(new CenterCrop(), new RoundedCorners((int) ViewUtils2.dpToPx(12.0f)))
                .into((AppCompatImageView) activity.getBinding().captionView);
        // From Android Q on the file comes from the content uri, with the real path as the fallback.
        File file = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AndroidUtils.getFileFromUri(activity, uri) : new File(path);
        if (file == null && media.getRealPath() != null) file = new File(media.getRealPath());
        activity.photoFile = file;
        if (file == null) {
            ToastUtil.show(R.string.upload_pictures_fail);
        } else {
            ((TextView) activity.getBinding().labelView).setEnabled(true);
        }
    }

    @Override
    public void onCancel() {
    }
}
