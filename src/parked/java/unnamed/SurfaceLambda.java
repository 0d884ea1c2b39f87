/*
 * Composable body that draws a surface. It works out the background colour and builds a modifier
 * chain of shadow, background, clip, semantics and an empty pointer-input handler. It then emits a
 * box layout node and runs the content inside it. The palette's surface colour is tinted by
 * elevation only when the requested colour equals that surface colour and tonal elevation is
 * enabled.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class SurfaceLambda extends LambdaBase implements Function2 {
    BorderSpec $border;
    final UiModifier $modifier;
    final OutlineShape $shape;
    final long $color;
    final float $absoluteElevation;
    final float $shadowElevation;
    final Function2 $content;

    public SurfaceLambda(UiModifier modifier, OutlineShape shape, long color, float absoluteElevation, float shadowElevation, ComposableContent content) {
        super(2);
        this.$modifier = modifier;
        this.$shape = shape;
        this.$color = color;
        this.$absoluteElevation = absoluteElevation;
        this.$shadowElevation = shadowElevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the changed flags are used; 2 means no parameter changed, so
        // while the composer is skipping, skipGroup keeps the previous output.
        int changed = ((Number) obj2).intValue() & 3;
        UnitValue unit = UnitValue.UNIT;
        if (changed == 2) {
            ComposerImpl skipping = (ComposerImpl) composer;
            if (skipping.isSkipping()) {
                skipping.skipGroup();
                return unit;
            }
        }
        UiModifier modifier = $modifier;
        OutlineShape shape = $shape;
        long color = $color;
        float absoluteElevation = $absoluteElevation;
        LocalKey colorsKey = ColorLocals.COLORS;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ColorPalette palette = (ColorPalette) composerImpl.readLocal(colorsKey);
        boolean tonalEnabled = (Boolean) composerImpl.readLocal(ColorLocals.TONAL_ELEVATION_ENABLED);
        long surfaceColor = palette.surface;
        if (ColorUtils.sameColor(color, surfaceColor) && tonalEnabled) {
            if (!DpUtils.sameDp(absoluteElevation, 0.0f)) {
                // Tint alpha grows with the logarithm of the elevation.
                float alpha = ((float) Math.log(absoluteElevation + 1.0f) * 4.5f + 2.0f) / 100.0f;
                // Example: an elevation of 1 gives ln 2 × 4.5 + 2 ≈ 5.12, so surfaceTint at alpha
                // ≈ 0.051 is composited over the surface colour.
                color = ColorBlend.compositeOver(ColorUtils.withAlpha(palette.surfaceTint, alpha), surfaceColor);
                surfaceColor = color;
            }
        } else {
            // Any other colour is used unchanged; a surface colour at zero elevation is also left
            // untinted.
            surfaceColor = color;
        }
        Object density = composerImpl.readLocal(StateKeys.DENSITY);
        float shadowElevation = $shadowElevation;
        // The shadow elevation is converted to pixels with the current density, and a shadow layer
        // is added only when the result is above 0.
        float shadowPx = ((PixelDensity) density).toPx(shadowElevation);
        NoOpModifier none = NoOpModifier.INSTANCE;
        // The order is shadow, then the background in surfaceColor with the shape, then a clip to
        // the same shape.
        UiModifier surface = ClipModifiers.clip(androidx.compose.foundation.a.a(modifier.then(shadowPx > 0.0f
                ? androidx.compose.ui.graphics.a.a(none, 0.0f, shadowPx, shape, false, 124895) : none).then(none), surfaceColor, shape), shape);
        SharedLambdas semantics = SharedLambdas.SEMANTICS_CONFIG;
        AtomicInteger ids = SemanticsIds.COUNTER;
        UiModifier withSemantics = surface.then(new AppendedSemanticsElement(semantics, false));
        NoOpCoroutine block = new NoOpCoroutine(2, null);
        ListHolder cons = ListHolders.EMPTY;
        // The pointer-input element is keyed on the unit value, and its handler is the empty
        // coroutine created just above.
        UiModifier withInput = withSemantics.then(new SuspendPointerInputElement(unit, null, block, 6));
        Function2 content = $content;
        // Box measure policy with top-start alignment for the content.
        MeasurePolicy policy = BoxLayouts.measurePolicy(ResultCallback.TOP_START, true);
        int compositeKeyHash = composerImpl.groupKey;
        LocalMap locals = composerImpl.localMap();
        UiModifier materialized = ModifierMaterializer.materialize(composerImpl, withInput);
        UiNodeFactory.Companion.getClass();
        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
        composerImpl.startNode();
        // A new node is created on first composition; on recomposition the existing node is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.reuseNode();
        }
        Updater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
        Updater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
        OptionSet setter = NodeSetters.SET_KEY_HASH;
        // The key hash is written only on insert or when the stored value differs, so unchanged
        // hashes cause no update.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.storedValue(), compositeKeyHash)) {
            ResourceHelper.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setter);
        }
        Updater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
        // The content runs with changed flags 0 inside the open node, before endNode closes it.
        content.invoke(composerImpl, 0);
        composerImpl.endNode(true);
        return unit;
    }
}
