/*
 * Sends the call report and the image uploads through AnchorApi and exposes their results as two
 * LiveData streams. reportCallVideo and upload each register the API's returned LiveData as a
 * source of feedBackLiveData or uploadLiveData. Each emitted Result is copied into that stream
 * through the static dispatch methods. The dialog observes both streams once, in onViewCreated.
 */
package com.bw.anchor.call.reportcall;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bw.framework.net.model.Result;

import java.io.File;
import java.util.regex.Pattern;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.ConversationCallback;
import unnamed.MergedLiveData;
import unnamed.ObserverWrapper;
import unnamed.ReportCallViewModelCompanion;
import unnamed.ResultCallback;
import unnamed.UnitValue;

/**
 * 举报通话的viewmodel
 */
public final class ReportCallViewModel extends AndroidViewModel {

    /**
     * Final, so the dialog's observer on it stays valid for the view model's whole life.
     */
    private final MergedLiveData feedBackLiveData;

    private MergedLiveData uploadLiveData;

    public static final ReportCallViewModelCompanion Companion;

    public static final String TAG = "FeedBackViewModel";
    static {
        Companion = new ReportCallViewModelCompanion();
    }

    public ReportCallViewModel(Application application) {
        super(application);
        this.feedBackLiveData = new MergedLiveData();
        this.uploadLiveData = new MergedLiveData();
    }

    /**
     * Public bridges to the private lambdas; each just sets the Result on its stream and returns
     * UnitValue.INSTANCE.
     */
    public static UnitValue dispatchFeedBackResult(ReportCallViewModel model, Result result) {
        return reportCallVideo$lambda$0(model, result);
    }

    public static UnitValue dispatchUploadResult(ReportCallViewModel model, Result result) {
        return upload$lambda$0(model, result);
    }

    private static final UnitValue reportCallVideo$lambda$0(ReportCallViewModel model, Result result) {
        model.feedBackLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue upload$lambda$0(ReportCallViewModel model, Result result) {
        model.uploadLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    public final MergedLiveData getFeedBackLiveData() {
        return this.feedBackLiveData;
    }

    public final MergedLiveData getUploadLiveData() {
        return this.uploadLiveData;
    }

    public final void reportCallVideo(String reportChannelId, String reportChannelCode, String reportMessage) {
        // Each call adds a new API LiveData as a further source; results from every call that is
        // still pending flow into feedBackLiveData.
        LiveData baseWrapper = LoggerHolder.logger.create(AnchorApi.class).saveReport(
                reportChannelId,
                reportChannelCode,
                reportMessage);

        MergedLiveData liveData = this.feedBackLiveData;

        ConversationCallback callback = result -> dispatchFeedBackResult(this, (Result) result);
        liveData.addSource(baseWrapper, new ObserverWrapper(
                callback,
                21));
    }

    public final void setUploadLiveData(MergedLiveData uploadLiveData) {
        // getClass rejects a null argument with NullPointerException. After a replacement, new
        // upload results go to the new stream, not to the one the dialog observed earlier.
        uploadLiveData.getClass();
        this.uploadLiveData = uploadLiveData;
    }

    public final void upload(File file) {
        // A null file returns silently, with no Result posted, so the caller gets no failure
        // signal.
        if (file == null) {
            return;
        }
        MediaType mediaType = null;
        try {
            // MediaType.get throws IllegalArgumentException on a malformed type; mediaType then
            // stays null, and the part is sent without a content type.
            mediaType = MediaType.get("multipart/form-data");
        } catch (IllegalArgumentException e) {
        }

        RequestBody requestBody = RequestBody.create(file, mediaType);

        // The server receives the file under the form field "file", with the local file name as
        // its filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        LiveData baseWrapper = LoggerHolder.logger.create(AnchorApi.class).uploadFile(part);

        MergedLiveData liveData = this.uploadLiveData;

        ConversationCallback callback = result -> dispatchUploadResult(this, (Result) result);
        liveData.addSource(baseWrapper, new ObserverWrapper(callback, 21));
    }
}
