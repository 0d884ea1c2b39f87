package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.income.record.RecordDetailActivity;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.room.widget.LiveRoomJoinChannelView;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.google.android.exoplayer2.ParserException;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.service.ForegroundService;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropMultipleActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Response;

/**
 * Serves many callback interfaces from one class. Each method casts target to the type its kind
 * expects, so calling it on an instance of another kind throws ClassCastException.
 */
public final class DelegatingCallback2 implements DataFetcher, StateListener, BackListener, CueProvider, CameraPermissionListener, LongIndex, LoginCallback, Dismissable, DatePickerCallback, MediaResultCallback, UriParser, VideoLoadCallback, CropCallback, ArrayCallback, Progressable, RequestCallback {
    public final Object target;
    public final int kind;

    // The target is created here according to the kind.
    public DelegatingCallback2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 24:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    ExceptionHelper.throwRuntime("Couldn't create XmlPullParserFactory instance", e);
                    // throw null ends this path, so the final field counts as assigned on every
                    // path that completes.
                    throw null;
                }
            default:
                this.target = new ArrayDeque<>(20);
                return;
        }
    }

    public DelegatingCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingCallback2(View view) {
        this.kind = 23;
        // API 30 and later use the insets controller variant; older versions use the legacy one.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 m = new InsetsControllerApi30(23, view);
            m.view = view;
            this.target = m;
        } else {
            this.target = new InsetsControllerLegacy(23, view);
        }
    }

    public DelegatingCallback2(InputStream inputStream, ByteArrayPool okArrayPool) {
        this.kind = 0;
        RewindableInputStream stream = new RewindableInputStream(inputStream, okArrayPool);
        this.target = stream;
        // Marks 5 MiB (5 * 1024 * 1024 bytes), so rewindAndGet can reset as long as no more than
        // that has been read.
        stream.mark(5242880);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 25: {
                // Kind 25 requires a String target.
                return "<" + ((String) this.target) + '>';
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Object parseXml(Uri uri, SourceInputStream dataSource) throws IOException {
        try {
            XmlPullParser pullParser = ((XmlPullParserFactory) target).newPullParser();
            pullParser.setInput(dataSource, null);
            return (StreamManifest) new MediaElementParser(uri.toString()).parse(pullParser);
        } catch (XmlPullParserException e) {
            // XML parse errors are rethrown wrapped as ParserException.
            throw ParserException.b(null, e);
        }
    }

    @Override
    public int getLineCount() {
        return 1;
    }

    @Override
    public long getMinimumTime(long suggestedTimeUs, long sourceTimeUs) {
        // This value is Long.MIN_VALUE + 1.
        return -9223372036854775807L;
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public SegmentUri getSource(long timeUs) {
        return (SegmentUri) this.target;
    }

    @Override
    public void finishActivity() {
        ((RecordDetailActivity) this.target).finish();
    }

    @Override
    public long getSpeed(long useConstantBitrateSeeking) {
        return 1;
    }

    @Override
    public long getOffset(long duration, long positionUs) {
        return 1;
    }

    @Override
    public List getLineBoxes(long caption) {
        return (List) this.target;
    }

    @Override
    public void onStateChanged(int state) {
        // For state 0 or below, the view work is posted to the main looper.
        if (state <= 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new KindRunnable(19, (LiveRoomJoinChannelView) this.target));
        }
    }

    @Override
    public long getTimestamp(long eventTimeUs) {
        return 0L;
    }

    /**
     * Returns the stream rewound to its mark, which is the start of the stream as long as the mark
     * limit was not exceeded.
     */
    @Override
    public Object rewindAndGet() {
        RewindableInputStream stream = (RewindableInputStream) this.target;
        stream.reset();
        return stream;
    }

    @Override
    public long getPosition(long lineIndex, long lineCount) {
        return lineCount;
    }

    @Override
    public long getLineStart(int lineIndex) {
        return 0;
    }

    /**
     * Reuses a pooled key when available and overwrites both fields, so no stale size or type
     * remains.
     */
    public PoolKey obtain(int length, Class type) {
        ArrayDeque arrayDeque = (ArrayDeque) this.target;
        PoolKey key = (PoolKey) arrayDeque.poll();
        if (key == null) {
            key = new PoolKey(this);
        }
        key.size = length;
        key.type = type;
        return key;
    }

    @Override
    public int getLineIndex(long lineCount) {
        return -1;
    }

    @Override
    public long getLength(long positionUs, long sourceLength) {
        return 0L;
    }

    @Override
    public long getRemaining(long positionUs, long sourceLength) {
        return 0L;
    }

    @Override
    public void cleanup() {
        ((RewindableInputStream) this.target).release();
    }

    @Override
    public void onDismiss() {
        GiftAnimationQueue queue = (GiftAnimationQueue) this.target;
        View view = (SVGAImageView) queue.secondary;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = (ImageView) queue.tertiary;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        // Both views are hidden before the next queued animation plays.
        queue.clearAndPlayNext();
    }

    @Override
    public void onStart() {
        PictureCommonFragment fragment = (PictureCommonFragment) this.target;
        if (!ActivityChecks.isDestroyed(fragment.getActivity())) {
            fragment.C();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Proceeds only if some app can handle the capture intent.
            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                ForegroundService.a(fragment.m(), fragment.d.cameraForegroundService);
                Context context = fragment.m();
                PickerConfig config = fragment.d;
                String fileName;
                // With no configured name the name stays empty. keepFileName uses the name as is;
                // otherwise the current millis are prefixed, as in "<millis>_a.jpg".
                if (TextUtils.isEmpty(config.cameraFileName)) {
                    fileName = "";
                } else if (config.keepFileName) {
                    fileName = config.cameraFileName;
                } else {
                    fileName = System.currentTimeMillis() + "_" + config.cameraFileName;
                }
                Uri uri;
                if (SdkChecks.isAtLeastQ() && TextUtils.isEmpty(config.cameraOutputDir)) {
                    // Without an output folder the photo goes into the shared media store.
                    String mimeType = config.imageMimeType;
                    Context applicationContext = context.getApplicationContext();
                    String externalStorageState = Environment.getExternalStorageState();
                    String dateTaken = ValueConverter.numberToString(System.currentTimeMillis());
                    ContentValues values = new ContentValues(3);
                    // The display name is the file name minus its last extension, so "a.jpg"
                    // becomes "a". A name without a dot gets a generated IMG_ name.
                    if (TextUtils.isEmpty(fileName) || fileName.lastIndexOf(".") == -1) {
                        values.put("_display_name", FileNames.create("IMG_"));
                    } else {
                        values.put("_display_name", fileName.replaceAll(fileName.substring(fileName.lastIndexOf(".")), ""));
                    }
                    // An empty MIME type or a video type falls back to image/jpeg.
                    values.put("mime_type", TextUtils.isEmpty(mimeType) || mimeType.startsWith("video") ? "image/jpeg" : mimeType);
                    if (SdkChecks.isAtLeastQ()) {
                        values.put("datetaken", dateTaken);
                        values.put("relative_path", "DCIM/Camera");
                    }
                    // Uses external storage only when it is mounted; otherwise the internal store
                    // is used.
                    if (externalStorageState.equals("mounted")) {
                        uri = applicationContext.getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } else {
                        uri = applicationContext.getContentResolver()
                                .insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
                    }
                    // A failed insert leaves an empty path, and the camera is then not launched.
                    config.cameraPath = uri != null ? uri.toString() : "";
                } else {
                    File file = CameraFiles.createFile(context, 1, fileName, config.imageFormat, config.cameraOutputDir);
                    config.cameraPath = file.getAbsolutePath();
                    uri = CameraFiles.toUri(context, file);
                }
                if (uri != null) {
                    if (fragment.d.frontCamera) {
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                    intent.putExtra("output", uri);
                    // The result arrives with request code 909.
                    fragment.startActivityForResult(intent, 909);
                }
            }
        }
    }

    @Override
    public void onResult(Object value) {
        List result = (List) value;
        PictureSelectorSystemFragment fragment = (PictureSelectorSystemFragment) this.target;
        // Each returned Uri becomes a selected media item. A null or empty result goes to B
        // instead.
        if (result != null && result.size() != 0) {
            for (int i = 0; i < result.size(); ++i) {
                String path = ((Uri) result.get(i)).toString();
                MediaItem localMedia = fragment.f(path);
                // Below Android Q the path is replaced with realPath.
                localMedia.path = SdkChecks.isAtLeastQ()
                        ? localMedia.path : localMedia.realPath;
                fragment.d.selectedResult.add(localMedia);
            }

            fragment.k();
        } else {
            fragment.B();
        }

    }

    @Override
    public void resetCropBounds() {
        ((UCropActivity) this.target).D.setImageToWrapCropBounds(true);
    }

    @Override
    public void onPreview(Object value) {
        int[] allFragmentUiChangeResult = (int[]) value;
        PictureSelectorPreviewFragment.M((PictureSelectorPreviewFragment) this.target, allFragmentUiChangeResult);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        ((MineFragment) this.target).dismissLoading();
    }

    @Override
    public void onResponse(ApiCall call, Response response) {
        MineFragment mineFragment = (MineFragment) this.target;
        mineFragment.dismissLoading();
        RoomInfoBean roomInfoBean = null;
        Result roomInfoServiceResponse = (Result) response.body();
        // Fails when the response is unsuccessful or the body or its data is null.
        if (!response.isSuccessful() || (roomInfoServiceResponse == null ? null : (RoomInfoBean) roomInfoServiceResponse.data) == null) {
            Result roomInfoServiceResponse2 = (Result) response.body();
            // Code 51008 refreshes the anchor info and routes by auth status. NOT_SUBMIT opens
            // verification, FAIL or REVIEW opens the status screen, and any other status does
            // nothing.
            if (roomInfoServiceResponse2 != null && roomInfoServiceResponse2.code == 51008) {
                ((EditAnchorViewModel) mineFragment.editAnchorViewModel.getValue()).getAnchorInfo();
                User loginInfo = ClassTagUtil.currentUser();
                Integer authStatus = loginInfo != null ? loginInfo.getAuthStatus() : null;
                int notSubmit = AuthStatus.NOT_SUBMIT.getValue();
                if (authStatus != null && authStatus.intValue() == notSubmit) {
                    mineFragment.startActivity(new Intent(mineFragment.requireActivity(), VerificationActivity.class));
                } else {
                    int fail = AuthStatus.FAIL.getValue();
                    if (authStatus == null || authStatus.intValue() != fail) {
                        int review = AuthStatus.REVIEW.getValue();
                        if (authStatus == null || authStatus.intValue() != review) {
                            return;
                        }
                    }
                    mineFragment.startActivity(new Intent(mineFragment.requireActivity(), VerificationStatusActivity.class));
                }
            } else {
                FragmentActivity safeActivity = mineFragment.getActivity();
                Result errorResponse = (Result) response.body();
                // Any other failure toasts the body message, passing null when there is no body.
                ToastUtil.show(safeActivity, errorResponse == null ? null : errorResponse.getMsg());
            }
            return;
        }
        Result roomInfoServiceResponse3 = (Result) response.body();
        if (roomInfoServiceResponse3 != null) {
            roomInfoBean = (RoomInfoBean) roomInfoServiceResponse3.data;
        }
        // If the room can go live, OPEN opens the room detail and CLOSE opens room creation; any
        // other status does nothing. If it cannot, the false-live remark is shown.
        if (roomInfoBean != null && roomInfoBean.getCanRoomLive()) {
            if (ChannelComparator.areEqual(roomInfoBean.getRoomStatus(), RoomStatus.OPEN.getValue())) {
                FragmentActivity activity = mineFragment.getActivity();
                if (activity != null) {
                    String[] permissions = RoomDetailActivity.permissions;
                    RoomDetailLauncher.start(activity, roomInfoBean, EnterSource.HomeBack.getValue());
                }
            } else if (ChannelComparator.areEqual(roomInfoBean.getRoomStatus(), RoomStatus.CLOSE.getValue())) {
                FragmentActivity activity = mineFragment.getActivity();
                if (activity != null) {
                    int defaultValue = RoomCreateActivity.DEFAULT_INT_VALUE;
                    RoomCreateLauncher.start(activity, roomInfoBean);
                }
            }
        } else {
            ToastUtil.show(mineFragment.getActivity(), roomInfoBean == null ? null : roomInfoBean.getFalseRoomLiveRemark());
        }
    }

    @Override
    public void onCropFinished(Uri result, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        UCropFragment fragment = (UCropFragment) this.target;
        UCropMultipleActivity activity = fragment.a;
        float targetAspectRatio = fragment.r.getTargetAspectRatio();
        Uri inputUri = (Uri) fragment.getArguments().getParcelable("com.yalantis.ucrop.InputUri");
        Intent intent = new Intent().putExtra("com.yalantis.ucrop.OutputUri", result).putExtra("com.yalantis.ucrop.CropAspectRatio", targetAspectRatio).putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight).putExtra("com.yalantis.ucrop.OffsetX", offsetX).putExtra("com.yalantis.ucrop.OffsetY", offsetY);
        SimpleDateFormat simpleDateFormat = CropFiles.DATE_FORMAT;
        // A local file URI contributes its path; content and network URIs are kept as full
        // strings.
        String originalPath = !CropFiles.isContentUri(inputUri.toString()) && !CropFiles.isNetworkUri(inputUri.toString())
                ? inputUri.getPath() : inputUri.toString();
        // -1 is Activity.RESULT_OK.
        activity.m(new ResultHolder(-1, intent.putExtra("com.yalantis.ucrop.CropInputOriginal", originalPath), 12));
        UCropMultipleActivity activity2 = fragment.a;
        activity2.r = false;
        activity2.supportInvalidateOptionsMenu();
    }

    @Override
    public void setScale(float scale) {
        ((UCropActivity) this.target).D.j(scale / 42.0F);
    }

    @Override
    public void onError2(Throwable e) {
        ((UCropFragment) this.target).a.m(UCropFragment.f(e));
    }

    @Override
    public void onStop() {
        ((PictureCommonFragment) this.target).p(PermissionGroups.CAMERA);
    }

    @Override
    public void onRetry() {
        ((UCropActivity) this.target).D.g();
    }

    @Override
    public void setVideo(SVGAVideoEntity svgaVideoEntity) {
        // The view is held weakly and may have been collected, in which case nothing is posted.
        View view = (SVGAImageView) ((WeakReference) this.target).get();
        if (view != null) {
            int i = SVGAImageView.C;
            view.post(new TargetRunnable(view, 21, svgaVideoEntity));
        }
    }
}
