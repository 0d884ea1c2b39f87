/*
 * Feeds a ViewPager from the banner's views list, so getCount is that list's size. Each position's
 * view is added to the container and returned as the page key, which isViewFromObject compares by
 * identity and destroyItem removes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bw.widget.banner.Banner;

import java.util.ArrayList;

public final class BannerPagerAdapter extends PagerAdapter {
    public final Banner banner;

    public BannerPagerAdapter(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.banner.views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Banner banner = this.banner;
        ArrayList arrayList = banner.views;
        viewGroup.addView((View) arrayList.get(i));
        View view = (View) arrayList.get(i);
        if (banner.listener != null && banner.count > 0) {
            // A click listener carrying the position i is attached only while the banner has a
            // listener and a positive count.
            view.setOnClickListener(new BannerItemClickListener(i, 0, this));
        }
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
