package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bw.anchor.message.MessageFragment;
import com.bw.framework.tab.Tab;

// Kind 2: the message screen's pages, one per entry of its tab list, built by the tab's fragment builder.
public final class MessagePagerAdapter extends FragmentStateAdapter {
    public final int kind;
    public final MessageFragment fragment;

    public MessagePagerAdapter(int kind, MessageFragment fragment) {
        super(fragment);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) ((Tab) fragment.tabList.get(position)).getFragmentBuilder().invoke();
    }

    @Override
    public int getItemCount() {
        return fragment.tabList.size();
    }
}
