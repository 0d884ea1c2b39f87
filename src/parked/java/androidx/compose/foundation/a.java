/*
 * Extends a modifier chain with one of two helpers. One appends a background element that carries
 * a color and a shape. The other appends a focusable element when enabled and
 * NoOpModifier.INSTANCE when disabled.
 */
package androidx.compose.foundation;

import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.NoOpModifier;
import unnamed.Shape;

public abstract class a {
    public static final Modifier a(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    public static final Modifier b(Modifier modifier, boolean enabled, InteractionSource interactionSource) {
        Modifier focusModifier;
        if (enabled) {
            focusModifier = new FocusableElement(interactionSource);
        } else {
            focusModifier = NoOpModifier.INSTANCE;
        }
        return modifier.then(focusModifier);
    }
}
