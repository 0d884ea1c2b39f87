/*
 * Connects the remove-group-members screen's clicks and search box to its view model. Clicks, with
 * or without a confirm listener, pass the view model and the clicked item, cast to ContactModel,
 * to RemoveGroupMembersFragment.k. Search text goes to queryGroupMembers, and onClickSearch does
 * nothing.
 */
package unnamed;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.component.SearchComponent;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

public final class RemoveGroupMembersListener implements OnActionClickListener, SearchComponent.OnSearchQueryListener {

    public final RemoveGroupMembersViewModel viewModel;

    public RemoveGroupMembersListener(RemoveGroupMembersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onActionClickWithConfirm(Object data, OnActionClickListener.OnConfirmClickListener listener) {
        onActionClick(data);
    }

    @Override
    public void onActionClick(Object data) {
        RemoveGroupMembersFragment.k(viewModel, (ContactModel) data);
    }

    @Override
    public void onClickSearch(String query) {

    }

    @Override
    public void onSearch(String query) {
        viewModel.queryGroupMembers(query);
    }
}
