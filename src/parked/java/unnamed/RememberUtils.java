/*
 * Provides composition-local values to a content function inside the composer's slot table, with
 * updateValue for one ProvidedLocal and updateValues for an array. Both open a restart group and
 * group 201, work out the scope map that content will see, push the previous providersInvalid
 * flag, set providerCache and start group 202 carrying that scope. They then invoke content, close
 * both groups, and restore the flag and the cache. Outside insertion, an invalid scope is reported
 * through recordProviderUpdate, and the restart scope gets a block that reruns the same call.
 * shiftIndex maps 0 to 4 onto 1 to 5 and anything else to 0.
 */
package unnamed;

public abstract class RememberUtils {
    public static final void updateValue(ProvidedLocal value, ContentFunction content, zs0 $composer, int $changed) {
        final ChildNodeOwner composer = (ChildNodeOwner)$composer;
        composer.startRestartGroup(-1350970552);
        final IntValueStack providersInvalidStack = composer.providersInvalidStack;
        LocalValueMap parentScope = composer.currentLocalMap();
        composer.startGroup(201, ez2.b);
        // holder remembered by the previous composition, if any
        final Object remembered = composer.rememberedValue();
        final LocalValueHolder previousHolder;
        // EMPTY marks that nothing was remembered, so on first composition previousHolder is null.
        if (ez2.b(remembered, ComposerDefaults.EMPTY)) {
            previousHolder = null;
        } else {
            previousHolder = (LocalValueHolder)remembered;
        }
        final LocalKey local = value.local;
        final LocalValueHolder holder = local.updatedHolder(value, previousHolder);
        // The remembered slot is rewritten only when the holder changed, and an unchanged holder
        // also lets a skipping recomposition keep the old scope.
        final boolean holderUnchanged = holder.equals(previousHolder);
        if (!holderUnchanged) {
            composer.updateRememberedValue(holder);
        }
        final boolean invalid;
        if (composer.inserting) {
            // While inserting, the local is put into the scope unless the parent already has it
            // and the value may not override; a null update means the map did not change.
            if (value.canOverride || !parentScope.containsKey(local)) {
                final NodeUpdate update = parentScope.node.put(local.hashCode(), 0, local, holder);
                if (update != null) {
                    // The new size adds the update's delta, e.g. 4 entries + 1 = 5 when a key is
                    // added and 4 + 0 when one is replaced.
                    parentScope = new LocalValueMap((MapNode)update.node, parentScope.size + update.sizeDelta);
                }
            }
            composer.providersInitialized = true;
            invalid = false;
        } else {
            final SlotTableReader reader = composer.reader;
            final LocalValueMap oldScope = (LocalValueMap)reader.slotAt(reader.currentGroup, reader.currentSlot);
            // The stored scope is reused when skipping with an unchanged holder, or when an outer
            // provider already fixed a local that this value may not override.
            if (composer.isSkipping() && holderUnchanged || !value.canOverride && parentScope.containsKey(local)) {
                parentScope = oldScope;
            } else {
                final NodeUpdate update = parentScope.node.put(local.hashCode(), 0, local, holder);
                if (update != null) {
                    parentScope = new LocalValueMap((MapNode)update.node, parentScope.size + update.sizeDelta);
                }
            }
            // Invalid when reusing, or when the scope is a different object from the stored one;
            // this is a reference comparison, not equals.
            invalid = composer.reusing || oldScope != parentScope;
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(parentScope);
        }
        // The outer flag is saved as 1 or 0 so that it can be restored once content returns, which
        // keeps nested providers from leaking their state outward.
        providersInvalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = parentScope;
        composer.start(202, ez2.c, 0, parentScope);
        // The content bits are shifted down and masked, e.g. $changed 80 gives 80 >> 3 = 10, and
        // 10 & 0xE = 10.
        content.invoke(composer, $changed >> 3 & 0xE);
        // The two ends close group 202 and then group 201, the reverse of the order they were
        // opened.
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = providersInvalidStack.pop() != 0;
        composer.providerCache = null;
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the same arguments, so recomposition can restart this call alone.
            scope.block = new ProvideLocalBlock(value, content, $changed);
        }
    }
    
    public static final void updateValues(final ProvidedLocal[] array, final ContentFunction contentFunction, zs0 $composer, final int $changed) {
        final ChildNodeOwner composer = (ChildNodeOwner)$composer;
        composer.startRestartGroup(-1390796515);
        final IntValueStack providersInvalidStack = composer.providersInvalidStack;
        final LocalValueMap parentScope = composer.currentLocalMap();
        composer.startGroup(201, ez2.b);
        final LocalValueMap providers;
        final boolean invalid;
        if (composer.inserting) {
            // On insertion there are no earlier values, so the array is merged over the parent
            // starting from EMPTY.
            providers = composer.updateProviderMap(parentScope, LocalMaps.merge(array, parentScope, LocalValueMap.EMPTY));
            composer.providersInitialized = true;
            invalid = false;
        }
        else {
            // slot 0 holds the previous scope, slot 1 the previously provided values
            SlotTableReader reader = composer.reader;
            final LocalValueMap oldScope = (LocalValueMap)reader.groupSlot(reader.currentGroup, 0);
            reader = composer.reader;
            final LocalValueMap oldValues = (LocalValueMap)reader.groupSlot(reader.currentGroup, 1);
            final LocalValueMap newValues = LocalMaps.merge(array, parentScope, oldValues);
            // When nothing changed, the whole group is skipped: its node count is added to
            // groupNodeCount, the stored scope is kept and nothing is reported.
            if (composer.isSkipping() && !composer.reusing && oldValues.equals(newValues)) {
                final int nodeCount = composer.groupNodeCount;
                composer.groupNodeCount = composer.reader.skipGroup() + nodeCount;
                providers = oldScope;
                invalid = false;
            }
            else {
                providers = composer.updateProviderMap(parentScope, newValues);
                // Invalid when reusing or unless ez2.b holds for the new providers and the stored
                // scope.
                invalid = composer.reusing || !ez2.b(providers, oldScope);
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(providers);
        }
        providersInvalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = providers;
        composer.start(202, ez2.c, 0, providers);
        contentFunction.invoke(composer, $changed >> 3 & 0xE);
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = providersInvalidStack.pop() != 0;
        composer.providerCache = null;
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvideLocalsBlock(array, contentFunction, $changed);
        }
    }
    
    public static int shiftIndex(final int n) {
        // For example, 0 gives 1, 4 gives 5, and 5 or -1 give 0.
        if (n < 0 || n > 4) {
            return 0;
        }
        return n + 1;
    }
}
