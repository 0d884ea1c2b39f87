/*
 * Given a Boolean, this callback hides the option's indicator view when it is true and shows it
 * when it is false. It then reports the option and its category to the presenter.
 */
package unnamed;

import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;

public final class BeautyOptionVisibilityCallback implements Function1 {
    public final OptionItemBinding binding;
    public final BeautyOptionPresenter presenter;
    public final BeautyCategory category;
    public final BeautySettingDialogVM.OptionBean option;

    public BeautyOptionVisibilityCallback(OptionItemBinding binding, BeautyOptionPresenter presenter, BeautyCategory category, BeautySettingDialogVM.OptionBean optionBean) {
        this.binding = binding;
        this.presenter = presenter;
        this.category = category;
        this.option = optionBean;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean visible = (Boolean) obj;
        OptionItemBinding optionBinding = this.binding;
        // The mapping is inverted: true gives 8 (View.GONE) and false gives 0 (View.VISIBLE). A
        // null argument throws on unboxing.
        int visibility = !visible.booleanValue() ? 0 : 8;
        optionBinding.indicatorView.setVisibility(visibility);
        // The presenter is told after the visibility change, every time, even if the value did not
        // change.
        this.presenter.onOptionChanged(this.category, this.option);
        return Unit.UNIT;
    }
}
