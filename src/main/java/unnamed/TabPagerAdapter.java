package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bw.framework.tab.Tab;

import java.util.ArrayList;

/** MainActivity's pager adapter: one page per Tab, built by the tab's fragment builder. */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList items = new ArrayList();

    public TabPagerAdapter(FragmentActivity activity, ArrayList tabs) {
        super(activity);
        items.addAll(tabs);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) ((Tab) items.get(position)).getFragmentBuilder().invoke();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
