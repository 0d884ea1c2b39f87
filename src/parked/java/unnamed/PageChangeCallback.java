/*
 * ViewPager2 callback with two behaviours picked by kind. Kind 0 calls the pager's f when the
 * scroll state returns to 0; on selection it stores the new position in d and calls I.X. Other
 * kinds pass scroll states to the superclass; on selection they clear focus and give it to x if
 * the pager still holds it.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends PageChangeListener2 {
    public final int kind;
    public final ViewPager2 pager;

    public PageChangeCallback(ViewPager2 viewPager2, int i) {
        this.kind = i;
        this.pager = viewPager2;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    this.pager.f();
                }
                break;
            default:
                super.onPageScrollStateChanged(i);
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = this.pager;
                // Selecting the same position again is skipped, so I.X runs only when the position
                // really changes.
                if (viewPager2.d != position) {
                    viewPager2.d = position;
                    viewPager2.I.X();
                }
                break;
            default:
                ViewPager2 viewPager22 = this.pager;
                viewPager22.clearFocus();
                if (viewPager22.hasFocus()) {
                    viewPager22.x.requestFocus(2);
                }
                break;
        }
    }
}
