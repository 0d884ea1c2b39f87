package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bw.anchor.call.reportcall.ReportCallDialog;

/**
 * Kind 10: the report dialog's reason input. Shows the length as "n/200" and allows submitting while there is a
 * reason or a picked image.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ReportCallDialog dialog = (ReportCallDialog) target;
        ReportCallDialogBinding binding = dialog.getBinding();
        binding.tvTextLength.setText(s.length() + "/200");
        ReportCallAdapter adapter = dialog.imageAdapter;
        binding.tvSubmit.setEnabled(!TextUtils.isEmpty(s) || (adapter != null && !adapter.items.isEmpty()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
