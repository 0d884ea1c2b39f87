/*
 * Composes a clickable for an indication that is not a node factory. It remembers one
 * ChannelSender as the interaction source and hands that source both to the indication modifier
 * from d.a and to the ClickableElement chained after it. The ClickableElement gets no node
 * factory, leaving the visual effect to the modifier from d.a.
 */
package androidx.compose.foundation;

import unnamed.BaseLambda;
import unnamed.ChannelSender;
import unnamed.ChildNodeOwner;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.Function0;
import unnamed.Indication;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.PressHandler;
import unnamed.Role;

public final class c extends BaseLambda implements PressHandler {
    final /* synthetic */ boolean $enabled;
    final /* synthetic */ Indication $indication;
    final /* synthetic */ Function0 $onClick;
    final /* synthetic */ String $onClickLabel;
    final /* synthetic */ Role $role;

    public c(Indication indication, boolean z, String str, Role role, Function0 function0) {
        super(3);
        this.$indication = indication;
        this.$enabled = z;
        this.$onClickLabel = str;
        this.$role = role;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        p0 = (Modifier) p0;
        ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        ChildNodeOwner composerImpl = (ChildNodeOwner) composer;
        composerImpl.startGroup(-1525724089);
        // On first composition the slot holds EMPTY, so a new source is created and remembered.
        // Later recompositions get the stored one back.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ChannelSender();
            composerImpl.updateRememberedValue(remembered);
        }
        InteractionSource interactionSource = (InteractionSource) remembered;
        // The indication modifier comes first and the clickable second, and both are built around
        // the one remembered source.
        Modifier clickable = d.a(interactionSource, this.$indication).then(new ClickableElement(interactionSource, null, this.$enabled, this.$onClickLabel, this.$role, this.$onClick));
        composerImpl.endGroup(false);
        return clickable;
    }
}
