/*
 * Handles the results an income-feedback screen receives, taking the branch fixed at construction.
 * Branch 0 takes each image-upload result: on success it appends the returned string to the
 * activity's uploaded list and advances its upload index. It then either uploads the next picked
 * image or, when none is left, submits the feedback type, content, contact and uploaded list
 * through the view model. Any other branch takes the submission result: it hides the loading
 * indicator, then either shows a success toast and finishes the screen or shows the error message.
 */
package unnamed;

import android.text.TextUtils;

import com.bw.anchor.income.feedback.FeedBackBean;
import com.bw.anchor.income.feedback.FeedBackViewModel;
import com.bw.anchor.income.feedback.IncomeFeedBackActivity;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import java.util.ArrayList;

import android.net.Uri;
import kotlin.jvm.functions.Function1;

public final class FeedBackCallback implements Function1 {
   /**
    * Chosen at construction: 0 handles an image-upload result, and any other value handles a
    * feedback-submission result.
    */
   public final int branch;
   public final IncomeFeedBackActivity activity;

   public FeedBackCallback(IncomeFeedBackActivity activity, int branch) {
      this.branch = branch;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object obj) {
      int branch = this.branch;
      UnitValue unit = UnitValue.UNIT;
      IncomeFeedBackActivity activity = this.activity;
      Result result = (Result) obj;
      switch (branch) {
         case 0:
            // The first upload result creates the list, so later results append to it.
            if (activity.uploadedImages == null) {
               activity.uploadedImages = new ArrayList();
            }
            if (result.isSuccess() && !TextUtils.isEmpty((CharSequence) result.data)) {
               ArrayList uploaded = activity.uploadedImages;
               if (uploaded != null) {
                  uploaded.add(result.data);
               }
               // For example, with three picked images and uploadIndex at 0, index becomes 1 and
               // item 1 is uploaded next; once the third result raises it to 3, the feedback is
               // submitted.
               int index = ++activity.uploadIndex;
               ImageListAdapter adapter = activity.imageAdapter;
               ArrayList items = adapter != null ? (ArrayList) adapter.items : null;
               Integer total = items != null ? Integer.valueOf(items.size()) : null;
               // Upload the next picked image before sending the feedback.
               if (index < total.intValue()) {
                  Uri next = items != null ? (Uri) items.get(activity.uploadIndex) : null;
                  if (next != null) {
                     activity.uploadImage(next);
                     return unit;
                  }
               }
               FeedBackViewModel viewModel = (FeedBackViewModel) activity.viewModelLazy.getValue();
               String feedbackType = activity.feedbackType;
               FeedbackBinding binding = activity.binding;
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
               viewModel.proposalLog(new FeedBackBean(feedbackType, contact, content, activity.uploadedImages));
            } else {
               // A failed or empty upload ends the chain without submitting any feedback.
               activity.hideLoading();
               ToastUtil.show(0, result.getErrorMessage());
            }
            return unit;
         default:
            int stable = IncomeFeedBackActivity.stable;
            activity.hideLoading();
            if (result.isSuccess()) {
               ToastUtil.show(0, ActivityTracker.getApp().getString(R.string.common_success));
               activity.finish();
            } else {
               ToastUtil.show(0, result.getMsg());
            }

            return unit;
      }
   }
}
