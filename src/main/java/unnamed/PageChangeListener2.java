/*
 * Page-change callback base: the scroll hooks default to no-ops, and only selection must be
 * implemented.
 */
package unnamed;

public abstract class PageChangeListener2 {
    public void onPageScrollStateChanged(int i) {
    }

    public void onPageScrolled(int i, float f, int i2) {
    }

    public abstract void onPageSelected(int i);
}
