/*
 * Handles asynchronous results for the report-call dialog, and the type field picks the role. Type
 * 0 takes each image upload result. It collects the uploaded value, starts uploading the adapter's
 * next item, and sends the report through the view model once no item is left. Type-0 failures,
 * and results for any other type, end the loading state and show a toast.
 */
package unnamed;

import android.text.TextUtils;

import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.call.reportcall.ReportCallViewModel;
import com.bw.framework.net.model.Result;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Objects;

public final class ReportCallResultHandler implements ConversationCallback {
   public final int type;
   public final ReportCallDialog dialog;

   public ReportCallResultHandler(ReportCallDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.type;
      UnitValue unit = UnitValue.UNIT;
      ReportCallDialog dialog = this.dialog;
      Result result = (Result) value;
      Object item = null;
      switch (type) {
         case 0:
            // The list is created before the success check, so appending never meets a null list.
            if (dialog.selectedImages == null) {
               dialog.selectedImages = new ArrayList<>();
            }
            if (result.isSuccess()) {
               Object data = result.data;
               if (!TextUtils.isEmpty((CharSequence) data)) {
                  ArrayList list = dialog.selectedImages;
                  if (list != null) {
                     list.add(data);
                  }
                  // imageCount is incremented before the test, so it becomes the index of the next
                  // item. With three adapter items and imageCount at 0 when the first upload ends,
                  // it moves to 1 and then 2, and each step uploads that item. After the third
                  // upload it reaches 3, which is not below 3, so the report is sent.
                  int nextIndex = ++dialog.imageCount;
                  ReportCallAdapter adapter = dialog.imageAdapter;
                  Integer imageTotal;
                  if (adapter != null) {
                     ArrayList items = (ArrayList) adapter.items;
                     if (items != null) {
                        imageTotal = items.size();
                     } else {
                        imageTotal = null;
                     }
                  } else {
                     imageTotal = null;
                  }
                  // A missing adapter or item list throws a NullPointerException here.
                  Objects.requireNonNull(imageTotal);
                  if (nextIndex < imageTotal) {
                     ReportCallAdapter adapter2 = dialog.imageAdapter;
                     if (adapter2 != null) {
                        ArrayList items2 = (ArrayList) adapter2.items;
                        if (items2 != null) {
                           item = items2.get(dialog.imageCount);
                        }
                     }
                     // A null item skips the upload and falls through to sending the report with
                     // the images collected so far.
                     if (item != null) {
                        ReportCallAdapter adapter3 = dialog.imageAdapter;
                        if (adapter3 != null) {
                           ArrayList items3 = (ArrayList) adapter3.items;
                           if (items3 != null) {
                              item = items3.get(dialog.imageCount);
                              if (item != null) {
                                 dialog.uploadPicture((LocalMedia) item);
                              }
                              return unit;
                           }
                        }
                        return unit;
                     }
                  }

                  ((ReportCallViewModel) dialog.viewModel.getValue()).reportCallVideo(dialog.channelName, ((ReportCallDialogBinding) dialog.getBinding()).reasonInput.getText().toString(), String.valueOf(dialog.selectedImages));
                  return unit;
               }
            }

            // This is also reached for a success with empty data, which is shown as an error.
            dialog.dismissLoading();
            ToastUtil.show(0, result.getErrorMessage());
            return unit;
         default:
            dialog.dismissLoading();
            // The dialog closes only on success; on failure it stays open and shows the message.
            if (result.isSuccess()) {
               ToastUtil.show(0, (String) result.data);
               dialog.dismissAllowingStateLoss();
            } else {
               ToastUtil.show(0, result.getMsg());
            }

            return unit;
      }
   }
}
