/*
 * Holds the composition local that b reads for the current indication, with
 * DefaultIndicationLambda as its default. It also turns an indication plus an interaction source
 * into a modifier. A null indication gives the no-op modifier, and an IndicationNodeFactory gives
 * an IndicationModifierElement. Anything else is wrapped in an IndicationWrapper.
 */
package androidx.compose.foundation;

import unnamed.ComposeUtils;
import unnamed.DefaultIndicationLambda;
import unnamed.Indication;
import unnamed.IndicationNodeFactory;
import unnamed.IndicationWrapper;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.NoOpModifier;
import unnamed.ProvidableLocal;

public abstract class d {
    public static final ProvidableLocal a;

    static {
        DefaultIndicationLambda defaultIndication = DefaultIndicationLambda.INSTANCE;
        a = new ProvidableLocal(defaultIndication);
    }

    public static final Modifier a(InteractionSource interactionSource, Indication indication) {
        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
        Modifier modifier;
        if (indication == null) {
            modifier = noOpModifier;
        } else if (indication instanceof IndicationNodeFactory) {
            modifier = new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication);
        } else {
            IndicationWrapper indicationWrapper = new IndicationWrapper(indication, interactionSource);
            // Other indications are wrapped and attached to the no-op modifier, so the result
            // still chains with then like the other two cases.
            modifier = ComposeUtils.wrapWith(noOpModifier, indicationWrapper);
        }
        return modifier;
    }
}
