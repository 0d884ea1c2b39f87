package unnamed;

import android.view.View;

/**
 * Settings of a CommonDialog. Text fields hold string resource ids; 0 keeps the layout's text.
 */
public final class CommonDialogParams {
    public CharSequence content;
    public int title;
    public int positiveButtonText;
    public int negativeButtonText;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
}
