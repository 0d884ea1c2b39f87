/*
 * Builds a clickable modifier during composition, shaped by the indication currently provided
 * through d.a. It holds the enabled flag, click label and callback, with the role always null.
 * When the indication is not an IndicationNodeFactory, it remembers a ChannelSender to use as the
 * interaction source. Depending on the indication, it returns a ClickableElement alone, a
 * ClickableElement chained after the modifier from d.a, or a ComposedModifier around c.
 */
package androidx.compose.foundation;

import unnamed.BaseLambda;
import unnamed.ChannelSender;
import unnamed.ChildNodeOwner;
import unnamed.ComposedModifier;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.Function0;
import unnamed.Indication;
import unnamed.IndicationNodeFactory;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.PressHandler;
import unnamed.Role;

public final class b extends BaseLambda implements PressHandler {
    final /* synthetic */ boolean $enabled;
    final /* synthetic */ Function0 $onClick;
    final /* synthetic */ String $onClickLabel;
    final /* synthetic */ Role $role;

    public b(boolean z, String str, Function0 function0) {
        // super(3) declares the three-parameter arity that invoke implements: modifier, composer
        // and an int.
        super(3);
        this.$enabled = z;
        this.$onClickLabel = str;
        this.$role = null;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        p0 = (Modifier) p0;
        ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        ChildNodeOwner composerImpl = (ChildNodeOwner) composer;
        // Each startGroup in this method is matched by an endGroup before returning, which keeps
        // the composer's group stack balanced.
        composerImpl.startGroup(-756081143);
        Indication indication = (Indication) composerImpl.consume(d.a);
        InteractionSource interactionSource;
        Modifier clickableElement;
        // A node-factory indication needs no remembered source. An empty group is still opened and
        // closed so that each branch keeps its own group identity across recompositions.
        if (indication instanceof IndicationNodeFactory) {
            composerImpl.startGroup(617140216);
            composerImpl.endGroup(false);
            interactionSource = null;
        } else {
            composerImpl.startGroup(617248189);
            Object remembered = composerImpl.rememberedValue();
            // EMPTY marks the first composition. A new ChannelSender is created and stored, so
            // later recompositions reuse the same source instead of starting a fresh one.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new ChannelSender();
                composerImpl.updateRememberedValue(remembered);
            }
            interactionSource = (InteractionSource) remembered;
            composerImpl.endGroup(false);
        }
        boolean z = this.$enabled;
        String str = this.$onClickLabel;
        Role role = this.$role;
        Function0 function0 = this.$onClick;
        Modifier modifier;
        // The case is chosen in order. A node factory is passed straight to ClickableElement, and
        // no indication gives a plain ClickableElement. Another indication with a source chains
        // the modifier from d.a before the clickable, so both share that source. Otherwise c
        // builds the pair inside its own composition.
        if (indication instanceof IndicationNodeFactory) {
            clickableElement = new ClickableElement(interactionSource, (IndicationNodeFactory) indication, z, str, role, function0);
            modifier = clickableElement;
        } else if (indication == null) {
            clickableElement = new ClickableElement(interactionSource, null, z, str, role, function0);
            modifier = clickableElement;
        } else if (interactionSource != null) {
            clickableElement = d.a(interactionSource, indication).then(new ClickableElement(interactionSource, null, z, str, role, function0));
            modifier = clickableElement;
        } else {
            c composedClickable = new c(indication, z, str, role, function0);
            modifier = new ComposedModifier(composedClickable);
        }
        composerImpl.endGroup(false);
        return modifier;
    }
}
