/*
 * Builds a view model on each invoke through a provider scoped to the fragment's activity, so the
 * fragment shares that instance with the activity and its other fragments.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.mine.AnchorFragment;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.viewmdoel.MineViewModel;

import kotlin.jvm.functions.Function0;

/** The anchor home's view models, scoped to its activity: 0 MineViewModel, 1 EditAnchorViewModel. */
public final class ViewModelSupplier implements Function0 {
    public final AnchorFragment fragment;
    public final int kind;

    public ViewModelSupplier(AnchorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is not attached, so invoke must run while it is
        // attached; any kind but 0 yields EditAnchorViewModel.
        ViewModelProvider provider = new ViewModelProvider(fragment.requireActivity());
        return kind == 0 ? provider.get(MineViewModel.class) : provider.get(EditAnchorViewModel.class);
    }
}
