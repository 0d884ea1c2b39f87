package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.mine.AnchorSettingActivity;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.edit.EditAnchorProfileActivity;
import com.bw.anchor.task.AnchorTaskActivity;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.anchor.web.WebViewActivity;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

import java.util.Objects;

/**
 * MineFragment's item clicks: 0 copy id, 1 settings, 2 freeze tip, 3 profile, 4 income, 5 close the
 * freeze tip, 6 get verified, 7 start the interview, 8 policy, 9 task.
 */
public final class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int kind;

    public MineClickListener(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The anchor id goes to the clipboard.
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("id", SessionIdProvider.getSessionId()));
                ToastUtil.show(0, ResourceHelper.getString(R.string.mine_copy_success));
                return;
            }
            case 4:
                // The withdraw info decides the income screen (MineDataHandler 0 dismisses the loading).
                BaseFragment.showLoading(fragment);
                fragment.getMineViewModel().getWithdrawInfo();
                return;
            case 5:
                fragment.binding.layoutFreeze.setVisibility(View.GONE);
                return;
            case 7:
                fragment.getMineViewModel().startInterview();
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), AnchorSettingActivity.class));
                return;
            case 3:
                fragment.startActivity(new Intent(fragment.requireContext(), EditAnchorProfileActivity.class));
                return;
            case 8: {
                // The anchor policy page (the agreement link of the app config) in the app's web view.
                Intent policy = new Intent(fragment.requireContext(), WebViewActivity.class);
                policy.putExtra("title", ResourceHelper.getString(R.string.mine_anchor_policy));
                policy.putExtra("url", AppConfig.getPrivacyAgreementLink());
                fragment.startActivity(policy);
                return;
            }
            case 9:
                fragment.startActivity(new Intent(fragment.requireContext(), AnchorTaskActivity.class));
                return;
            case 6: {
                // Verification by the anchor's auth status, as the go-live answer 51008 routes.
                User user = SessionIdProvider.getCurrentUser();
                Integer authStatus = user != null ? user.getAuthStatus() : null;
                if (Objects.equals(authStatus, AuthStatus.NOT_SUBMIT.getValue())) {
                    fragment.startActivity(new Intent(fragment.requireContext(), VerificationActivity.class));
                } else if (Objects.equals(authStatus, AuthStatus.FAIL.getValue()) || Objects.equals(authStatus, AuthStatus.REVIEW.getValue())) {
                    fragment.startActivity(new Intent(fragment.requireContext(), VerificationStatusActivity.class));
                }
                return;
            }
            default:
                // 2, the freeze tip: the first commit opens nothing from it.
        }
    }
}
