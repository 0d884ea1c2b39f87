/*
 * Adapts a Density into a measure scope. Each overridden method passes its arguments unchanged to
 * the wrapped delegate and returns its result: density, font scale, unit conversions, layout
 * direction, lookahead and layout. The constructor also reads a MeasureState from the factory's
 * stateProvider and creates an empty cache map. The forwarding methods touch neither of these.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MeasureScopeDelegate implements MeasureScopeBase, DensityScope {
    public final HashMap cache;
    public final Density delegate;
    public final MeasureScopeFactory holderFactory;
    public final MeasureState state;

    public MeasureScopeDelegate(MeasureScopeFactory holderFactory, Density delegate) {
        this.holderFactory = holderFactory;
        this.delegate = delegate;
        // stateProvider is invoked once per instance, here, and its result is cast to
        // MeasureState. A provider returning another type therefore makes construction throw
        // ClassCastException.
        this.state = (MeasureState)holderFactory.stateProvider.invoke();
        this.cache = new HashMap();
    }

    @Override
    public final float intToDp(int value) {
        return this.delegate.intToDp(value);
    }

    @Override
    public final float toPx(float value) {
        return this.delegate.toPx(value);
    }

    @Override
    public final float fontScale() {
        return this.delegate.fontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // Width, height, alignment lines and placement block go through as given, so the delegate
        // alone decides how the result is built.
        return this.delegate.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final long toDpSize(long size) {
        return this.delegate.toDpSize(size);
    }

    @Override
    public final float density() {
        return this.delegate.density();
    }

    @Override
    public final long toPxSize(long size) {
        return this.delegate.toPxSize(size);
    }

    @Override
    public final long dpToSize(float dp) {
        return this.delegate.dpToSize(dp);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final float sizeToDp(long size) {
        return this.delegate.sizeToDp(size);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float toSp(float value) {
        return this.delegate.toSp(value);
    }

    @Override
    public final float sizeToSp(long size) {
        return this.delegate.sizeToSp(size);
    }
}
