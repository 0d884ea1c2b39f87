/*
 * Full-screen pager for browsing one or more images, with a back control and a position counter.
 * onCreate builds the binding, resolves the image list from the intent, clamps the start index and
 * sets up the ViewPager2. pageCount is stored in onCreate and read by updateCounter to render the
 * counter text. Images come from the list extra with empty paths removed, or else from a single
 * source extra. The activity finishes when neither yields a path.
 */
package com.ralsario.im.ui.conversation;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cLive.video.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import unnamed.ActivityUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.BlockListBinding;
import unnamed.ClickActionListener;
import unnamed.EmojiImageAdapter;
import unnamed.ImageTapListener;
import unnamed.Logger2;
import unnamed.PageChangeRouter;
import unnamed.ViewUtils;

public final class BeesImagePreviewActivity extends AppCompatActivity {

    public static final int defaultIndex;
    public BlockListBinding binding;
    /**
     * Total shown in the counter; set once in onCreate before the first updateCounter call.
     */
    public int pageCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), true);
        View decor = this.getWindow().getDecorView();
        WindowInsetsControllerCompat viewHost = WindowCompat.getInsetsController(this.getWindow(), decor);
        viewHost.setAppearanceLightStatusBars(false);
        viewHost.setAppearanceLightNavigationBars(false);
        View view = this.getLayoutInflater().inflate(R.layout.bees_activity_image_preview, null, false);
        int missingId = R.id.bees_preview_back;
        ImageView backView = (ImageView) ViewUtils.findChildViewById(R.id.bees_preview_back, view);
        if (backView != null) {
            missingId = R.id.bees_preview_counter;
            TextView counterView = (TextView) ViewUtils.findChildViewById(R.id.bees_preview_counter, view);
            if (counterView != null) {
                missingId = R.id.bees_preview_pager;
                ViewPager2 pager = (ViewPager2) ViewUtils.findChildViewById(R.id.bees_preview_pager, view);
                if (pager != null) {
                    FrameLayout root = (FrameLayout) view;
                    // Binding slots follow the constructor order: firstView is back, secondView is
                    // the counter and thirdView is the pager.
                    this.binding = new BlockListBinding(root, backView, counterView, pager, 7);
                    this.setContentView(root);
                    ((ImageView) this.binding.firstView).setOnClickListener(new ClickActionListener(17, this));
                    List<String> emptyList = CollectionsKt.emptyList();
                    ArrayList<String> imageList = this.getIntent().getStringArrayListExtra("extra_image_list");
                    // A missing list extra is treated as an empty list.
                    Iterable<String> candidates = imageList == null ? emptyList : imageList;

                    // 过滤掉空路径
                    ArrayList<String> filtered = new ArrayList<>();
                    // images points at the filtered list unless the fallback below replaces it.
                    List<String> images = filtered;
                    for (String path : candidates) {
                        if (path.length() > 0) {
                            filtered.add(path);
                        }
                    }

                    // 列表为空时退回到单张图片来源
                    if (filtered.isEmpty()) {
                        // The fallback runs only when no non-empty path survived filtering. A
                        // missing or empty source still yields the empty list.
                        String source = this.getIntent().getStringExtra("extra_image_source");
                        List<String> sourceList;
                        if (source != null) {
                            String nonEmptySource = source.length() > 0 ? source : null;
                            sourceList = nonEmptySource != null ? CollectionsKt.listOf(nonEmptySource) : null;
                        } else {
                            sourceList = null;
                        }
                        images = sourceList != null ? sourceList : emptyList;
                    }

                    // Finishing here means the pager is never set up with zero pages, so the clamp
                    // below always has a valid upper bound.
                    if (images.isEmpty()) {
                        this.finish();
                        return;
                    }
                    this.pageCount = images.size();
                    // Clamps the requested index to the page range. With 3 images, an index of 7
                    // becomes 2 and -1 becomes 0; a missing extra starts at 0.
                    int startIndex = RangesKt.coerceIn(this.getIntent().getIntExtra("extra_image_index", 0), 0, images.size() - 1);
                    ((ViewPager2) this.binding.thirdView).setOffscreenPageLimit(1);
                    ((ViewPager2) this.binding.thirdView).setAdapter(new EmojiImageAdapter(images, new ImageTapListener(22, this)));
                    ((ViewPager2) this.binding.thirdView).registerOnPageChangeCallback(new PageChangeRouter(0, this));
                    ((ViewPager2) this.binding.thirdView).setCurrentItem(startIndex, false);
                    // The counter is written explicitly for the start page after the jump, which
                    // is made without smooth scrolling.
                    this.updateCounter(startIndex);
                    return;
                }
            }
        }
        // Reached only when a lookup failed; the activity then has no content view and binding
        // stays null.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Turns the zero-based position into a one-based label, so position 2 with pageCount 3 shows
     * 3/3.
     */
    public final void updateCounter(int position) {
        ((TextView) this.binding.secondView).setText(position + 1 + "/" + this.pageCount);
    }

    @Override
    public final void finish() {
        super.finish();
        ActivityUtils.clearTransition(this);
    }

    static {
        defaultIndex = 0;
    }
}
