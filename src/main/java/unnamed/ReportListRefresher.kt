/*
 * Swaps the dialog's image adapter items for the picked media, reporting the removed and inserted
 * row ranges, then enables submit when media exists and disables it only when there is neither
 * media nor text.
 */
package unnamed

import android.text.TextUtils
import com.bw.anchor.call.reportcall.ReportCallDialog
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

// Replaces the dialog's adapter items with the result and updates the submit button state.
class ReportListRefresher(
    private val result: ArrayList<LocalMedia>,
    private val dialog: ReportCallDialog
) {
    fun invokeSuspend() {
        // When the result count equals currentEditId, one extra row is counted as removed; with 3
        // items the removed range is 4.
        val isAdd =
            dialog.imageAdapter != null && result.size == dialog.imageAdapter!!.currentEditId
        val initialListSize = dialog.imageAdapter?.items?.size!!
        dialog.imageAdapter?.notifyItemRangeRemoved(
            0,
            if (isAdd) initialListSize + 1 else initialListSize
        )
        dialog.imageAdapter?.items?.clear()
        dialog.imageAdapter?.items?.addAll(result)
        dialog.imageAdapter?.notifyItemRangeInserted(0, result.size)
        if (result.size > 0) {
            (dialog.binding as ReportCallDialogBinding).submitButton.setEnabled(true)
        } else {
            // With no media and non-empty text, the button keeps its current state.
            val enable =
                TextUtils.isEmpty((dialog.binding as ReportCallDialogBinding).contentEditText.getText().toString())
            if (enable) {
                (dialog.binding as ReportCallDialogBinding).submitButton.setEnabled(false)
            }
        }
    }
}
