/*
 * Builds a scroll modifier during composition from a ScrollState and an orientation flag. It
 * starts from a ScrollSemanticsElement and passes it to ScrollableDefaults.scrollable along with
 * the same state, orientation and settings. A ScrollingLayoutElement is then appended. The
 * constructor turns reverse scrolling off, sets the fling behavior to null and enables scrolling,
 * so only the state and the vertical flag vary.
 */
package androidx.compose.foundation;

import unnamed.BaseLambda;
import unnamed.ChildNodeOwner;
import unnamed.Composer;
import unnamed.FlingBehavior;
import unnamed.Modifier;
import unnamed.Orientation;
import unnamed.PressHandler;
import unnamed.ScrollState;
import unnamed.ScrollableDefaults;

public final class e extends BaseLambda implements PressHandler {
    final /* synthetic */ FlingBehavior $flingBehavior;
    final /* synthetic */ boolean $isScrollable;
    final /* synthetic */ boolean $isVertical;
    final /* synthetic */ boolean $reverseScrolling;
    final /* synthetic */ ScrollState $state;

    public e(ScrollState scrollState, boolean z) {
        super(3);
        this.$state = scrollState;
        this.$reverseScrolling = false;
        this.$flingBehavior = null;
        this.$isScrollable = true;
        this.$isVertical = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        p0 = (Modifier) p0;
        ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        ChildNodeOwner composerImpl = (ChildNodeOwner) composer;
        composerImpl.startGroup(1478351300);
        // isVertical picks the axis: true gives Orientation.Vertical and false gives
        // Orientation.Horizontal. The same flag reaches the semantics, scrollable and layout
        // parts, so all three agree on direction.
        Modifier scrollable = ScrollableDefaults.scrollable(new ScrollSemanticsElement(this.$state, this.$reverseScrolling, this.$flingBehavior, this.$isScrollable, this.$isVertical), this.$state, this.$isVertical ? Orientation.Vertical : Orientation.Horizontal, this.$isScrollable, this.$reverseScrolling, this.$flingBehavior, this.$state.bounds, composerImpl).then(new ScrollingLayoutElement(this.$state, this.$reverseScrolling, this.$isVertical));
        composerImpl.endGroup(false);
        return scrollable;
    }
}
