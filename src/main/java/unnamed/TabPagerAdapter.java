package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bw.framework.tab.Tab;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.util.ArrayList;

/**
 * A pager of tabs, one page each: MainActivity's (Tab, built by the tab's fragment builder) and the message page's
 * (TabEntry of BessMsgFragment, built by the entry's factory).
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList items = new ArrayList();
    public final int kind;
    public final BessMsgFragment fragment;

    public TabPagerAdapter(FragmentActivity activity, ArrayList tabs) {
        super(activity);
        items.addAll(tabs);
        this.kind = -1;
        this.fragment = null;
    }

    public TabPagerAdapter(int kind, BessMsgFragment fragment) {
        super(fragment);
        items.addAll(fragment.tabs);
        this.kind = kind;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Object item = items.get(position);
        return (Fragment) (item instanceof Tab ? ((Tab) item).getFragmentBuilder().invoke() : ((TabEntry) item).factory.invoke());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
