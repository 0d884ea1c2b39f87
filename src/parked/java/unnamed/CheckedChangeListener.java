package unnamed;

import android.widget.CompoundButton;

import io.rong.imkit.feature.publicservice.PublicServiceProfileFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementViewModel;
import io.rong.imlib.publicservice.model.PublicServiceProfile;

/**
 * The type chooses the target. 0 goes to group management; any other value goes to the public
 * service profile. fragment and data must match that target's types, or the casts throw
 * ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final androidx.fragment.app.n fragment;
    public final Object data;

    public CheckedChangeListener(androidx.fragment.app.n fragment, Object data, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int currentType = this.type;
        Object data = this.data;
        androidx.fragment.app.n fragment = this.fragment;
        switch (currentType) {
            case 0:
                GroupManagementFragment.v((GroupManagementFragment) fragment, (GroupManagementViewModel) data, compoundButton, isChecked);
                break;
            default:
                PublicServiceProfileFragment.f((PublicServiceProfileFragment) fragment, (PublicServiceProfile) data, compoundButton, isChecked);
                break;
        }
    }
}
