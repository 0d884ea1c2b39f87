/*
 * Handles three kinds of registration-screen callbacks: a picked date, the buttons of a
 * confirm/cancel view, and results returned from launched activities. One instance serves all
 * three roles. It holds the RegisterActivity it writes into and a mode fixed at construction. Only
 * onActivityResult reads the mode: 0 selects the edit-screen branch and any other value selects
 * the media-picker branch. Each path writes into the activity's binding or fields and then asks it
 * to refresh, so the activity's binding must already be initialised when these callbacks fire.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.register.RegisterActivity;
import com.cLive.video.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterCallbacks
        implements ActivityResultCallback, ViewInitializer, ResultCallback2 {

    /**
     * Set by the creator and read only in onActivityResult to decide how a returned result is
     * interpreted.
     */
    public final int mode;
    public final RegisterActivity activity;

    @Override
    public void onDateSelected(Date date) {

        ActivityRegisterBinding binding = activity.binding;
        if (binding == null) {
            // The activity sets binding during its view setup, and reaching this earlier throws.
            // The throw on the next line is never reached because this call already throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView dateText = binding.dateText;

        // Shows the date as two-digit month, day and year joined by hyphens, using the default
        // locale and time zone.
        dateText.setText(new SimpleDateFormat("MM-dd-yy").format(date));

        // The raw epoch milliseconds are kept on the activity alongside the formatted text before
        // updateUi runs.
        activity.dateMillis = date.getTime();
        activity.updateUi();
    }

    @Override
    public void bindView(View view) {

        AppCompatTextView confirm =
                (AppCompatTextView) view.findViewById(R.id.tvConfirm);

        AppCompatTextView cancel =
                (AppCompatTextView) view.findViewById(R.id.tvCancel);

        // Each listener gets the activity and its own integer: 2 for confirm and 3 for cancel.
        confirm.setOnClickListener(new RegisterClickListener(activity, 2));
        cancel.setOnClickListener(new RegisterClickListener(activity, 3));
    }

    public RegisterCallbacks(RegisterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {

        int mode = this.mode;
        RegisterActivity activity = this.activity;
        ActivityResult f = (ActivityResult) result;

        switch (mode) {

            // -------- EDIT SCREEN RESULT --------
            case 0: {

                if (f.getResultCode() == Activity.RESULT_OK) {

                    Intent data = f.getData();

                    String editResult =
                            data != null ? data.getStringExtra("EditResultKey") : null;

                    // When the extra is absent the value 1 is used instead. With no Intent at all,
                    // editType stays null and the location text is left untouched.
                    Integer editType =
                            data != null ? data.getIntExtra("EditTypeKey", 1) : null;

                    if (editType != null &&
                            editType == EditType.Edit_LOCATION.getCode() &&
                            editResult != null) {

                        ActivityRegisterBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.locationText.setText(editResult);
                    }

                    // Runs for every OK result, even when nothing was copied into the location
                    // text.
                    activity.updateUi();
                }
                break;
            }

            // -------- MEDIA PICKER RESULT --------
            default: {

                if (f.getResultCode() == Activity.RESULT_OK) {

                    ArrayList<LocalMedia> mediaList =
                            PictureSelector.obtainSelectorList(f.getData());

                    Iterator<LocalMedia> it = mediaList.iterator();

                    while (it.hasNext()) {

                        LocalMedia item = it.next();

                        // Fill in missing dimensions from the media file itself
                        if (item.getWidth() == 0 || item.getHeight() == 0) {

                            // Reached only when width or height is 0. Images and videos are
                            // measured from their path, and any other MIME type keeps its zero
                            // size.
                            if (PictureMimeType.isHasImage(item.getMimeType())) {

                                MediaExtraInfo size =
                                        MediaUtils.getImageSize(activity, item.getPath());

                                item.setWidth(size.getWidth());
                                item.setHeight(size.getHeight());

                            } else if (PictureMimeType.isHasVideo(item.getMimeType())) {

                                MediaExtraInfo size =
                                        MediaUtils.getVideoSize(activity, item.getPath());

                                item.setWidth(size.getWidth());
                                item.setHeight(size.getHeight());
                            }
                        }
                    }

                    // setPhotos receives the whole list, including items whose size was already
                    // known, and the call is posted to the UI thread.
                    activity.runOnUiThread(() -> activity.setPhotos(mediaList));
                }
            }
        }
    }
}
