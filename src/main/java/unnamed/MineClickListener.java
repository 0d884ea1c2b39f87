package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.mine.MineFragment;
import com.cLive.video.R;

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
            default:
                // 1 settings, 2 freeze, 3 profile editor, 6 verification, 8 policy page and 9 task
                // open screens that later issues bring.
        }
    }
}
