/*
 * Supplies the default behaviour of a window-insets wrapper, meant to be overridden per platform
 * level. Most getters return Segment.NONE or the wrapped insets, visibility queries report
 * visible, and the setters do nothing. Shrinking with inset() always yields the shared CONSUMED
 * value. equals and hashCode go through the overridable getters, so subclasses compare by what
 * they report rather than by their fields.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsHolder
{
    /**
     * Built once at class load: the builder is chosen by SDK level, so SDK 29 uses
     * InsetsBuilderApi29 and SDK 28 the base builder.
     */
    public static final EntryPool CONSUMED;
    public final EntryPool insets;
    
    static {
        final int sdk_INT = Build.VERSION.SDK_INT;
        CONSUMED = ((sdk_INT >= 30) ? new InsetsBuilderApi30() : ((sdk_INT >= 29) ? new InsetsBuilderApi29() : new InsetsBuilderBase()))
                .build().impl.getInsets().impl.getStableInsets().impl.getInsetsIgnoringVisibility();
    }
    
    public InsetsHolder(final EntryPool insets) {
        this.insets = insets;
    }
    
    public void onViewAttached(final View view) {
    }
    
    public void setRootWindowInsets(final EntryPool set) {
    }
    
    public CutoutInfo getDisplayCutout() {
        return null;
    }
    
    public EntryPool getInsets() {
        return this.insets;
    }
    
    public Segment getInsetsForType(final int n) {
        return Segment.NONE;
    }
    
    public EntryPool getInsetsIgnoringVisibility() {
        return this.insets;
    }
    
    public Segment getMaximumInsets(final int n) {
        // When the IME bit (0x8) is in the mask, an error is logged and null is returned instead
        // of Segment.NONE.
        if ((n & 0x8) != 0x0) {
            Logger3.error("Unable to query the maximum insets for IME");
            return null;
        }
        return Segment.NONE;
    }
    
    public EntryPool getStableInsets() {
        return this.insets;
    }
    
    public Segment getSystemGestureInsets() {
        return this.getSystemInsets();
    }
    
    public Segment getMandatoryInsets() {
        return this.getSystemInsets();
    }
    
    public Segment getSystemInsets() {
        return Segment.NONE;
    }
    
    public Segment getTappableElementInsets() {
        return Segment.NONE;
    }
    
    public Segment getTappableInsets() {
        return this.getSystemInsets();
    }
    
    public EntryPool inset(final int n, final int n2, final int n3, final int n4) {
        // Any amounts, including all zeros, give the same shared instance.
        return InsetsHolder.CONSUMED;
    }
    
    public boolean isConsumed() {
        return false;
    }
    
    public boolean isRound() {
        return false;
    }
    
    public boolean isVisible(final int n) {
        return true;
    }
    
    public void setInsets(final Segment[] array) {
    }
    
    public void setSystemWindowInsets(final Segment segment) {
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsHolder)) {
            return false;
        }
        final InsetsHolder other = (InsetsHolder) o;
        // Compares through getters, not fields, so two holders wrapping different insets are still
        // equal when their getters report the same values.
        return this.isConsumed() == other.isConsumed() && this.isRound() == other.isRound() && Objects.equals(this.getSystemInsets(), other.getSystemInsets()) && Objects.equals(this.getTappableElementInsets(), other.getTappableElementInsets()) && Objects.equals(this.getDisplayCutout(), other.getDisplayCutout());
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(this.isConsumed(), this.isRound(), this.getSystemInsets(), this.getTappableElementInsets(), this.getDisplayCutout());
    }
}
