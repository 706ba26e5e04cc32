/*
 * Composable UI that takes a group id and draws the map of keys to user lists derived from it. It
 * is drawn as a column with one box per user, showing the user's name and a label for that user's
 * key. Chip builds a flow from the group id, reads a Map from the value produced for it, and hands
 * that map to ChipGroupList. Both functions follow the restart-group pattern: they build a dirty
 * mask of changed parameters, skip work when nothing changed, and register an update block so the
 * runtime can call them again with the same arguments.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ChipComposables {
    public static final void Chip(Modifier2 modifier, GroupId groupId, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(397856724);
        // Each parameter gets two bits, set to "changed" or "same". The modifier uses 4 or 2, and
        // groupId uses 32 or 16. For example, an unchanged modifier with a new groupId and
        // changed=0 gives 2|32 = 34.
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changedInstance(groupId) ? 32 : 16);
        // The mask 0x13 keeps the force bit and the two "same" bits, and 18 means both parameters
        // are the same. With dirty=34, 34 & 19 = 2, so the body runs. With dirty=18 the group is
        // skipped unless bit 0 forces it.
        if (impl.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            ActionTarget target = new ActionTarget(groupId);
            boolean groupChanged = impl.changedInstance(groupId);
            Object remembered = impl.rememberedValue();
            // The lambda is rebuilt when groupId changed, or when nothing is stored yet (the
            // ComposerEmpty sentinel). Otherwise the remembered instance is reused across
            // recompositions.
            if (groupChanged || remembered == ComposerEmpty.INSTANCE) {
                remembered = new SwitchingLambda2((byte) 20, groupId);
                impl.updateRememberedValue(remembered);
            }
            BaseFlow flow = (BaseFlow) AppUtilsKt.rememberFunctionValue(target, (Function2) remembered, impl, 0);
            DefaultCharset initial = DefaultCharset.INSTANCE;
            // Only the modifier bits (dirty & 0xe) are passed on, so ChipGroupList reuses Chip's
            // modifier comparison but always compares the map itself.
            ChipGroupList(
                modifier,
                (Map) androidx.compose.runtime.e.a(flow, initial, null, impl, 48, 6).getValue(),
                impl,
                dirty & 0xe
            );
        } else {
            impl.skipCurrentGroup();
        }

        // endRestartGroup returns null when there is no restart scope. Otherwise the update block
        // captures the original arguments, so a later recomposition reruns Chip with them.
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionDispatcher(modifier, groupId, changed, (byte) 10);
        }
    }

    public static final void ChipGroupList(Modifier2 modifier, Map map, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(562254655);
        int dirty;
        // The modifier is compared here only when the caller left bits 6 clear. Chip always sets 2
        // or 4, so from Chip this check is skipped.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Bits 0x30 are never set by Chip's dirty & 0xe, so the map is always compared by instance
        // when called from Chip.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(map) ? 32 : 16;
        }

        if (impl.shouldRecompose(dirty & 1, (dirty & 0x13) != 18)) {
            // The spacing values read from DimensionPresets.defaultSpacing drive every gap and
            // padding below.
            AppColors colors = (AppColors) impl.consume(DimensionPresets.defaultSpacing);
            // An empty map emits only an empty replaceable group under a different key, so the
            // group structure differs between the two branches.
            if (!map.isEmpty()) {
                impl.startReplaceableGroup(-243836178);
                float itemSpacing = colors.itemSpacing;
                ColumnLayoutPolicy columnPolicy = RememberHelper.remember(new SpacedArrangement(itemSpacing, true, new CoroutineErrors((byte) 6)), FlagHolder.ROUNDED_CORNERS, impl, 48);
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                LocalValueMap localMap = impl.currentLocalMap();
                Modifier2 resolvedModifier = ModifierResolver.resolveModifierWithGroup(impl, modifier);
                Function0 nodeFactory = LayoutNodeFactories.layoutNodeConstructor;
                impl.startNode();
                // While the composer is inserting, a new layout node is created. On later passes
                // the existing node is reused, and its state is refreshed by the updates that
                // follow.
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }

                NodeUpdater.updateState(impl, columnPolicy, LayoutNodeFactories.maxIntrinsicWidth);
                NodeUpdater.updateState(impl, localMap, LayoutNodeFactories.minIntrinsicHeight);
                NodeUpdater.updateState(impl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
                NodeUpdater.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
                NodeUpdater.updateState(impl, resolvedModifier, LayoutNodeFactories.minIntrinsicWidth);
                impl.startReplaceableGroup(2055066184);
                // Entries keyed by ExcludedKey are dropped. The LinkedHashMap keeps the remaining
                // entries in the source map's iteration order, so rows keep that order.
                LinkedHashMap filtered = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!(entry.getKey() instanceof ExcludedKey)) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }

                for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                    GroupKey key = (GroupKey) entry.getKey();
                    List users = (List) entry.getValue();
                    // Each key gets its own replaceable group wrapping its user rows.
                    impl.startReplaceableGroup(2055067724);
                    for (UserInfo user : (List<UserInfo>) users) {
                        // The padding is the sum of the two spacings; for example, groupSpacing 8
                        // and innerSpacing 4 give 12.
                        float rowHeight = colors.groupSpacing + colors.innerSpacing + 0.0F;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        // The box takes weight 1 without forcing it to fill, and is aligned
                        // bottom-left, with its own node set up the same way as the column's.
                        Modifier2 weighted = WeightScope.weight(1.0F, FillModifiers.padding(base, rowHeight), false);
                        LayoutPolicy boxPolicy = BoxAlign.align(FlagHolder.BOTTOM_LEFT, false);
                        int boxKeyHash = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap boxLocalMap = impl.currentLocalMap();
                        Modifier2 boxModifier = ModifierResolver.resolveModifierWithGroup(impl, weighted);
                        Function0 boxFactory = LayoutNodeFactories.layoutNodeConstructor;
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(boxFactory);
                        } else {
                            impl.useNode();
                        }

                        NodeUpdater.updateState(impl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
                        NodeUpdater.updateState(impl, boxLocalMap, LayoutNodeFactories.minIntrinsicHeight);
                        NodeUpdater.updateState(impl, boxKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
                        NodeUpdater.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
                        NodeUpdater.updateState(impl, boxModifier, LayoutNodeFactories.minIntrinsicWidth);
                        ModifierApplier applier = ModifierApplier.INSTANCE;
                        TextComposables.Text(applier.withDefaults(base), user.displayName, null, null, impl, 0, 12);
                        // The key label gets vertical padding of chipPadding plus chipSpacing and
                        // is aligned top-right inside the user's box.
                        LabelComposables.Label(applier.applyStyle(FillModifiers.paddingVertical(base, colors.chipPadding + colors.chipSpacing + 0.0F), FlagHolder.TOP_RIGHT), key, impl, 0);
                        // This closes the box node opened for this user before the next user's row
                        // starts.
                        impl.endGroup(true);
                    }
                    // This closes the per-key group opened before the user loop.
                    impl.endGroup(false);
                }
                ComposerTail.endGroups(impl, false, true, false);
            } else {
                impl.startReplaceableGroup(-242985693);
                impl.endGroup(false);
            }
        } else {
            impl.skipCurrentGroup();
        }

        // As in Chip, the update block captures modifier, map and changed so a restart calls
        // ChipGroupList again with them.
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ChipGroupListLambda(modifier, map, changed, (byte) 1);
        }
    }
}
