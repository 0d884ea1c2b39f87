/*
 * Kotlin Function1 callback for the beauty settings dialog, in which kind picks one of two
 * behaviours. Kind 0 applies a ProgressBean to the progress label and the seek bar. Any other kind
 * takes a Boolean selection flag and recomputes the label, seek bar, hint view and tab bar from
 * that flag and from the view model's current progress data.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.bw.anchor.call.beauty.dialog.BeautySettingDialogV2;
import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;

import kotlin.jvm.functions.Function1;

public final class BeautyProgressHandler implements Function1 {
    /**
     * 0 selects the progress-bean branch, and every other value selects the flag branch.
     */
    public final int kind;
    public final BeautySettingDialogV2 dialog;

    public BeautyProgressHandler(BeautySettingDialogV2 beautySettingDialogV2, int i) {
        this.kind = i;
        this.dialog = beautySettingDialogV2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the view's
                // layout space.
                BeautySettingDialogVM.ProgressBean progressBean = (BeautySettingDialogVM.ProgressBean) obj;
                ((BeautySettingBinding) this.dialog.getBinding()).progressLabel.setVisibility(progressBean.getVisible() ? 0 : 4);
                ((BeautySettingBinding) this.dialog.getBinding()).progressSeekBar.setVisibility(progressBean.getVisible() ? 0 : 4);
                // Maps the bean's value range onto the 0..1000 seek bar scale.
                int progress = (int) ((progressBean.getCurPro() - progressBean.getMinPro())
                        / (progressBean.getMaxPro() - progressBean.getMinPro()) * 1000.0F);
                ((BeautySettingBinding) this.dialog.getBinding()).progressSeekBar.setProgress(progress);
                // The dialog gets the same value as the seek bar; for example, min 0, max 2 and
                // current 0.5 give a ratio of 0.25, so progress is 250.
                this.dialog.updateProgress(progress);
                return UnitValue.UNIT;
            }
            default: {
                Boolean isFilterSelect = (Boolean) obj;
                this.dialog.setAdjusting(false);
                View progressLabel = ((BeautySettingBinding) this.dialog.getBinding()).progressLabel;
                BeautySettingDialogVM.ProgressBean progressBean;
                int labelVisibility;
                // The view model is read only when the flag is true, and a missing or invisible
                // bean hides the label.
                if (isFilterSelect
                        && (progressBean = (BeautySettingDialogVM.ProgressBean) this.dialog.getViewModel().progressData.getValue()) != null
                        && progressBean.getVisible()) {
                    labelVisibility = 0;
                } else {
                    labelVisibility = 4;
                }
                progressLabel.setVisibility(labelVisibility);
                View seekBar = ((BeautySettingBinding) this.dialog.getBinding()).progressSeekBar;
                int seekBarVisibility = 4;
                // The seek bar follows the same rule, with a fresh read of the progress data.
                if (isFilterSelect) {
                    BeautySettingDialogVM.ProgressBean currentBean =
                            (BeautySettingDialogVM.ProgressBean) this.dialog.getViewModel().progressData.getValue();
                    if (currentBean != null && currentBean.getVisible()) {
                        seekBarVisibility = 0;
                    }
                }
                // Next, the hint view is removed from layout (8 is View.GONE) when the flag is
                // set, and the tab bar gets one of two colours for the current page.
                seekBar.setVisibility(seekBarVisibility);
                ((BeautySettingBinding) this.dialog.getBinding()).hintView.setVisibility(isFilterSelect.booleanValue() ? 8 : 0);
                ((BeautySettingBinding) this.dialog.getBinding()).tabBar.updateStyle(14,
                        isFilterSelect.booleanValue() ? Color.parseColor("#FFA16AE8") : -10066330,
                        ((BeautySettingBinding) this.dialog.getBinding()).viewPager.getCurrentItem());
                return UnitValue.UNIT;
            }
        }
    }
}
