package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.VideoChatWaitActivity;
import com.bw.anchor.income.withdraw.WithdrawActivity;
import com.bw.anchor.verification.VerificationActivity;
import com.cLive.video.R;
/* [merged: Play services measurement internals, not in the build]
import com.google.android.gms.internal.measurement.zzli;
*/
import com.luck.picture.lib.basic.PictureSelectionModel;
/* [merged: uCrop internals, not in the build]
import com.yalantis.ucrop.UCropActivity;
*/

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;

/**
 * Each interface method casts the one stored delegate to the type that method expects. Calling a
 * method that doesn't match the object passed to the constructor throws ClassCastException.
 */
public final class TextInputDelegate implements ResultCallback5 {
    public final Object delegate;

    public TextInputDelegate(Object obj) {
        this.delegate = obj;
    }

    /* [merged: Play services measurement protobuf internals, not in the build]
    public TextInputDelegate(CodedOutput output) {
        Charset charset = EncodingDefaults.CHARSET;
        // Registering this adapter as the output's writer lets nested messages written by
        // schema.writeTo come back through writeGroup and writeMessage on the same output.
        this.delegate = output;
        output.writer = this;
    }
    */

    public TextInputDelegate(ByteBuffer buffer) {
        this.delegate = buffer;
        // The buffer itself is stored, so setting big-endian order here also changes it for any
        // other holder of the same buffer.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /* [merged: ExoPlayer display and Compose animation internals, not in the build]
    @Override
    public void applyDisplay(DisplayTarget target) {
        target.applyRefreshRate(((WindowManager) this.delegate).getDefaultDisplay());
    }

    @Override
    public VectorValue combine(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((MetricsState) this.delegate).combine(initialValue, targetValue, initialVelocity);
    }

    @Override
    public VectorValue computeAt(long time, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((MetricsState) this.delegate).computeAt(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public VectorValue computeWith(long time, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((MetricsState) this.delegate).computeWith(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public long computeLong(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((MetricsState) this.delegate).computeLong(initialValue, targetValue, initialVelocity);
    }
    */

    public void finish2() {
        ((WithdrawActivity) this.delegate).finish();
    }

    /* [merged: Compose animation internals, not in the build]
    @Override
    public boolean isClosed() {
        ((MetricsState) this.delegate).getClass();
        // This always reports open. getClass only serves as a null check on the delegate.
        return false;
    }
    */

    @Override
    public void onFail(int code) {
        VideoChatWaitActivity videoChatWaitActivity = (VideoChatWaitActivity) this.delegate;
        videoChatWaitActivity.hideLoading();
        videoChatWaitActivity.trackCallStep("AnchorAcceptFail:" + code);
        // 5000: the caller cancelled the call
        if (5000 == code) {
            String tips = ActivityTracker.getApp().getString(R.string.user_call_cancel);
            tips.getClass();
            ToastUtil.show(0, tips);
            videoChatWaitActivity.navigateNextPage();
            return;
        }
        ToastUtil.showCode(code);
    }

    /* [merged: verification picker: PickResultListener, MediaUtils and EventCallback are in no first-commit file, not in the build]
    @Override
    public void openImagePicker() {
        VerificationActivity verificationActivity = (VerificationActivity) this.delegate;
        int i = VerificationActivity.DEFAULT_CODE;
        new PictureSelectionModel(new MediaUtils(verificationActivity), 1).setSandboxFileEngine(new EventCallback()).setImageEngine(PickerImageEngine.INSTANCE).setCompressEngine(new ResultWriter(10)).setLanguage(-1).setMaxSelectNum(1).forResult(new PickResultListener(verificationActivity));
    }
    */

    /* [merged: image header reader and uCrop internals, not in the build]
    @Override
    public int readByte() {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // Returns -1 at the end of data instead of throwing BufferUnderflowException. get() yields
        // a signed byte, so results range from -128 to 127; callers mask with 0xff.
        if (byteBuffer.remaining() < 1) {
            return -1;
        }
        return byteBuffer.get();
    }

    @Override
    public void reportError(Throwable error) {
        UCropActivity uCropActivity = (UCropActivity) this.delegate;
        uCropActivity.setResultError(error);
        uCropActivity.finish();
    }
    */

    @Override
    public void onSuccess(Object obj) {
        String groupId = (String) obj;
        VideoChatWaitActivity videoChatWaitActivity = (VideoChatWaitActivity) this.delegate;
        int i = VideoChatWaitActivity.DEFAULT_VALUE;
        videoChatWaitActivity.trackCallStep("AnchorAcceptSuccess");
        videoChatWaitActivity.hideLoading();
        videoChatWaitActivity.accepted = true;
        Intent intent = new Intent(videoChatWaitActivity, VideoChatViewActivity.class);
        intent.putExtra("GROUP_ID", videoChatWaitActivity.groupId);
        intent.putExtra("ANCHOR_ID", videoChatWaitActivity.anchorId);
        intent.putExtra("BAN_ANCHOR_ID", videoChatWaitActivity.bannedUserId);
        intent.putExtra("USER_ID", videoChatWaitActivity.userId);
        intent.putExtra("CHANNEL_NAME", videoChatWaitActivity.channelName);
        intent.putExtra("CHANNEL_TOKEN", videoChatWaitActivity.channelToken);
        intent.putExtra("ROBOT_AVATAR", videoChatWaitActivity.robotAvatar);
        intent.putExtra("ROBOT_NICKNAME", videoChatWaitActivity.robotNickname);
        intent.putExtra("ROBOT_IMG_LIST", videoChatWaitActivity.robotImgList);
        // This side accepted an incoming call, so it is not the sender.
        intent.putExtra("IS_SENDER", false);
        intent.putExtra("USER_RONGYUN", videoChatWaitActivity.useRongyun);
        videoChatWaitActivity.startActivity(intent);
        videoChatWaitActivity.finish();
    }

    /* [merged: uCrop, image header reader, Play services protobuf, Compose animation and Firebase internals, not in the build]
    @Override
    public void returnCropResult(Uri uri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        UCropActivity uCropActivity = (UCropActivity) this.delegate;
        float targetAspectRatio = uCropActivity.mGestureCropImageView.getTargetAspectRatio();
        // The input URI extra is required, because toString below is called on it unconditionally.
        Uri uri2 = (Uri) uCropActivity.getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        Intent intent = new Intent().putExtra("com.yalantis.ucrop.OutputUri", uri).putExtra("com.yalantis.ucrop.CropAspectRatio", targetAspectRatio).putExtra("com.yalantis.ucrop.ImageWidth", imageWidth).putExtra("com.yalantis.ucrop.ImageHeight", imageHeight).putExtra("com.yalantis.ucrop.OffsetX", offsetX).putExtra("com.yalantis.ucrop.OffsetY", offsetY);
        SimpleDateFormat simpleDateFormat = UriUtils.DATE_FORMAT;
        String inputOriginal;
        // Content and network URIs are passed on as full strings; other URIs are reduced to their
        // path.
        if (UriUtils.isContentUri(uri2.toString()) || UriUtils.isNetworkUri(uri2.toString())) {
            inputOriginal = uri2.toString();
        } else {
            inputOriginal = uri2.getPath();
        }
        // -1 is Activity.RESULT_OK.
        uCropActivity.setResult(-1, intent.putExtra("com.yalantis.ucrop.CropInputOriginal", inputOriginal));
        uCropActivity.finish();
    }

    @Override
    public long skipBytes() {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // Skips at most 4 bytes and returns the count actually skipped. For example, with 3 bytes
        // left it advances 3 and returns 3.
        int min = (int) Math.min(byteBuffer.remaining(), 4L);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public void unregister() {
    }

    // Big-endian: the first byte read is the high byte.
    @Override
    public int readUnsignedShort() {
        // Java evaluates the left read first. For example, bytes 0x12 then 0x34 give 0x1234 =
        // 4660. If both reads hit the end of data, the result is 0xFFFF.
        return readByte() << 8 & 0xff00 | readByte() & 0xff;
    }

    public void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws zzli {
        SchemaMessage message = (SchemaMessage) value;
        CodedOutput output = (CodedOutput) this.delegate;
        // Wire type 3 starts a group and 4 ends it. The same field number brackets the body, and
        // no length is written.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    // Writes a length-delimited field: tag, size, then the message body.
    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws zzli {
        SchemaMessage message = (SchemaMessage) value;
        CodedOutput output = (CodedOutput) this.delegate;
        // The tag is the field number shifted left 3 plus wire type 2; field 5 gives 42. The size
        // goes before the body, so getSerializedSize must equal the bytes writeTo emits.
        output.writeUInt32((fieldNumber << 3) | 2);
        output.writeUInt32(message.getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }

    public TextInputDelegate(float f, float f2, VectorValue threshold) {
        // A null threshold selects BasicSpec; otherwise MultiCallbackAdapter also receives the
        // threshold.
        Object spec = threshold != null ? new MultiCallbackAdapter(f, f2, threshold) : new BasicSpec(f, f2);
        this.delegate = new MetricsState(21, spec);
    }

    public TextInputDelegate(Context context) {
        SharedOptions options = new SharedOptions();
        this.delegate = new HandlerHolder(new ChainedHandler(context, new PrimaryHandler(context), new OptionsHandler(context, options, 0)));
    }
    */
}
