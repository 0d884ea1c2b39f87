package unnamed;

import android.content.Intent;
import android.view.View;

import com.bw.anchor.floatmenu.tools.QuickNotificationService;
import com.bw.anchor.mine.AnchorFragment;
import com.bw.anchor.web.WebViewActivity;
import com.cLive.video.R;

/**
 * Clicks on the anchor home. 0: the notices' "more" expands the list to every notice kept.
 * 1: the income report, the web app's page as the notification toolbar opens it.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final AnchorFragment fragment;
    public final int kind;

    public FragmentClickListener(AnchorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.isLoaded = true;
            if (fragment.noticeAdapter != null) {
                fragment.noticeAdapter.setItems(fragment.pendingItems);
                fragment.noticeAdapter.notifyDataSetChanged();
            }
            view.setVisibility(View.INVISIBLE);
        } else if (kind == 1) {
            fragment.startActivity(new Intent(fragment.requireContext(), WebViewActivity.class)
                .putExtra("title", fragment.getString(R.string.mine_income_report))
                .putExtra("url", QuickNotificationService.incomeReportUrl()));
        }
    }
}
