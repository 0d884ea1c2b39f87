package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

/**
 * An editor's save result (EditAnchorViewModel.data): the loading closes; a saved field returns to the
 * profile hub as "EditTypeKey" with RESULT_OK and the editor closes; Edit_FAIL keeps the editor open.
 */
public final class EditResultObserver implements Observer<Object> {
    private final BaseActivity activity;

    public EditResultObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object type) {
        activity.dismissLoadingDialog();
        if (type instanceof Integer && (Integer) type != EditType.Edit_FAIL.getCode()) {
            activity.setResult(-1, new Intent().putExtra("EditTypeKey", (Integer) type));
            activity.finish();
        }
    }
}
