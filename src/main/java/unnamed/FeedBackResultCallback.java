/*
 * Handles the results of the feedback screen's network calls as a Kotlin one-argument function. In
 * mode 0 it is called for each uploaded image: it appends the returned URL to activity.imageUrls,
 * advances activity.uploadIndex, and either hands the next picked Uri to activity.uploadImage or,
 * once none remain, builds a FeedBackBean from the inputs and the collected URLs and submits it.
 * Any other mode handles the submission result and closes the screen on success.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bw.anchor.mine.feedback.FeedBackActivity;
import com.bw.anchor.mine.feedback.FeedBackBean;
import com.bw.anchor.mine.feedback.FeedBackViewModel;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Result callback of the feedback screen: mode 0 handles one uploaded image,
 * any other mode handles the submitted feedback.
 */
public final class FeedBackResultCallback implements Function1 {

    /**
     * A value of 0 selects the image-upload branch; any other value selects the submission branch.
     */
    public final int mode;

    public final FeedBackActivity activity;

    public FeedBackResultCallback(FeedBackActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        UnitValue unit = UnitValue.UNIT;
        FeedBackActivity activity = this.activity;
        Result result = (Result) obj;
        switch (mode) {
            case 0:
                {
                    // Created on first use so that the first returned URL has a list to go into.
                    if (activity.imageUrls == null) {
                        activity.imageUrls = new ArrayList<>();
                    }
                    // A failure or an empty URL stops the chain: loading is hidden, the error is
                    // shown, and nothing is submitted.
                    if (result.isSuccess() && !TextUtils.isEmpty((CharSequence) result.data)) {
                        ArrayList list = activity.imageUrls;
                        if (list != null) {
                            Object data = result.data;
                            data.getClass();
                            list.add(data);
                        }
                        // Pre-incremented, so after the upload at index 0 it becomes 1. With three
                        // picked images, 1 < 3 sends image 1; after image 2 it reaches 3 and the
                        // feedback is submitted.
                        int nextIndex = ++activity.uploadIndex;
                        ImageListAdapter adapter = activity.imageAdapter;
                        ArrayList items;
                        Integer count;
                        if (adapter != null && (items = (ArrayList) adapter.items) != null) {
                            count = items.size();
                        } else {
                            count = null;
                        }
                        // The adapter's item list must exist at this point; getClass fails fast
                        // when it does not.
                        count.getClass();
                        if (nextIndex < count.intValue()) {
                            ImageListAdapter adapter1 = activity.imageAdapter;
                            ArrayList items1;
                            Uri uri;
                            if (adapter1 != null && (items1 = (ArrayList) adapter1.items) != null) {
                                uri = (Uri) items1.get(activity.uploadIndex);
                            } else {
                                uri = null;
                            }
                            // A null Uri at the next index falls through to submission instead of
                            // uploading.
                            if (uri != null) {
                                // Upload the next picked image
                                ImageListAdapter adapter2 = activity.imageAdapter;
                                if (adapter2 != null) {
                                    ArrayList items2 = (ArrayList) adapter2.items;
                                    if (items2 != null) {
                                        Uri nextUri = (Uri) items2.get(activity.uploadIndex);
                                        if (nextUri != null) {
                                            activity.uploadImage(nextUri);
                                        }
                                        return unit;
                                    }
                                }
                                return unit;
                            }
                        }
                        // All images are uploaded: submit the feedback
                        FeedBackViewModel viewModel = (FeedBackViewModel) activity.viewModelLazy.getValue();
                        String userId = SessionIdProvider.getCurrentUser().getUid();
                        FeedbackBinding binding = activity.binding;
                        // binding must be set up before any upload finishes; throwUninitialized
                        // raises an error otherwise.
                        if (binding == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String content = String.valueOf(binding.contentInput.getText());
                        FeedbackBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String contact = String.valueOf(binding1.contactInput.getText());
                        ArrayList urls = activity.imageUrls;
                        // Arguments are passed in the order user id, contact text, content text,
                        // then the collected URLs.
                        viewModel.proposalLog(new FeedBackBean(userId, contact, content, urls));
                    } else {
                        activity.hideLoading();
                        ToastUtil.show(0, result.getErrorMessage());
                    }
                    return unit;
                }
            default:
                {
                    int state = FeedBackActivity.STATE;
                    // Loading is hidden on both outcomes, but only success closes the screen; on
                    // failure the inputs stay so the user can try again.
                    activity.hideLoading();
                    if (result.isSuccess()) {
                        String string = ActivityTracker.getApp().getString(R.string.common_success);
                        string.getClass();
                        ToastUtil.show(0, string);
                        activity.finish();
                    } else {
                        ToastUtil.show(0, result.getMsg());
                    }
                    return unit;
                }
        }
    }
}
