/*
 * Compose UI blocks written directly against ComposerImpl, plus a hash mixer. Each composable
 * opens a restart group with a fixed key and folds per-parameter change bits into an int. It then
 * either builds its content or calls skipToGroupEnd. Finally it registers a lambda holding its
 * arguments on the returned ScopeUpdate so the group can be recomposed. State holders, draw
 * lambdas and the selected-group count are cached with rememberedValue and updateRememberedValue.
 * They are rebuilt only when their inputs change or the slot still holds ComposerEmpty.EMPTY.
 * showGroupCountBadge also emits a box node containing a row node by hand.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeBlocks {
    /**
     * Shows content through AnimatedBox, whose visibility comes from a remembered boolean state
     * that starts false. panelWidth sets the required width, and animationDuration keys both that
     * state and an effect.
     */
    public static final void showAnimatedPanel(float panelWidth, long animationDuration, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1150217707);
        // Each parameter uses its own bits: width adds 4 when changed or 2 when unchanged (mask
        // 0xe), and duration adds 32 or 16 (mask 0x70). Both are ORed into the caller's changed
        // flags.
        int keys = changed | (composerImpl.changed(panelWidth) ? 4 : 2) | (composerImpl.changed(animationDuration) ? 32 : 16);
        int i3 = 0;
        // keys & 0x13 equals 18 only when bit 0 is clear and both parameters are marked unchanged
        // (2 + 16). For example, changed=0 with equal arguments gives 2|16 = 18, which lets the
        // group be skipped.
        if (composerImpl.shouldExecute(keys & 1, (keys & 0x13) != 18)) {
            int durationKeys = keys & 0x70;
            int durationChanged = durationKeys == 32 ? 1 : 0;
            Object instance = composerImpl.rememberedValue();
            EmptySentinel obj = ComposerEmpty.EMPTY;
            // A changed duration replaces the state with a fresh false value, so visibility starts
            // again from false.
            if (durationChanged != 0 || instance == obj) {
                instance = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(instance);
            }
            MutableState mutableState = (MutableState) instance;
            DurationValue durationValue = new DurationValue(animationDuration);
            boolean changedInstance3 = composerImpl.changed(mutableState);
            Object object2 = composerImpl.rememberedValue();
            // The effect lambda is rebuilt whenever the state object changes, which keeps it bound
            // to the current state.
            if (changedInstance3 || object2 == obj) {
                object2 = new DelayedToggleLambda(mutableState, null, (byte) 0);
                composerImpl.updateRememberedValue(object2);
            }
            // The effect is keyed on a DurationValue wrapping animationDuration.
            EffectRunner.run(composerImpl, durationValue, (Function2) object2);
            Modifier widthModifier = FillModifiers.requiredWidth(ModifierCompanion.INSTANCE, panelWidth);
            // The layer lambda uses both inputs. It is rebuilt if width changed (bits 0xe equal 4)
            // or duration changed (bits 0x70 equal 32).
            int changedInstance2 = (durationKeys == 32 ? 1 : 0) | ((keys & 0xe) == 4 ? 1 : i3);
            Object object3 = composerImpl.rememberedValue();
            if (changedInstance2 != 0 || object3 == obj) {
                object3 = new PanelSizeLambda(animationDuration, panelWidth);
                composerImpl.updateRememberedValue(object3);
            }
            Modifier layerModifier = ClipModifierFactory.graphicsLayer(widthModifier, (Function1) object3);
            AnimatedBox.animate((Boolean) mutableState.getValue(), layerModifier, AnimationSpecs.enter(null, 0.0F, 3),
                    AnimationSpecs.exit(null, 0.0F, 3), null, JsonSets.fadeTransition, composerImpl, 200064, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda keeps the caller's original changed flags, not keys, together
            // with both arguments.
            scopeUpdateEndRestartGroup.updateScope = new PanelLambda(panelWidth, animationDuration, changed, (byte) 0);
        }
    }

    /**
     * Draws a box over the default modifier with a drawing lambda built from the AppDimens
     * provided by DimensionPresets.defaultSpacing. The lambda is rebuilt only when a different
     * AppDimens instance is consumed.
     */
    public static final void showDrawerContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1333375620);
        // There are no parameters, so the decision rests only on the changed flags: any nonzero
        // value passes true as the second argument.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            AppDimens dimens = (AppDimens) composerImpl.consume(DimensionPresets.defaultSpacing);
            boolean predicate = composerImpl.changedInstance(dimens);
            Object val = composerImpl.rememberedValue();
            if (predicate || val == ComposerEmpty.EMPTY) {
                val = new StyleDrawLambda(dimens, (byte) 3);
                composerImpl.updateRememberedValue(val);
            }
            Function1 function = (Function1) val;
            BoxFilterImpl.render(ModifierCompanion.INSTANCE, function, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope = new GroupRestartLambda((byte) 7, changed);
        }
    }

    /**
     * Renders a full-width chip with a groups icon and a label. When at least one listed group is
     * selected, it also shows a count badge. function0 is handed to the chip modifier alongside an
     * enabled flag.
     */
    public static final void showGroupCountBadge(Modifier modifier, AddMediaToGroupState events, Function0 function0, Composer composer, int changed) {
        // getClass() is called on events and function0 so that a null argument fails at once with
        // NullPointerException.
        events.getClass();
        GroupsState groupsState = events.groupsState;
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-385498368);
        // Each parameter uses its own bits: modifier adds 4 or 2, events adds 32 or 16, and
        // function0 adds 256 or 128.
        int keys = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(events) ? 32 : 16)
                | (composerImpl.changedInstance(function0) ? 256 : 128);
        // 0x93 keeps bit 0 and each parameter's unchanged bit, and 146 = 2 + 16 + 128 means all
        // three parameters are unchanged.
        if (composerImpl.shouldExecute(keys & 1, (keys & 0x93) != 146)) {
            AppDimens appDimens = (AppDimens) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppShapes shapes = (AppShapes) composerImpl.consume(ShapeLocals.localShapes);
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizeLocals.localTextSizes);
            Set set = events.selectedGroupIds;
            // The count is cached and recomputed only when groupsState or the selected id set
            // changes.
            boolean stateChanged = composerImpl.changed(groupsState) | composerImpl.changed(set);
            Object object9 = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            if (stateChanged || object9 == empty) {
                GroupsData data;
                // Any state other than GroupsData counts as no groups, giving a count of 0.
                if (groupsState instanceof GroupsData) {
                    data = (GroupsData) groupsState;
                } else {
                    data = null;
                }
                List groups;
                if (data != null) {
                    groups = data.groups;
                } else {
                    groups = null;
                }
                Iterable iterable = (Iterable) (groups == null ? EmptyListValue.INSTANCE : groups);
                int count;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    count = 0;
                } else {
                    count = 0;
                    // Counts listed groups whose id is in the selected set. For example, groups a,
                    // b, c with selected {b, c, z} gives 2, because selected ids missing from the
                    // list are never counted.
                    for (GroupEntry entry : (Iterable<GroupEntry>) iterable) {
                        // ++count < 0 catches int overflow after 2^31-1 matches and throws instead
                        // of yielding a negative count.
                        if (CommonUtils.isIn(entry.groupId, set) && ++count < 0) {
                            CollectionErrors.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                object9 = count;
                composerImpl.updateRememberedValue(object9);
            }
            int selectedCount = ((Number) object9).intValue();
            int selected;
            // selected is 1 for any positive count. It switches the chip background, icon and text
            // colors, and together with !isInProcess it forms the flag passed with function0.
            if (selectedCount > 0) {
                selected = 1;
            } else {
                selected = 0;
            }
            boolean isInProcess = events.isInProcess;
            Modifier chipModifier = androidx.compose.foundation.b.b(BackgroundModifiers.background(
                    ClipModifiers.clip(FillModifiers.fillWidth(modifier, 1.0F), shapes.chipShape),
                    selected != 0 ? Palette.selectedBackground : Palette.defaultBackground, ShapeDefaults.shape),
                    selected != 0 && !isInProcess, null, function0, 14);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, chipModifier);
            LayoutNodeFactories.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // An existing layout node is reused; a new one is created from the constructor only
            // while the composer is inserting. Measure policy, composition locals, key hash and
            // modifier are then pushed onto it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.update(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            NodeUpdates.update(composerImpl, localMap, setLocalMap);
            Integer integer = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.update(composerImpl, integer, setKeyHash);
            HashUpdater keyHashUpdate = NodeSetters.keyHashUpdate;
            NodeUpdates.runHashUpdate(composerImpl, keyHashUpdate);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.update(composerImpl, boxModifier, setModifier);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, companion4);
            // The row is a second node nested inside the box, arranged from the start and centered
            // vertically.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.update(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdates.update(composerImpl, rowLocalMap, setLocalMap);
            CompositionHelpers.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdates.update(composerImpl, rowModifier, setModifier);
            ImageComposable.Icon(VectorPainters.rememberPainter((VectorImage) ImageResources.groupsIcon.getValue(), composerImpl, 0),
                    null, null, selected != 0 ? ColorUtils.colorOf(4278190080L) : Palette.defaultContent, composerImpl, 56, 4);
            Modifier labelModifier = PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.padding(companion4, appDimens.horizontalSpacing, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    appDimens.verticalSpacing, 1);
            String label = StringResources.resolve((StringKey) StringKeys.groupsLabel.getValue(), composerImpl, 0);
            long labelSize = textSizes.labelSize;
            TextWeight regular = TextWeight.regular;
            TextComposable.Text(label, labelModifier, selected != 0 ? ColorUtils.colorOf(4278190080L) : Palette.defaultContent,
                    labelSize, null, regular, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    196608, 0, 130512);
            // Both branches open a replace group with distinct keys, so switching between badge
            // and no badge replaces that slot as a whole.
            if (selected != 0) {
                composerImpl.startReplaceGroup(156549155);
                Modifier badgePadding = PaddingModifiers.padding(companion4, appDimens.badgeSpacing, 0.0F, 0.0F, 0.0F, 14);
                boolean dimensChanged = composerImpl.changedInstance(appDimens);
                Object badgeBlock = composerImpl.rememberedValue();
                if (dimensChanged || badgeBlock == empty) {
                    badgeBlock = new StyleDrawLambda(appDimens, (byte) 11);
                    composerImpl.updateRememberedValue(badgeBlock);
                }
                Modifier badgeModifier = DecorationModifiers.decorate(badgePadding, (Function1) badgeBlock);
                // The badge shows the cached count as text, for example "2".
                String countText = String.valueOf(selectedCount);
                long countSize = textSizes.countSize;
                TextWeight bold = TextWeight.bold;
                TextComposable.Text(countText, badgeModifier, ColorUtils.colorOf(4294967295L), countSize, null, bold, null,
                        0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(157007800);
                composerImpl.end(false);
            }
            // Closes the row node and then the box node, in reverse of their start order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate updateScope2 = composerImpl.endRestartGroup();
        if (updateScope2 != null) {
            updateScope2.updateScope = new WidgetLambda((byte) 25, changed, modifier, events, function0);
        }
    }

    // MurmurHash3 scrambling of the object's hash code
    public static int mixHash(Object obj) {
        // A null object is treated as hash 0 and yields 0. Each product is computed in long and
        // cast back to int, which keeps the low 32 bits exactly as int overflow would.
        int i;
        if (obj == null) {
            i = 0;
        }
        else {
            i = obj.hashCode();
        }
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }
}
