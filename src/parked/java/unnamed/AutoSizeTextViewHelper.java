/*
 * Pairs an AutoSizeHelper, built with the constant 9, with one AppCompatTextView; both overrides
 * pass their int and that view to static AppCompatTextView methods.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextViewHelper extends AutoSizeHelper {

    public final AppCompatTextView textView;

    public AutoSizeTextViewHelper(AppCompatTextView appCompatTextView) {
        super(9,appCompatTextView);
    textView=appCompatTextView;
    }

    @Override
    public final void onSelected(int tintedDrawable) {
        AppCompatTextView.e(tintedDrawable, this.textView);
    }

    @Override
    public final void setTextSizeUnit(int i) {
        AppCompatTextView.d(i, this.textView);
    }
}
