/*
 * Builds a row of tappable, rounded segments from Compose layout nodes and places it over caller
 * content. SegmentedControlHost opens a box, hands the content a value derived from
 * dimens.elevation through defaults, and then draws SegmentedControl at the bottom center.
 * SegmentedControl reads the shapes, dimens and config flags from composition locals and collects
 * two remembered flows. It then emits between two and five segments, and each one holds one of the
 * label composables below. Every composable follows the same restart-group protocol: it builds
 * change flags, either runs its body or skips to the group end, and registers a restart scope when
 * the group closes.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResourcesKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds only static members: the shared defaults value and the composables that draw the segments
 * and their labels.
 */
public abstract class SegmentedBarKt {
    /**
     * Built once when the class initializes, and read only by SegmentedControlHost to supply the
     * elevation-based value to the hosted content.
     */
    public static final ThemeSpec defaults;

    static {
        // The SchemaSupplier built here feeds the ThemeSpec on the next line and is not kept
        // anywhere else.
        SchemaSupplier schemaSupplier = new SchemaSupplier((byte) 20);
        defaults = new ThemeSpec(schemaSupplier, (byte) 1);
    }

    /**
     * Draws a centered icon in an iconBoxSize box and, when a collected count is positive, a
     * compact-formatted number pinned to the top-end corner. Only selected feeds the change flags;
     * the modifier argument is not applied to the box.
     */
    public static final void CountBadge(int i, Composer composer, Modifier modifier, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(424758762);
        // The constant 6 is OR-ed into the caller's flags for the modifier slot, and the selected
        // slot gets 32 when it changed or 16 when it did not. For example, with i = 0 and selected
        // unchanged, dirty = 0|6|16 = 22.
        int dirty = i | 6 | (composerImpl.changed(selected) ? 32 : 16);
        // The body runs unless every tracked input is unchanged. Tracing it: 22 & 19 = 18, so the
        // body is skipped; with selected changed, dirty = 38 and 38 & 19 = 2, so the body runs.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 19) != 18)) {
            // Dimens and Typography come from composition locals, so a change to either provider
            // recomposes this badge even when selected is unchanged.
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            // The FlowProducers lambda is created only on first composition and stored in the slot
            // table, so rememberFunctionValue gets the same function instance on every
            // recomposition.
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker) {
                rememberedValue = new FlowProducers((byte) 29);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The collected count is read twice further down, once to choose the branch and once
            // to format the text. Both reads see the same snapshot value within this composition.
            ComposeState countState = SnapshotStateKt.collectAsState((StateSource) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedValue, composerImpl, 1), null, composerImpl, 0, 3);
            float boxSize = dimens.iconBoxSize;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = LayoutModifiers.size(modifierCompanion, boxSize);
            // The box centers its single child without propagating minimum constraints. Every box
            // and segment in this file is opened with the same six-step node sequence.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused on recomposition. Its measure
            // policy, locals, key hash and modifier are then written through NodeUpdater, which
            // only applies values that differ.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // This runs after the locals and key hash are set and before the modifier is written,
            // matching the order used for every node in this file.
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The icon inset uses countIconPadding, unlike the other labels, which use
            // iconPadding.
            Modifier iconModifier = ContentModifiers.inset(modifierCompanion, dimens.countIconPadding);
            IconPainter painter = Painters.painterFor((Icons) IconSet.countIcon.getValue(), composerImpl, 0);
            String description = StringResourcesKt.stringResource((StringResource) StringResources.countDescription.getValue(), composerImpl, 0);
            long white = ColorKt.Color(4294967295L);
            // The tint is the white color when selected and the same color at half alpha
            // otherwise, so unselected segments look dimmed.
            BasicTextHelper.icon(painter, description, iconModifier, !selected ? BorderColor.withAlpha(0.5F, white) : white, composerImpl, 8, 0);
            // A count of zero or less shows no badge. Negative values never reach
            // NumberFormats.compact.
            if (((Number) countState.getValue()).intValue() > 0) {
                // Each branch opens a replace group with its own key, even the empty one, so the
                // composer can tell the branches apart when the count crosses zero.
                composerImpl.startReplaceGroup(1510032374);
                androidx.compose.ui.Alignment topEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
                Modifier alignedModifier = ModifierApplier.INSTANCE.applyStyle(modifierCompanion, topEnd);
                float offset = dimens.badgeOffset;
                // The first offset argument is badgeOffset and the second is its negative. For
                // example, a badgeOffset of 4 gives 4 and -4, moving the badge away from the
                // top-end corner in opposite directions on the two axes.
                Modifier offsetModifier = ClipModifierFactory.offset(offset, -offset + 0.0F, alignedModifier);
                // The StyleDrawLambda captures dimens, so it is rebuilt whenever a different
                // Dimens instance is provided, not only on first composition.
                boolean dimensChanged = composerImpl.changedInstance(dimens);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (dimensChanged || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new StyleDrawLambda(dimens, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // The measured-node callback is chained after the alignment and offset, so it sees
                // the badge's already positioned node.
                Modifier badgeModifier = DrawingUtils.onNodeMeasured(offsetModifier, (Function1) rememberedValue2);
                // The text uses the white color, badgeTextSize and FontWeights.EMPHASIS. Its
                // argument list ends with the bit flags SliderComponents.label expects for the
                // defaults it leaves unset.
                SliderComponents.label(NumberFormats.compact(((Number) countState.getValue()).intValue()), badgeModifier, ColorKt.Color(4294967295L), typography.badgeTextSize, null, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122832);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(1510507294);
                ComposerNames.end(composerImpl, false);
            }
            // Passing true closes the layout node opened by startReusableNode above. The false
            // calls close only replace groups.
            ComposerNames.end(composerImpl, true);
            // After a full run, the restart scope receives Modifier.Companion instead of the
            // caller's modifier. After a skip, it keeps the original argument.
            modifier = modifierCompanion;
        } else {
            // A skip keeps the previously emitted nodes and remembered values untouched.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group read observable state, and then
        // no restart lambda is registered.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LabelRecompose(modifier, selected, i, (byte) 3));
        }
    }

    /**
     * Draws a centered secondary-label icon in an iconBoxSize box, dimmed when not selected.
     * Unlike the other labels, it reads no flows, so it changes only with selected or the
     * composition locals.
     */
    public static final void EmptyLabel(int i, Composer composer, Modifier modifier, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-432547348);
        // The flags use the same two-slot layout as CountBadge, so the same trace holds: 22 & 19 =
        // 18 skips the body, and 38 & 19 = 2 runs it.
        int dirty = i | 6 | (composerImpl.changed(selected) ? 32 : 16);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            float boxSize = dimens.iconBoxSize;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = LayoutModifiers.size(modifierCompanion, boxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier iconModifier = ContentModifiers.inset(modifierCompanion, dimens.iconPadding);
            // The icon comes from IconLoaders.secondaryLabel, and its painter is resolved anew on
            // each execution of the body.
            IconPainter painter = Painters.painterFor((Icons) IconLoaders.secondaryLabel.getValue(), composerImpl, 0);
            long white = ColorKt.Color(4294967295L);
            // An empty content description is passed instead of a string resource, together with
            // flags 56 rather than the 8 the other labels use.
            BasicTextHelper.icon(painter, "", iconModifier, !selected ? BorderColor.withAlpha(0.5F, white) : white, composerImpl, 56, 0);
            ComposerNames.end(composerImpl, true);
            // As in the other labels, the restart lambda gets Modifier.Companion after a full run.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LabelRecompose(modifier, selected, i, (byte) 5));
        }
    }

    /**
     * Draws an icon whose image and inner padding depend on active, and whose tint depends on
     * enabled. Both booleans are tracked in the change flags, so a change to either one reruns the
     * body.
     */
    public static final void IconLabel(Modifier modifier, boolean enabled, boolean active, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1574935423);
        // The enabled flag gets 32 or 16, and active gets 256 or 128. For example, with i = 0 and
        // neither changed, dirty = 6|16|128 = 150.
        int dirty = i | 6 | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changed(active) ? 256 : 128);
        Modifier resultModifier;
        // Tracing the unchanged case: 150 & 147 = 146, so the body is skipped. If active changed,
        // dirty = 278 and 278 & 147 = 18, so the body runs.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 147) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            float boxSize = dimens.iconBoxSize;
            resultModifier = Modifier.Companion;
            Modifier boxModifier = LayoutModifiers.size(resultModifier, boxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // This label uses ContentModifiers.padded where the others use inset, so its modifier
            // chain starts differently from theirs.
            Modifier iconModifier = ContentModifiers.padded(resultModifier, dimens.iconPadding);
            Icons icon;
            // Only the active state adds innerPadding and switches to activeIcon, so an active
            // icon draws smaller inside the same box.
            if (active) {
                float padding = dimens.innerPadding;
                // The MeasureModifier is given innerPadding four times, padding every side
                // equally, and its false argument is passed as is.
                iconModifier = iconModifier.then(new MeasureModifier(padding, padding, padding, padding, false));
                icon = (Icons) IconLoaders.activeIcon.getValue();
            } else {
                icon = (Icons) IconLoaders.inactiveIcon.getValue();
            }
            IconPainter painter = Painters.painterFor(icon, composerImpl, 0);
            String description = StringResourcesKt.stringResource((StringResource) StringResources.iconDescription.getValue(), composerImpl, 0);
            long white = ColorKt.Color(4294967295L);
            // Here enabled, not active, picks the full or half-alpha tint. An active icon can
            // therefore still be dimmed when enabled is false.
            BasicTextHelper.icon(painter, description, iconModifier, !enabled ? BorderColor.withAlpha(0.5F, white) : white, composerImpl, 8, 0);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is carried into the restart lambda
            // unchanged.
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // IconLabelRecompose receives both booleans and the original flags so that the restart
            // can replay this call.
            scopeUpdate.updateScope(new IconLabelRecompose(resultModifier, enabled, active, i));
        }
    }

    /**
     * Draws an avatar in a segmentSize box anchored top-start and, when a collected count is
     * positive, a "+"-prefixed compact count at the top-end corner. It reads meetingInfo from a
     * composition local, so the avatar and its border follow that provider.
     */
    public static final void OverflowBadge(int i, Composer composer, Modifier modifier, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-203949103);
        int dirty = i | 6 | (composerImpl.changed(selected) ? 32 : 16);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            ShapeScheme shapeScheme = (ShapeScheme) composerImpl.consume(LocalShapes.local);
            // meetingInfo.label serves both as the avatar text and as the test for whether a
            // border is drawn.
            MeetingInfo meetingInfo = (MeetingInfo) composerImpl.consume(LocalMeetingInfo.local);
            // The SegmentLambdas producer is remembered once and drives the count flow collected
            // on the next use.
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker) {
                rememberedValue = new SegmentLambdas((byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The value collected here decides below whether the overflow badge is emitted at all.
            ComposeState countState = SnapshotStateKt.collectAsState((StateSource) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedValue, composerImpl, 1), null, composerImpl, 0, 3);
            float segmentSize = dimens.segmentSize;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = LayoutModifiers.size(modifierCompanion, segmentSize);
            // Unlike the other labels, this box aligns its children top-start, so the avatar fills
            // from the corner and the badge alone is moved to top-end.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The avatar is padded by innerPadding before the optional border is chained on, so
            // the border surrounds the padded area.
            Modifier avatarModifier = ContentModifiers.padded(modifierCompanion, dimens.innerPadding);
            // A border is drawn only when selected and a label is present
            Modifier styledModifier = selected && !TextChecks.isBlank(meetingInfo.label) ? avatarModifier.then(Borders.border(dimens.borderWidth, ColorKt.Color(4294967295L), modifierCompanion, shapeScheme.segment)) : avatarModifier;
            String label = meetingInfo.label;
            LazyIcon placeholder = IconCache.avatarPlaceholder;
            // The same placeholder icon is passed for both icon arguments.
            Avatars.avatar(styledModifier, label, (Icons) placeholder.getValue(), (Icons) placeholder.getValue(), composerImpl, 0, 0);
            // The badge appears only for counts above zero; for example, a count of 3 shows "+3".
            if (((Number) countState.getValue()).intValue() > 0) {
                composerImpl.startReplaceGroup(568654400);
                androidx.compose.ui.Alignment topEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
                Modifier alignedModifier = ModifierApplier.INSTANCE.applyStyle(modifierCompanion, topEnd);
                boolean dimensChanged = composerImpl.changedInstance(dimens);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (dimensChanged || rememberedValue2 == emptyMarker) {
                    // The same StyleDrawLambda type is used with byte 1 here and byte 0 in
                    // CountBadge. It is rebuilt whenever the Dimens instance changes.
                    rememberedValue2 = new StyleDrawLambda(dimens, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Modifier badgeModifier = DrawingUtils.onNodeMeasured(alignedModifier, (Function1) rememberedValue2);
                // Unlike CountBadge, no offset is applied, so the badge sits exactly at the
                // top-end corner of the segment box.
                SliderComponents.label("+".concat(NumberFormats.compact(((Number) countState.getValue()).intValue())), badgeModifier, ColorKt.Color(4294967295L), typography.badgeTextSize, null, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122832);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(569082231);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
            // The restart lambda gets Modifier.Companion after a full run and the caller's
            // modifier after a skip.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LabelRecompose(modifier, selected, i, (byte) 4));
        }
    }

    /**
     * Emits a row of segments whose order and count depend on the config flag, the expanded flow
     * and the count flow. The segment matching state gets a light background fill and its label is
     * marked selected or enabled. Each segment invokes its own click callback, so each callback is
     * tied to one segment type rather than to its position.
     */
    public static final void SegmentedControl(Modifier modifier, SegmentState state, Function0 onFirstClick, Function0 onSingleClick, Function0 onEnabledClick, Function0 onThirdClick, Function0 onFourthClick, Composer composer, int i) {
        androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1614657366);
        // The modifier slot gets 4 when changed or 2 when unchanged, and the caller's flags are
        // OR-ed in so that bits the caller already set are kept.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        // A parameter is compared only when the caller left its slot bits at zero. Otherwise the
        // caller's own verdict for that slot is used as given.
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(onFirstClick) ? 256 : 128;
        }
        // onEnabledClick is compared on every call, while the other callbacks are compared only
        // when their caller slot is empty.
        int dirty2 = ((i & 3072) == 0 ? dirty | (composerImpl.changedInstance(onSingleClick) ? 2048 : 1024) : dirty) | (composerImpl.changedInstance(onEnabledClick) ? 16384 : 8192);
        if ((i & 196608) == 0) {
            dirty2 |= composerImpl.changedInstance(onThirdClick) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty2 |= composerImpl.changedInstance(onFourthClick) ? 1048576 : 524288;
        }
        // With i = 0 and nothing changed, dirty2 = 2+16+128+1024+8192+65536+524288 = 599186.
        // AND-ing it with 599187 gives 599186, so the body is skipped; any changed parameter
        // clears one of those bits and makes the body run.
        if (ComposerNames.shouldExecute(composerImpl, dirty2 & 1, (599187 & dirty2) != 599186)) {
            ShapeScheme shapeScheme = (ShapeScheme) composerImpl.consume(LocalShapes.local);
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            // Only flags.matchingEnabled is read from the config. It is read twice below, once for
            // each branch that depends on it.
            StateFlags flags = ((AppConfigHolder) composerImpl.consume(AppConfigKey.local)).flags();
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker) {
                rememberedValue = new FlowProducers((byte) 28);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The expanded state is collected from the remembered holder's flow. Together with
            // matchingEnabled, it decides where the enabled segment sits.
            ComposeState expandedState = SnapshotStateKt.collectAsState(((ExpandedStateHolder) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedValue, composerImpl, 1)).flow, null, composerImpl, 0, 3);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new SegmentLambdas((byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // This collected value is read as a Boolean and decides whether the last segment is
            // emitted. It is a different producer from the numeric counts in the badges.
            ComposeState countState = SnapshotStateKt.collectAsState(((CountStateHolder) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedValue2, composerImpl, 1)).flow, null, composerImpl, 0, 3);
            // An EnabledSegment state both fills the enabled segment and passes true as
            // IconLabel's enabled argument. Every other state leaves that icon at half alpha.
            boolean isEnabledSegment = state instanceof EnabledSegment;
            // active is true only when the state is an EnabledSegment whose active field is set.
            // For example, SingleSegment gives false for both values.
            boolean active = isEnabledSegment && ((EnabledSegment) state).active;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new SchemaSupplier((byte) 19);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The remembered SchemaSupplier is the interaction callback. Only the modifier's slot
            // bits from dirty2 are forwarded, with 48 added for the callback slot.
            Modifier rowModifier = Clip.apply(InteractionModifiers.onInteraction(modifier, (Function0) rememberedValue3, composerImpl, (dirty2 & 14) | 48));
            float bottomPadding = dimens.rowBottomPadding;
            float segmentSize = dimens.segmentSize;
            // Only the bottom padding is set, using rowBottomPadding, and the other three sides
            // stay at zero.
            Modifier paddedRow = LayoutModifiers.padding(rowModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            ShapeValue segmentShape = shapeScheme.segment;
            // The row is clipped to the segment shape, given that shape through ShapeModifiers,
            // and then sized with segmentSize, so each child segment is clipped to the same
            // outline.
            Modifier shapedRow = LayoutModifiers.size(ShapeModifiers.withShape(ClipShape.clip(paddedRow, segmentShape), segmentShape), segmentSize);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centered vertically, and they appear
            // in the order they are emitted below.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, shapedRow);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // The row node opened here stays open until the final true end, after the left segment
            // has been emitted inside it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setter functions are stored in locals so that every nested segment node can
            // reuse them through NodeHelpers.setKeyHashAndAttach.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1 onAttach = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            // Read here for the first branch. It is read again from flags below, and both reads
            // see the same config object.
            boolean matchingEnabled = flags.matchingEnabled;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background fill of every selected segment uses this default shape, while the
            // clip uses segmentShape.
            BasicShape rectangle = BasicShapes.DEFAULT;
            // With matching enabled and the expanded state set, the enabled segment moves behind the text segment
            if (matchingEnabled && ((Boolean) expandedState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(292305928);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(291878283);
                // In this layout, the enabled segment comes first in the row, before the first
                // segment.
                Modifier enabledSegment = ClipShape.clip(modifierCompanion, segmentShape);
                // The fill is white at 0.1 alpha and is added only when the state is an
                // EnabledSegment.
                if (isEnabledSegment) {
                    enabledSegment = enabledSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, ColorKt.Color(4294967295L)), rectangle));
                }
                // The clickable is applied before the size and padding, so the hit area covers the
                // clipped segment rather than the surrounding padding.
                Modifier enabledModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(Clickables.clickable(enabledSegment, true, null, onEnabledClick), segmentSize), segmentSize, 0.0F, 2);
                MeasurePolicy enabledPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int enabledKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap enabledLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier enabledMaterialized = ComposedModifierKt.materializeModifier(composerImpl, enabledModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, enabledPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, enabledLocals, setLocals);
                NodeHelpers.setKeyHashAndAttach(enabledKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                NodeUpdater.set(composerImpl, enabledMaterialized, setModifier);
                // The row passes null for IconLabel's modifier and 0 flags, so IconLabel compares
                // enabled and active itself.
                IconLabel(null, isEnabledSegment, active, composerImpl, 0);
                ComposerNames.end(composerImpl, true);
                // The true end closes the segment node, and the false end closes this branch's
                // replace group.
                ComposerNames.end(composerImpl, false);
            }
            // The first segment is always emitted. It is filled, and its badge is selected, only
            // when state equals SingleSegment, and it calls onFirstClick.
            Modifier firstSegment = ClipShape.clip(modifierCompanion, segmentShape);
            SingleSegment singleSegment = SingleSegment.INSTANCE;
            if (state.equals(singleSegment)) {
                firstSegment = firstSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, ColorKt.Color(4294967295L)), rectangle));
            }
            // Every segment uses the same size and padding, so segments are only told apart by
            // their fill and label.
            Modifier firstModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(Clickables.clickable(firstSegment, true, null, onFirstClick), segmentSize), segmentSize, 0.0F, 2);
            MeasurePolicy firstPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int firstKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap firstLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier firstMaterialized = ComposedModifierKt.materializeModifier(composerImpl, firstModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, firstPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, firstLocals, setLocals);
            NodeHelpers.setKeyHashAndAttach(firstKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            NodeUpdater.set(composerImpl, firstMaterialized, setModifier);
            // CountBadge is passed 0 flags and a null modifier, so it compares selected on its
            // own.
            CountBadge(0, composerImpl, null, state.equals(singleSegment));
            ComposerNames.end(composerImpl, true);
            // The same condition as the first branch holds here. When it is true, the text segment
            // and then the enabled segment follow the first segment, so the enabled segment
            // appears once per composition in either layout.
            if (flags.matchingEnabled && ((Boolean) expandedState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(292771951);
                // The text segment exists only in this branch. It is filled when state equals
                // CenterSegment, and it calls onThirdClick.
                Modifier textSegment = ClipShape.clip(modifierCompanion, segmentShape);
                CenterSegment centerSegment = CenterSegment.INSTANCE;
                if (state.equals(centerSegment)) {
                    textSegment = textSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, ColorKt.Color(4294967295L)), rectangle));
                }
                Modifier textModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(Clickables.clickable(textSegment, true, null, onThirdClick), segmentSize), segmentSize, 0.0F, 2);
                MeasurePolicy textPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int textKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, textPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, textLocals, setLocals);
                NodeHelpers.setKeyHashAndAttach(textKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                NodeUpdater.set(composerImpl, textMaterialized, setModifier);
                // TextLabel is selected only for CenterSegment, which keeps its tint in step with
                // the fill chosen above.
                TextLabel(0, composerImpl, null, state.equals(centerSegment));
                ComposerNames.end(composerImpl, true);
                // This enabled segment repeats the earlier one in a different position of the row,
                // with the same fill rule, callback and IconLabel arguments.
                Modifier enabledSegment = ClipShape.clip(modifierCompanion, segmentShape);
                Modifier enabledModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(Clickables.clickable(isEnabledSegment
                        ? enabledSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, ColorKt.Color(4294967295L)), rectangle)) : enabledSegment, true, null, onEnabledClick),
                        segmentSize), segmentSize, 0.0F, 2);
                MeasurePolicy enabledPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int enabledKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap enabledLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier enabledMaterialized = ComposedModifierKt.materializeModifier(composerImpl, enabledModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, enabledPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, enabledLocals, setLocals);
                NodeHelpers.setKeyHashAndAttach(enabledKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                NodeUpdater.set(composerImpl, enabledMaterialized, setModifier);
                // isEnabledSegment and active are the values computed before either branch, so
                // both positions render the same icon.
                IconLabel(null, isEnabledSegment, active, composerImpl, 0);
                ComposerNames.end(composerImpl, true);
                // This closes the replace group that wraps both the text and the enabled segments.
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(293595528);
                ComposerNames.end(composerImpl, false);
            }
            // When the collected Boolean is false, the last segment is left out and the row
            // shrinks by one segment.
            if (((Boolean) countState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(293638990);
                // The last segment is filled when state equals LastSegment, calls onFourthClick,
                // and shows EmptyLabel.
                Modifier lastSegment = ClipShape.clip(modifierCompanion, segmentShape);
                LastSegment lastSegmentState = LastSegment.INSTANCE;
                if (state.equals(lastSegmentState)) {
                    lastSegment = lastSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, ColorKt.Color(4294967295L)), rectangle));
                }
                Modifier lastModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(Clickables.clickable(lastSegment, true, null, onFourthClick), segmentSize), segmentSize, 0.0F, 2);
                MeasurePolicy lastPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int lastKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap lastLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier lastMaterialized = ComposedModifierKt.materializeModifier(composerImpl, lastModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, lastPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, lastLocals, setLocals);
                NodeHelpers.setKeyHashAndAttach(lastKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                NodeUpdater.set(composerImpl, lastMaterialized, setModifier);
                // EmptyLabel gets selected only for LastSegment, matching the fill chosen above.
                EmptyLabel(0, composerImpl, null, state.equals(lastSegmentState));
                ComposerNames.end(composerImpl, true);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(294033000);
                ComposerNames.end(composerImpl, false);
            }
            // The left segment is always emitted last. It is filled when state equals LeftSegment,
            // and it calls onSingleClick.
            Modifier leftSegment = ClipShape.clip(modifierCompanion, segmentShape);
            LeftSegment leftSegmentState = LeftSegment.INSTANCE;
            // The fill and clickable are chained in a single expression here, but the resulting
            // order is the same as for the other segments.
            Modifier leftModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(Clickables.clickable(state.equals(leftSegmentState)
                    ? leftSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, ColorKt.Color(4294967295L)), rectangle)) : leftSegment, true, null, onSingleClick), segmentSize), segmentSize,
                    0.0F, 2);
            MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int leftKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap leftLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composerImpl, leftModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, leftPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, leftLocals, setLocals);
            NodeHelpers.setKeyHashAndAttach(leftKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            NodeUpdater.set(composerImpl, leftMaterialized, setModifier);
            // OverflowBadge draws the avatar and the "+" count, and it is selected only for
            // LeftSegment.
            OverflowBadge(0, composerImpl, null, state.equals(leftSegmentState));
            ComposerNames.end(composerImpl, true);
            // The first true end closes the left segment node, and the second closes the row node.
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Whether the body ran or was skipped, the restart scope captures all seven arguments so
        // the whole row can be replayed.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SegmentRecompose(modifier, state, onFirstClick, onSingleClick, onEnabledClick, onThirdClick, onFourthClick, i, (byte) 2));
        }
    }

    /**
     * Lays out caller content in a top-start box together with a SegmentedControl aligned to the
     * bottom center. Because the control is emitted after the content inside the box, it is drawn
     * above the content. The click callbacks pass straight through to the control, while the
     * content receives a value built from dimens.elevation.
     */
    public static final void SegmentedControlHost(SegmentState state, Function0 onFirstClick, Function0 onThirdClick, Function0 onSingleClick, Function0 onEnabledClick, Function0 onFourthClick, ComposableContent content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1209244515);
        // Only onFirstClick depends on the caller's slot bits. onThirdClick, onSingleClick and
        // onEnabledClick are compared on every call, and state is never compared here.
        int dirty = ((i & 48) == 0 ? i | (composerImpl.changedInstance(onFirstClick) ? 32 : 16) : i) | (composerImpl.changedInstance(onThirdClick) ? 256 : 128)
                | (composerImpl.changedInstance(onSingleClick) ? 2048 : 1024) | (composerImpl.changedInstance(onEnabledClick) ? 16384 : 8192);
        // onFourthClick uses slot bits 65536 and 131072, and it is compared only when the caller
        // left that slot empty.
        if ((i & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onFourthClick) ? 131072 : 65536;
        }
        // The same mask as SegmentedControl's is used. With i = 0 and every callback unchanged,
        // dirty = 16+128+1024+8192+65536 = 74898, and 74898 & 599187 = 74898, which differs from
        // 599186, so the body still runs.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (599187 & dirty) != 599186)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            // The host box is not given a size and takes Modifier.Companion as its modifier, so
            // its size comes from its children's measurements.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            float elevation = dimens.elevation;
            Dp dp = new Dp(elevation);
            // The content lambda is wrapped with its own key and composed under the value that
            // defaults derives from the elevation. The control below is emitted outside that
            // wrapper.
            Providers.withValue(SegmentedBarKt.defaults.provide(dp), ComposableLambdaFactory.composableLambda(86050839, new ContentLambda(content, (byte) 0), composerImpl), composerImpl, 56);
            // The control is aligned to the bottom center of the host box, on top of the content
            // drawn before it.
            androidx.compose.ui.Alignment bottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            Modifier alignedModifier = ModifierApplier.INSTANCE.applyStyle(modifierCompanion, bottomCenter);
            // Remaps this host's change flags onto the parameter slots of SegmentedControl
            int shifted = dirty << 3;
            // Host slots are state 1, onFirstClick 2, onThirdClick 3, onSingleClick 4,
            // onEnabledClick 5, onFourthClick 6, while the control's slots are state 2,
            // onFirstClick 3, onSingleClick 4, onEnabledClick 5, onThirdClick 6 and onFourthClick
            // 7. A shift by three moves state and onFirstClick up one slot, masks 7168 and 57344
            // keep onSingleClick and onEnabledClick in place, and a shift by nine moves
            // onThirdClick from bit 8 (256) to bit 17 (131072).
            SegmentedControl(alignedModifier, state, onFirstClick, onSingleClick, onEnabledClick, onThirdClick, onFourthClick, composerImpl,
                    shifted & 1008 | dirty & 7168 | 57344 & dirty | dirty << 9 & 458752 | shifted & 3670016);
            // This closes the host box node after both the content and the control have been
            // emitted.
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // This SegmentRecompose constructor takes the host's argument order, including
            // content, which the control's restart does not take.
            scopeUpdate.updateScope(new SegmentRecompose(state, onFirstClick, onThirdClick, onSingleClick, onEnabledClick, onFourthClick, content, i));
        }
    }

    /**
     * Draws a centered primary-label icon with a string-resource description, dimmed when not
     * selected. SegmentedControl uses it only in the text segment.
     */
    public static final void TextLabel(int i, Composer composer, Modifier modifier, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(911277077);
        // This uses the same two-slot flag layout as the other labels: unchanged gives 22, and 22
        // & 19 = 18, which skips the body.
        int dirty = i | 6 | (composerImpl.changed(selected) ? 32 : 16);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            float boxSize = dimens.iconBoxSize;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = LayoutModifiers.size(modifierCompanion, boxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier iconModifier = ContentModifiers.inset(modifierCompanion, dimens.iconPadding);
            // The icon comes from IconCache, while EmptyLabel and IconLabel take theirs from
            // IconLoaders.
            IconPainter painter = Painters.painterFor((Icons) IconCache.primaryLabel.getValue(), composerImpl, 0);
            String description = StringResourcesKt.stringResource((StringResource) StringResources.textDescription.getValue(), composerImpl, 0);
            long white = ColorKt.Color(4294967295L);
            // As in the other labels, selected picks either the full white tint or the half-alpha
            // tint.
            BasicTextHelper.icon(painter, description, iconModifier, !selected ? BorderColor.withAlpha(0.5F, white) : white, composerImpl, 8, 0);
            ComposerNames.end(composerImpl, true);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The byte passed here is 6, while CountBadge, OverflowBadge and EmptyLabel pass 3, 4
            // and 5 to the same LabelRecompose type.
            scopeUpdate.updateScope(new LabelRecompose(modifier, selected, i, (byte) 6));
        }
    }
}
