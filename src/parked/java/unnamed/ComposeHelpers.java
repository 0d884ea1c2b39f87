/*
 * Helpers that mostly work on a Composer cast to ChildNodeOwner. Three of them cache a holder in
 * the composer's remembered slot and replace it when a key changes. One builds a coroutine scope
 * from the composition's context, and one checks that a push operation received all its arguments.
 * The last checks whether packed corner radii are all equal.
 */
package unnamed;

public abstract class ComposeHelpers {
    public static final Marker MARKER = new Marker();

    public static final void disposableEffect(Object key, Function1 effect, Composer composer) {
        ChildNodeOwner owner = (ChildNodeOwner) composer;
        boolean changed = owner.changed(key);
        Object rememberedValue = owner.rememberedValue();
        // A new DisposableEffectHolder is stored when the key changed or the slot still holds
        // ComposerDefaults.EMPTY; otherwise the earlier holder is reused.
        if (changed || rememberedValue == ComposerDefaults.EMPTY) {
            rememberedValue = new DisposableEffectHolder(effect);
            owner.updateRememberedValue(rememberedValue);
        }
        // If the slot holds some other type, this cast throws ClassCastException.
        DisposableEffectHolder holder = (DisposableEffectHolder) rememberedValue;
    }

    public static final void rememberCoroutineScopeOf(Composer composer, Function2 block, Object value) {
        CoroutineContextNode coroutineContext = ((ChildNodeOwner) composer).composition.coroutineContext();
        ChildNodeOwner owner = (ChildNodeOwner) composer;
        boolean changed = owner.changed(value);
        Object rememberedValue = owner.rememberedValue();
        if (changed || rememberedValue == ComposerDefaults.EMPTY) {
            // The holder captures the composition's coroutine context and block when it is
            // created, and later calls with an unchanged value keep that holder.
            rememberedValue = new RestartableJobHolder(coroutineContext, block);
            owner.updateRememberedValue(rememberedValue);
        }
        RestartableJobHolder holder = (RestartableJobHolder) rememberedValue;
    }

    public static final void rememberTwoKeys(Object value1, Object value2, Function2 block, ChildNodeOwner owner) {
        CoroutineContextNode coroutineContext = owner.composition.coroutineContext();
        // The non-short-circuit | makes both changed calls run every time; with ||, a true result
        // for value1 would skip the check on value2.
        boolean changed = owner.changed(value1) | owner.changed(value2);
        Object rememberedValue = owner.rememberedValue();
        if (changed || rememberedValue == ComposerDefaults.EMPTY) {
            rememberedValue = new RestartableJobHolder(coroutineContext, block);
            owner.updateRememberedValue(rememberedValue);
        }
        RestartableJobHolder holder = (RestartableJobHolder) rememberedValue;
    }

    public static final void checkArgumentsPushed(Function0 builder, Composer composer) {
        PushState state = ((ChildNodeOwner) composer).changes.buffer.state;
        PushSignature signature = PushSignature.INSTANCE;
        int objectCount = signature.objectCount;
        // The signature is set before builder runs. Afterwards a set bit in intMask or objectMask
        // marks an argument as provided, and the loops below list clear bits as missing.
        state.setSignature(signature);
        int objectIndex = 0;
        ArgumentsHelper.executeInto(state, 0, builder);
        int intMask = state.intMask;
        int intCount = signature.intCount;
        if (intMask == PushState.maskFor(state, intCount) && state.objectMask == PushState.maskFor(state, objectCount)) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        int count = 0;
        // For example, intCount 3 with intMask 0b101 lists only the name at index 1, so count ends
        // at 1.
        for (int i = 0; i < intCount; i++) {
            // Names whose bit is clear in intMask are joined with ", ", and count ends as the number
            // listed.
            if ((1 << i & state.intMask) == 0) {
                if (count > 0) {
                    sb.append(", ");
                }
                sb.append(signature.intName(i));
                count++;
            }
        }
        String intString = sb.toString();

        StringBuilder objectBuilder = new StringBuilder();
        int objectMissing = 0;
        // objectIndex starts at 0 and counts up here. Object names whose bit is clear in
        // objectMask are listed the same way as the ints.
        for (; objectIndex < objectCount; objectIndex++) {
            if ((1 << objectIndex & state.objectMask) == 0) {
                if (objectMissing > 0) {
                    objectBuilder.append(", ");
                }
                objectBuilder.append(signature.objectName(objectIndex));
                objectMissing++;
            }
        }
        String objectString = objectBuilder.toString();

        StringBuilder builder1 = new StringBuilder("Error while pushing ");
        builder1.append(signature);
        builder1.append(". Not all arguments were provided. Missing ");
        builder1.append(count);
        builder1.append(" int arguments (");
        // The two helper calls receive the int name list, the object count and the object name
        // list, each with its separator text.
        StringBuilderUtil.appendMissing(builder1, intString, ") and ", objectMissing, " object arguments (");
        StringBuilderUtil.appendSuffix(builder1, objectString, ").");
        // Reaching here always ends in an IllegalStateException carrying the built message.
        throw new IllegalStateException(builder1.toString());
    }

    public static final ComposeScope rememberCoroutineScope(Composer composer) {
        CoroutineKey key = CoroutineKey.KEY;
        // A new scope is built on every call and nothing is stored in the composer. Its job is a
        // NestedTreeNode whose parent is the entry found in the composition context under
        // CoroutineKey.KEY.
        CoroutineContextNode coroutineContext = ((ChildNodeOwner) composer).composition.coroutineContext();
        JobNode parent = (JobNode) coroutineContext.get(key);
        return ScopeFactory.create(coroutineContext.plus(new NestedTreeNode(parent)).plus(EmptyMapNode.INSTANCE));
    }

    public static final boolean isUniformCorner(PackedCorners corners) {
        long topLeft = corners.topLeft;
        long bottomRight = corners.bottomRight;
        long bottomLeft = corners.bottomLeft;
        long topRight = corners.topRight;
        // Each long packs two float components. The result is true only if all eight components
        // equal the first component of topLeft: every corner packing (8, 8) gives true, while
        // topRight packing (8, 4) gives false. Because float == is used, any NaN component gives
        // false.
        float first = CornerPacking.firstComponent(topLeft);
        return first == CornerPacking.secondComponent(topLeft)
                && CornerPacking.firstComponent(topLeft) == CornerPacking.firstComponent(topRight)
                && CornerPacking.firstComponent(topLeft) == CornerPacking.secondComponent(topRight)
                && CornerPacking.firstComponent(topLeft) == CornerPacking.firstComponent(bottomLeft)
                && CornerPacking.firstComponent(topLeft) == CornerPacking.secondComponent(bottomLeft)
                && CornerPacking.firstComponent(topLeft) == CornerPacking.firstComponent(bottomRight)
                && CornerPacking.firstComponent(topLeft) == CornerPacking.secondComponent(bottomRight);
    }
}
