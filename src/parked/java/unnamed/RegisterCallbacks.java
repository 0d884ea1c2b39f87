package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.register.RegisterActivity;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves three callback roles; mode picks the onResult branch, where 0 handles the edit
 * screen and any other value handles the media picker.
 */
public final class RegisterCallbacks
        implements ResultCallback4, ViewInitializer, ResultCallback2 {

    public final int mode;
    public final RegisterActivity activity;

    @Override
    public void onDateSelected(Date date) {

        ActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }

        TextView dateText = binding.dateText;

        dateText.setText(new SimpleDateFormat("MM-dd-yy").format(date));

        // The timestamp is stored before updateUi so the refresh sees the newly chosen date.
        activity.dateMillis = date.getTime();
        activity.updateUi();
    }

    @Override
    public void bindDialogButtons(View view) {

        AppCompatTextView confirm =
                (AppCompatTextView) view.findViewById(R.id.tvConfirm);

        AppCompatTextView cancel =
                (AppCompatTextView) view.findViewById(R.id.tvCancel);

        confirm.setOnClickListener(new RegisterClickListener(activity, 2));
        cancel.setOnClickListener(new RegisterClickListener(activity, 3));
    }

    public RegisterCallbacks(RegisterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {

        int mode = this.mode;
        RegisterActivity activity = this.activity;
        ActivityResult f = (ActivityResult) result;

        switch (mode) {

            // -------- EDIT SCREEN RESULT --------
            case 0: {

                // Results other than RESULT_OK are ignored, and updateUi does not run for them.
                if (f.resultCode == Activity.RESULT_OK) {

                    Intent data = f.data;

                    String editResult =
                            data != null ? data.getStringExtra("EditResultKey") : null;

                    // editType is null only when there is no data; a missing key yields 1.
                    Integer editType =
                            data != null ? data.getIntExtra("EditTypeKey", 1) : null;

                    // Only a location edit with a non-null result changes the text, but updateUi
                    // runs for any OK edit result.
                    if (editType != null &&
                            editType == EditType.Edit_LOCATION.getCode() &&
                            editResult != null) {

                        ActivityBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccess("binding");
                            throw null;
                        }

                        binding.locationText.setText(editResult);
                    }

                    activity.updateUi();
                }
                break;
            }

            // -------- MEDIA PICKER RESULT --------
            default: {

                // Cancelled or failed picks are dropped without touching the activity.
                if (f.resultCode == Activity.RESULT_OK) {

                    ArrayList<MediaItem> mediaList =
                            MediaUtils.extractMedia(f.data);

                    Iterator<MediaItem> it = mediaList.iterator();

                    while (it.hasNext()) {

                        MediaItem item = it.next();

                        // Fill in missing dimensions from the media file itself
                        if (item.width == 0 || item.height == 0) {

                            if (MimeTypeUtils.isImage(item.mimeType)) {

                                CoordinatePair size =
                                        MediaInfoLoader.getImageSize(activity, item.path);

                                item.width = size.x;
                                item.height = size.y;

                            } else if (MimeTypeUtils.isVideo(item.mimeType)) {

                                CoordinatePair size =
                                        MediaInfoLoader.getVideoSize(activity, item.path);

                                item.width = size.x;
                                item.height = size.y;
                            }
                        }
                    }

                    // The list is mutated in place above, so the posted task receives the
                    // filled-in dimensions.
                    activity.runOnUiThread(new IndexedRunnable(mediaList, 25, activity));
                }
            }
        }
    }
}
