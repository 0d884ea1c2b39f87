package unnamed;

import androidx.lifecycle.Observer;

import com.bw.anchor.mine.dialog.AccountInfoDialog;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

/**
 * The new password's save result (kind 0): on success the user (with the hashed password) is stored and the
 * field is masked and locked again; on failure the server's message shows and editing goes on.
 */
public final class PasswordUpdateCallback implements Observer<Result<User>> {
    private final User user;
    private final AccountInfoDialog dialog;

    public PasswordUpdateCallback(User user, int kind, AccountInfoDialog dialog) {
        this.user = user;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Result<User> result) {
        if (result.isSuccess()) {
            SessionIdProvider.saveUser(user);
            dialog.editMode = true;
            dialog.getBinding().etPassword.setText("******");
            dialog.getBinding().etPassword.setEnabled(false);
            ToastUtil.show(R.string.common_success);
        } else {
            ToastUtil.show(0, result.getMsg());
        }
    }
}
