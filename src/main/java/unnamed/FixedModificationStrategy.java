package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;

import kotlin.jvm.functions.Function0;

/** A lazy view-model initializer by kind: 24 gives the EditAnchorViewModel of the fragment's activity (CheckVersionDialog). */
public final class FixedModificationStrategy implements Function0<EditAnchorViewModel> {
    public final int kind;
    public final Fragment fragment;

    public FixedModificationStrategy(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** The fragment's activity as a lifecycle owner (Kotlin callers here cannot see FragmentActivity's supertypes). */
    public static LifecycleOwner activityOwner(Fragment fragment) {
        return fragment.requireActivity();
    }

    @Override
    public EditAnchorViewModel invoke() {
        return new ViewModelProvider(fragment.requireActivity()).get(EditAnchorViewModel.class);
    }
}
