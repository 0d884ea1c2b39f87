package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.incomeindia.record.RecordIndiaDetailActivity;
import com.bw.anchor.interviewcall.InterviewCallActivity;
import com.bw.anchor.register.RegisterActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.dialog.RoomCallDialog;
import com.bw.anchor.task.TaskFragment;
import com.cLive.video.R;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each method casts target to the type it expects; target's real type depends on which constructor
 * or method set it.
 */
public final class UiActionHandler implements TickListener, ResultCallback5 {
    public Object target;

/* [out of the build: the Firebase app-id store constructor (library)]
    public UiActionHandler(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // An existing marker file means the one-time clear has already been decided, so nothing is
        // cleared.
        if (file.exists()) {
            return;
        }
        // The stored entries are cleared when the marker file is first created
        try {
            // createNewFile returns false if the file already exists, so only one creator goes on
            // to clear.
            if (file.createNewFile()) {
                boolean empty;
                // Locks on this, the same monitor that the synchronized clearPreferences uses.
                synchronized (this) {
                    empty = sharedPreferences.getAll().isEmpty();
                }
                if (!empty) {
                    clearPreferences();
                }
            }
        } catch (IOException e) {
            // The IOException is swallowed; construction finishes with the preferences left as
            // they are.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                e.getMessage();
            }
        }
    }
*/

    public void D() {
        ((RecordIndiaDetailActivity) this.target).finish();
    }

    @Override
    public void onTick(int i) {
        RoomCallDialog roomCallDialog = (RoomCallDialog) this.target;
        // Only 0 triggers dismissal; the runnable is posted before the dialog is dismissed.
        if (i == 0) {
// [out of the build: ModeRunnable is not in the first commit]            TaskExecutor.runOnMain(new ModeRunnable(4, roomCallDialog));
            roomCallDialog.dismissAllowingStateLoss();
        }
    }

/* [out of the build: b (InterviewCallActivity: its MessageRunnable is not in the first commit); c, convert, d-g: Retrofit, uCrop, PictureSelector internals]
    @Override
    public void b(String str) {
        InterviewCallActivity interviewCallActivity = (InterviewCallActivity) this.target;
        interviewCallActivity.runOnUiThread(new MessageRunnable(str, interviewCallActivity));
    }

    @Override
    public void c(int i) {
    }

    @Override
    public Object convert(Object obj) {
        g15 body = (g15) obj;
        // A null from the wrapped converter becomes an empty Optional instead of null.
        return Optional.ofNullable(((e11) this.target).convert(body));
    }

    @Override
    public void d(float f) {
        TextView textView = ((UCropFragment) this.target).F;
        if (textView != null) {
            // Shows one decimal with a degree sign in the default locale, e.g. 12.345 becomes
            // "12.3°".
            textView.setText(String.format(Locale.getDefault(), "%.1f°", Float.valueOf(f)));
        }
    }

    @Override
    public void e() {
        UCropFragment uCropFragment = (UCropFragment) this.target;
        uCropFragment.n.animate().alpha(1.0f).setDuration(300L).setInterpolator(new AccelerateInterpolator());
        // H stays unclickable unless ForbidCropGifWebp is set and the input type passes j32.d or
        // j32.f.
        uCropFragment.H.setClickable(false);
        uCropFragment.a.r = false;
        uCropFragment.a.supportInvalidateOptionsMenu();
        if (uCropFragment.getArguments().getBoolean("com.yalantis.ucrop.ForbidCropGifWebp", false)) {
            Uri uri = (Uri) uCropFragment.getArguments().getParcelable("com.yalantis.ucrop.InputUri");
            String mimeType = j32.b(uCropFragment.getContext(), uri);
            if (j32.d(mimeType) || j32.f(mimeType)) {
                uCropFragment.H.setClickable(true);
            }
        }
    }

    @Override
    public void f(Exception exc) {
        ((UCropFragment) this.target).a.m(UCropFragment.f(exc));
    }

    @Override
    public void g(Object obj) {
        Uri uri = (Uri) obj;
        PictureSelectorSystemFragment pictureSelectorSystemFragment = (PictureSelectorSystemFragment) this.target;
        // A null uri means nothing was picked, so B() is called.
        if (uri == null) {
            pictureSelectorSystemFragment.B();
            return;
        }
        le3 media = pictureSelectorSystemFragment.f(uri.toString());
        media.b = n87.a() ? media.b : media.c;
        if (pictureSelectorSystemFragment.h(media, false) == 0) {
            pictureSelectorSystemFragment.k();
        } else {
            pictureSelectorSystemFragment.B();
        }
    }
*/

    /**
     * Both name and value are trimmed. Values collect in a per-name list created on first use, and
     * duplicates are kept.
     */
/* [out of the build: addValue (ExoPlayer RTSP headers); i (RegisterActivity photo pick: obfuscated PictureSelector and Glide names; AvatarPickListener does its job); j, k, n: library]
    public void addValue(String str, String str2) {
        String name = p75.a(str.trim());
        String trim = str2.trim();
        da6 headers = (da6) this.target;
        e38.a(name, trim);
        eq0 values = (eq0) headers.b;
        Collection collection = (Collection) values.get(name);
        if (collection == null) {
            collection = new ArrayList();
            values.put(name, collection);
        }
        collection.add(trim);
    }

    @Override
    public void i(ArrayList list) {
        RegisterActivity activity = (RegisterActivity) this.target;
        // The call is ignored for a null or empty list or while the activity is finishing.
        if (list != null && !list.isEmpty() && !activity.isFinishing()) {
            le3 media = (le3) list.get(0);
            if (media != null) {
                String path = media.b();
                if (path != null) {
                    Uri uri = tq3.e(activity, path);
                    File file;
                    // From API 29 the file is resolved through the uri, falling back to the
                    // media's b field; below that the path is used directly.
                    if (Build.VERSION.SDK_INT >= 29) {
                        file = tq3.h(activity, uri);
                        if (file == null) {
                            le3 first = (le3) list.get(0);
                            file = tq3.h(activity, Uri.parse(first != null ? first.b : null));
                        }
                    } else {
                        file = new File(path);
                    }
                    // The preview loads only when rh7.a allows it; the upload below does not
                    // depend on it.
                    if (rh7.a(activity)) {
                        e10 options = new d05().w(new m65((int) nu7.b(12.0F)), true);
                        e10 roundedOptions = (d05) options;
                        nz4 request = ((nz4) com.bumptech.glide.a.b(activity).e(activity).f(uri)
                                .m(R.drawable.shape_default_img_placeholder))
                                .a(roundedOptions.z(new wi0(), new m65((int) nu7.b(12.0F))));
                        ActivityRegisterBinding binding = activity.binding;
                        if (binding == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        request.J(binding.photoImage);
                    }
                    // Without a file, failure is reported and nothing is uploaded.
                    if (file == null) {
                        ri7.d(R.string.upload_pictures_fail);
                        activity.onUploadFailed();
                        return;
                    }
                    activity.getViewModel().upload(file, true);
                    c00.o(activity);
                }
            }
        }
    }

    @Override
    public void j() {
        th4 listener = ((gn4) this.target).g;
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public void k(float f) {
        TextView textView = ((UCropFragment) this.target).G;
        if (textView != null) {
            // The fraction is truncated to whole percent, e.g. 0.456 gives "45%"; "%%" prints a
            // literal percent sign.
            textView.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf((int) (f * 100.0f))));
        }
    }

    @Override
    public void n(Object obj) {
        int[] iArr = (int[]) obj;
        PictureSelectorPreviewFragment.O((PictureSelectorPreviewFragment) this.target, iArr);
    }
*/

/* [out of the build: library: media-route selector build]
    public fq3 build() {
        // With no categories added, the shared fq3.c is returned.
        if ((ArrayList) this.target == null) {
            return fq3.c;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", (ArrayList) this.target);
        return new fq3(bundle, (ArrayList) this.target);
    }

*/
    /**
     * Mode 21 holds a da6 header map; any other value holds a gz3 over 16 slots.
     */
/* [out of the build: library constructors]
    public UiActionHandler(int i) {
        switch (i) {
            case 21:
                this.target = new da6(27);
                return;
            default:
                this.target = new gz3(new u63[16]);
                return;
        }
    }

    public UiActionHandler(Field field) {
        this.target = field;
        field.setAccessible(true);
    }

*/
    /**
     * spline.b = density × 386.0878 × 160 × 0.84; a density of 2 gives about 103780.4.
     */
/* [out of the build: library: fling spline constructor]
    public UiActionHandler(yh1 density) {
        float f = ss5.a;
        er1 spline = new er1(0);
        spline.a = f;
        this.target = spline;
        float c = density.c();
        float unused = r52.a;
        spline.b = c * 386.0878f * 160.0f * 0.84f;
    }
*/

    public UiActionHandler(Object obj) {
        this.target = obj;
    }

    public UiActionHandler() {
    }

    @Override
    public void onFail(int i) {
        RoomDetailActivity.reportVideoCallStep((RoomDetailActivity) this.target, "AnchorCancelFail:" + i);
    }

    @Override
    public void onSuccess(Object obj) {
        RoomDetailActivity.reportVideoCallStep((RoomDetailActivity) this.target, "AnchorCancelSuccess");
    }

    /**
     * A null element is logged and stops the loop, and earlier elements stay added. The list is
     * created lazily, and duplicates are skipped.
     */
/* [out of the build: library: media-route categories]
    public void addCategories(Collection<String> collection) {
        if (collection == null) {
            Logger3.k("categories must not be null");
            return;
        }
        if (collection.isEmpty()) {
            return;
        }
        for (String str : collection) {
            if (str != null) {
                if (((ArrayList) this.target) == null) {
                    this.target = new ArrayList();
                }
                if (!((ArrayList) this.target).contains(str)) {
                    ((ArrayList) this.target).add(str);
                }
            } else {
                Logger3.k("category must not be null");
                return;
            }
        }
    }

*/
    /**
     * Headers are added in the order User-Agent, CSeq, then Session, which is added only when
     * non-null.
     */
/* [out of the build: library: RTSP header constructor]
    public UiActionHandler(String str, String str2, int i) {
        this(21);
        addValue("User-Agent", str);
        addValue("CSeq", String.valueOf(i));
        if (str2 != null) {
            addValue("Session", str2);
        }
    }
*/

    public void onClick(int i) {
        TaskFragment fragment = (TaskFragment) this.target;
        // Only 1, 2 and 3 refresh, and only the selected tab's data; with no tab selected, nothing
        // is requested.
        if (i != 1 && i != 2 && i != 3) {
            return;
        }
        TaskFragment layoutBinding2 = fragment;
        if (layoutBinding2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (((AppCompatTextView) layoutBinding2.tabLive).isSelected()) {
            fragment.getViewModel().getTaskLive();
            return;
        }
        TaskFragment layoutBinding22 = fragment;
        if (layoutBinding22 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (((AppCompatTextView) layoutBinding22.tabGift).isSelected()) {
            fragment.getViewModel().getTaskGift();
            return;
        }
        TaskFragment layoutBinding23 = fragment;
        if (layoutBinding23 != null) {
            if (((AppCompatTextView) layoutBinding23.tabRule).isSelected()) {
                fragment.getViewModel().getTaskRule();
            }
        } else {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
    }

    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * An empty key is ignored. v is filled only when empty, while d and P are overwritten when R
     * is set. The entry is removed either way.
     */
/* [out of the build: library: PictureSelector and RTSP helpers]
    public void finishPendingItem(String str, String str2) {
        pr3 loader = (pr3) this.target;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) loader.d;
        if (TextUtils.isEmpty(str)) {
            return;
        }
        le3 media = (le3) concurrentHashMap.get(str);
        if (media != null) {
            if (TextUtils.isEmpty(media.v)) {
                media.v = str2;
            }
            if (((PictureCommonFragment) loader.g).d.R) {
                media.d = str2;
                media.P = !TextUtils.isEmpty(str2);
            }
            concurrentHashMap.remove(str);
        }
    }

    public void parseHeaderLines(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            int ignored = yk6.a;
            // Splits at the first colon and drops one optional space: "CSeq: 2" gives "CSeq" and
            // "2", and "a:b:c" gives "a" and "b:c". Lines without a colon are skipped.
            String[] split = str.split(":\\s?", 2);
            if (split.length == 2) {
                addValue(split[0], split[1]);
            }
        }
    }
*/
}
