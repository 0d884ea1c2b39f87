package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.bw.anchor.register.dialog.RegisterLanguageDialog;

/** RegisterLanguageDialog's buttons: 0 cancel closes it; 1 confirm hands the chosen languages, comma separated, to its selector, then closes it. */
public final class DialogClickListener implements View.OnClickListener {
    public final RegisterLanguageDialog dialog;
    public final int button;

    public DialogClickListener(RegisterLanguageDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button == 1 && dialog.languageSelector != null) dialog.languageSelector.onLanguagesSelected(TextUtils.join(",", dialog.selectedLanguages));
        dialog.dismissAllowingStateLoss();
    }
}
