/*
 * Holds the version update dialog's views as typed fields: the FlickerProgressBar progressDownload
 * and five text views (content, copy, download, skip, update). The constructor stores each
 * argument once into a final field, and getRoot returns the root layout as a View.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.mine.version.FlickerProgressBar;

// Views of dialog_check_version.
public final class DialogCheckVersionBinding implements op6 {
    public final ConstraintLayout root;
    public final FlickerProgressBar progressDownload;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvCopy;
    public final AppCompatTextView tvDownload;
    public final AppCompatTextView tvSkip;
    public final AppCompatTextView tvUpdate;

    /**
     * The five text views share a type, so argument order alone decides which field gets which
     * view.
     */
    public DialogCheckVersionBinding(ConstraintLayout root, FlickerProgressBar progressDownload, AppCompatTextView tvContent, AppCompatTextView tvCopy, AppCompatTextView tvDownload, AppCompatTextView tvSkip, AppCompatTextView tvUpdate) {
        this.root = root;
        this.progressDownload = progressDownload;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvDownload = tvDownload;
        this.tvSkip = tvSkip;
        this.tvUpdate = tvUpdate;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
