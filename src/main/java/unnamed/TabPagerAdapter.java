package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsario.im.ui.message.BessMsgFragment;

// Pages of the message page: one fragment per tab entry, built by the entry's factory.
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    public final BessMsgFragment fragment;

    public TabPagerAdapter(int kind, BessMsgFragment fragment) {
        super(fragment);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) ((TabEntry) fragment.tabs.get(position)).factory.invoke();
    }

    @Override
    public int getItemCount() {
        return fragment.tabs.size();
    }

    // Only the first page (the conversation list) shows the more button.
    public static final class PageChange extends ViewPager2.OnPageChangeCallback {
        public final BessMsgFragment fragment;

        public PageChange(BessMsgFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageSelected(int position) {
            ((AppCompatImageView) fragment.binding.ivMore).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
