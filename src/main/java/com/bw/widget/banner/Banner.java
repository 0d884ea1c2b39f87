package com.bw.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerPagerAdapter;

/**
 * A banner of images: one page per image in a ViewPager, moving on to the next page every
 * {@link #delayTime} ms and back to the first after the last; a click reports the image's index
 * to the listener.
 */
public class Banner extends FrameLayout {

    /** Told which image was clicked. */
    public interface OnBannerListener {
        void OnBannerClick(int position);
    }

    public final ArrayList views = new ArrayList<>();
    public OnBannerListener listener;
    public int count;
    public int delayTime = 3000;
    /** Urls that {@link #start()} shows when no images were set. */
    public List<String> imageList;
    public boolean isAutoPlay = true;
    /** After the last page: back to the first, or stop. */
    public boolean isLoop = true;
    public final ViewPager viewPager;
    /** Holds the page indicator, at the bottom. */
    public final LinearLayout indicator;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && (isLoop || viewPager.getCurrentItem() < count - 1)) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** One page per url; the images load with Glide. */
    public Banner setImages(List<String> urls) {
        stopAutoPlay();
        views.clear();
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(url).into(imageView);
            views.add(imageView);
        }
        count = urls.size();
        return this;
    }

    /** Shows the first page and starts cycling when there is more than one. */
    public Banner start() {
        if (views.isEmpty() && imageList != null) setImages(imageList);
        viewPager.setAdapter(new BannerPagerAdapter(this));
        viewPager.setCurrentItem(0);
        if (isAutoPlay) startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        postDelayed(next, delayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
