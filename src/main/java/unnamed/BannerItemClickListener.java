package unnamed;

import android.view.View;

/** Kind 0: a click on a banner page reports the page's index to the banner's listener. */
public final class BannerItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final BannerPagerAdapter adapter;

    public BannerItemClickListener(int position, int kind, BannerPagerAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.banner.listener.OnBannerClick(position);
    }
}
