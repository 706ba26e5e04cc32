/*
 * Builds a row of tappable segments, each a clipped square that holds one icon or avatar
 * composable, plus a host that lays caller content under that row. SegmentedControlHost opens a
 * box, composes the caller's content with an elevation value supplied through defaults, and then
 * emits SegmentedControl aligned to the bottom centre of the same box. SegmentedControl gives the
 * current SegmentState a faint fill on its matching segment. It also passes one boolean per
 * segment to the label composable (CountBadge, TextLabel, IconLabel, EmptyLabel or OverflowBadge),
 * which then draws at full or half alpha. Every composable follows the same protocol: compute
 * change flags, skip or run, emit nodes in balanced start/end pairs, then register a recompose
 * block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only static members are declared, and being abstract the class cannot be instantiated directly,
 * so it serves purely as a holder for the composables and the shared defaults.
 */
public abstract class SegmentedBarKt {
    /**
     * Shared by every host call: SegmentedControlHost calls defaults.provide with the current
     * elevation to produce the value handed to Providers.withValue around the caller's content.
     */
    public static final ThemeSpec defaults;

    static {
        // Built once when the class initialises, so every host shares one ThemeSpec instance
        // rather than creating it per composition.
        SchemaSupplier schemaSupplier = new SchemaSupplier((byte) 20);
        defaults = new ThemeSpec(schemaSupplier, (byte) 1);
    }

    /**
     * Draws the icon for the segment that SegmentedControl highlights for SingleSegment, and adds
     * a compact numeric badge in the top end corner whenever the observed count is above zero. The
     * selected flag only changes the icon tint; the modifier argument is not applied to the
     * emitted box.
     */
    public static final void CountBadge(int i, Composer composer, UiModifier modifier, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every startRestartGroup here is paired with the endRestartGroup below, on both the run
        // and the skip paths, so the composer's group stack stays balanced.
        composerImpl.startRestartGroup(424758762);
        // i | 6 always sets bits 1 and 2, and selected adds 32 when the composer reports a change
        // or 16 when it does not; for example an unchanged selected with i = 0 gives 0 | 6 | 16 =
        // 22.
        int dirty = i | 6 | (composerImpl.changed(selected) ? 32 : 16);
        // dirty & 19 keeps bits 0, 1 and 4, and equals 18 only when bit 0 is clear and selected
        // was reported unchanged (bit 1 is always set by the | 6). With dirty = 22 the test gives
        // 18, so the second argument is false and the body may be skipped; with 38 it gives 2 and
        // the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            // Classic remember: the slot holds the EMPTY marker only on the first composition, so
            // the FlowProducers object is created once and the same instance is handed back on
            // every later run.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = new FlowProducers((byte) 29);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Whatever state comes back is read twice below, once to decide whether to show the
            // badge and once to format it, so both reads see the same value within this run.
            ComposeState countState = androidx.compose.runtime.e.b((StateSource) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedValue, composerImpl, 1), null, composerImpl, 0, 3);
            float boxSize = dimens.iconBoxSize;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = LayoutModifiers.size(modifierCompanion, boxSize);
            // The box centres its children, which is what places the icon in the middle of the
            // iconBoxSize square while the badge is positioned by its own alignment modifier.
            BoxAlignment boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalScope();
            UiModifier materialized = ComposedModifier.materialize(composerImpl, boxModifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            // Node emission pattern repeated throughout the file: on first composition (inserting)
            // a new layout node is built from CONSTRUCTOR, otherwise the existing node is reused.
            // The following five calls then push measure policy, locals, key hash, the attach side
            // effect and the materialised modifier onto it. The node stays open until the matching
            // end(true).
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateState(composerImpl, boxPolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeNodeUpdater.updateState(composerImpl, locals, ComposeNodeFactories.SET_LOCALS);
            ComposeNodeUpdater.updateState(composerImpl, keyHash, ComposeNodeFactories.SET_KEY_HASH);
            ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeFactories.ON_ATTACH);
            ComposeNodeUpdater.updateState(composerImpl, materialized, ComposeNodeFactories.SET_MODIFIER);
            // Padding comes from countIconPadding rather than the iconPadding used by the other
            // labels, so the count icon can be sized independently.
            UiModifier iconModifier = ContentModifiers.inset(modifierCompanion, dimens.countIconPadding);
            IconPainter painter = Painters.painterFor((Icons) IconSet.countIcon.getValue(), composerImpl, 0);
            String description = Strings.resolve((StringResource) StringResources.countDescription.getValue(), composerImpl, 0);
            long white = Colors.fromArgb(4294967295L);
            // Unselected icons are tinted with the Colors.fromArgb colour at alpha 0.5, selected
            // ones with the colour unchanged.
            BasicTextHelper.icon(painter, description, iconModifier, !selected ? BorderColor.withAlpha(0.5F, white) : white, composerImpl, 8, 0);
            // Counts of zero or below take the empty branch, so no badge node exists when there is
            // nothing to show.
            if (((Number) countState.getValue()).intValue() > 0) {
                // Both branches open a replace group with its own key, even the empty one, so
                // switching between badge and no badge replaces that region instead of confusing
                // the composer's slot matching.
                composerImpl.startReplaceGroup(1510032374);
                Alignment2D topEnd = Alignments.TOP_END;
                UiModifier alignedModifier = ModifierApplier.INSTANCE.applyStyle(modifierCompanion, topEnd);
                float offset = dimens.badgeOffset;
                // The badge is aligned to the top end of the box and then offset by badgeOffset as
                // the first argument and its negation as the second; a badgeOffset of 4 gives (4,
                // -4).
                UiModifier offsetModifier = ClipModifierFactory.offset(offset, -offset + 0.0F, alignedModifier);
                // The draw lambda captures dimens, so it is rebuilt whenever a different Dimens
                // instance is provided; otherwise the remembered instance is reused across
                // recompositions.
                boolean dimensChanged = composerImpl.changedInstance(dimens);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (dimensChanged || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new StyleDrawLambda(dimens, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // The remembered lambda is attached to the badge modifier through
                // DrawingUtils.onNodeMeasured, so it runs with the badge node's measured layout.
                UiModifier badgeModifier = DrawingUtils.onNodeMeasured(offsetModifier, (Function1) rememberedValue2);
                // The badge text is the count passed through NumberFormats.compact, in the
                // emphasis weight and badgeTextSize from the typography local.
                SliderComponents.label(NumberFormats.compact(((Number) countState.getValue()).intValue()), badgeModifier, Colors.fromArgb(4294967295L), typography.badgeTextSize, null, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122832);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1510507294);
                composerImpl.end(false);
            }
            // end(true) closes the box node opened at startReusableNode; the replace group inside
            // it has already been closed by end(false).
            composerImpl.end(true);
            // After a full run the recompose block captures the companion modifier, so any later
            // restart also composes without the caller's modifier.
            modifier = modifierCompanion;
        } else {
            // Skipping keeps the previously emitted nodes and slots untouched.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // On restart the block re-invokes the label with the captured modifier, selected and
            // the original flags. Each label in this file passes its own byte (3, 4, 5 and 6),
            // which keeps their LabelRecompose instances apart.
            scopeUpdate.block = new LabelRecompose(modifier, selected, i, (byte) 3);
        }
    }

    /**
     * Draws the icon for the segment SegmentedControl highlights for LastSegment, which that
     * control only emits while its count state is true. It uses the same centred iconBoxSize box
     * and tint rule as CountBadge but has no badge, so it consumes only the dimensions.
     */
    public static final void EmptyLabel(int i, Composer composer, UiModifier modifier, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-432547348);
        int dirty = i | 6 | (composerImpl.changed(selected) ? 32 : 16);
        // Same skip rule as CountBadge: only bit 0 and the low bit of selected are tested.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            float boxSize = dimens.iconBoxSize;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = LayoutModifiers.size(modifierCompanion, boxSize);
            BoxAlignment boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalScope();
            UiModifier materialized = ComposedModifier.materialize(composerImpl, boxModifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateState(composerImpl, boxPolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeNodeUpdater.updateState(composerImpl, locals, ComposeNodeFactories.SET_LOCALS);
            ComposeNodeUpdater.updateState(composerImpl, keyHash, ComposeNodeFactories.SET_KEY_HASH);
            ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeFactories.ON_ATTACH);
            ComposeNodeUpdater.updateState(composerImpl, materialized, ComposeNodeFactories.SET_MODIFIER);
            UiModifier iconModifier = ContentModifiers.inset(modifierCompanion, dimens.iconPadding);
            // The icon comes from IconLoaders.secondaryLabel, and it is shown without a content
            // description string resource.
            IconPainter painter = Painters.painterFor((Icons) IconLoaders.secondaryLabel.getValue(), composerImpl, 0);
            long white = Colors.fromArgb(4294967295L);
            // Tint follows the same half alpha when unselected, full colour when selected rule as
            // the other labels.
            BasicTextHelper.icon(painter, "", iconModifier, !selected ? BorderColor.withAlpha(0.5F, white) : white, composerImpl, 56, 0);
            composerImpl.end(true);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Byte 5 marks this site's LabelRecompose apart from the other labels in this file.
            scopeUpdate.block = new LabelRecompose(modifier, selected, i, (byte) 5);
        }
    }

    /**
     * Draws the icon for the segment that SegmentedControl fills when the state is an
     * EnabledSegment. active selects between two icons and adds uniform inner padding, while
     * enabled only controls the tint. The parameter order differs from the other labels: the
     * modifier comes first and the flags int last.
     */
    public static final void IconLabel(UiModifier modifier, boolean enabled, boolean active, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1574935423);
        // Three parameter slots: bit 1 and 2 from | 6, enabled at 32 or 16, active at 256 or 128.
        // With both unchanged and i = 0 this is 6 | 16 | 128 = 150.
        int dirty = i | 6 | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changed(active) ? 256 : 128);
        UiModifier resultModifier;
        // 147 keeps bits 0, 1, 4 and 7; the result equals 146 only when bit 0 is clear and both
        // booleans were reported unchanged. For 150 the masked value is 146, so the body may be
        // skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            float boxSize = dimens.iconBoxSize;
            // resultModifier replaces the caller's modifier on the run path and is what the
            // restart block captures; the skip path keeps the caller's value instead.
            resultModifier = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = LayoutModifiers.size(resultModifier, boxSize);
            BoxAlignment boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalScope();
            UiModifier materialized = ComposedModifier.materialize(composerImpl, boxModifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateState(composerImpl, boxPolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeNodeUpdater.updateState(composerImpl, locals, ComposeNodeFactories.SET_LOCALS);
            ComposeNodeUpdater.updateState(composerImpl, keyHash, ComposeNodeFactories.SET_KEY_HASH);
            ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeFactories.ON_ATTACH);
            ComposeNodeUpdater.updateState(composerImpl, materialized, ComposeNodeFactories.SET_MODIFIER);
            UiModifier iconModifier = ContentModifiers.padded(resultModifier, dimens.iconPadding);
            Icons icon;
            // An active segment wraps the padded icon in a MeasureModifier with innerPadding on
            // all four sides and uses the active icon. An inactive one keeps only the outer
            // padding and the inactive icon.
            if (active) {
                float padding = dimens.innerPadding;
                iconModifier = iconModifier.then(new MeasureModifier(padding, padding, padding, padding, false));
                icon = (Icons) IconLoaders.activeIcon.getValue();
            } else {
                icon = (Icons) IconLoaders.inactiveIcon.getValue();
            }
            IconPainter painter = Painters.painterFor(icon, composerImpl, 0);
            String description = Strings.resolve((StringResource) StringResources.iconDescription.getValue(), composerImpl, 0);
            long white = Colors.fromArgb(4294967295L);
            // enabled, not active, drives the tint: a disabled segment is drawn at alpha 0.5 even
            // when active.
            BasicTextHelper.icon(painter, description, iconModifier, !enabled ? BorderColor.withAlpha(0.5F, white) : white, composerImpl, 8, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // IconLabelRecompose takes the two booleans separately because this label has one more
            // parameter than the LabelRecompose sites.
            scopeUpdate.block = new IconLabelRecompose(resultModifier, enabled, active, i);
        }
    }

    /**
     * Shows an avatar for the segment SegmentedControl highlights for LeftSegment, using the label
     * from the MeetingInfo local. A "+"-prefixed compact count is overlaid in the top end corner
     * when that count is positive. Four composition locals are read, so changes in any of them can
     * restart this label.
     */
    public static final void OverflowBadge(int i, Composer composer, UiModifier modifier, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-203949103);
        int dirty = i | 6 | (composerImpl.changed(selected) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            ShapeScheme shapeScheme = (ShapeScheme) composerImpl.consume(LocalShapes.local);
            MeetingInfo meetingInfo = (MeetingInfo) composerImpl.consume(LocalMeetingInfo.local);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
            // SegmentLambdas with byte 0 is remembered once and feeds the count state below,
            // separate from the FlowProducers used by CountBadge.
            if (rememberedValue == emptyMarker) {
                rememberedValue = new SegmentLambdas((byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeState countState = androidx.compose.runtime.e.b((StateSource) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedValue, composerImpl, 1), null, composerImpl, 0, 3);
            // Unlike the other labels, the box is sized to segmentSize and aligns children to the
            // top start, so the avatar fills the segment and only the badge is moved to the
            // corner.
            float segmentSize = dimens.segmentSize;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = LayoutModifiers.size(modifierCompanion, segmentSize);
            BoxAlignment boxPolicy = BoxPolicies.create(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalScope();
            UiModifier materialized = ComposedModifier.materialize(composerImpl, boxModifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateState(composerImpl, boxPolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeNodeUpdater.updateState(composerImpl, locals, ComposeNodeFactories.SET_LOCALS);
            ComposeNodeUpdater.updateState(composerImpl, keyHash, ComposeNodeFactories.SET_KEY_HASH);
            ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeFactories.ON_ATTACH);
            ComposeNodeUpdater.updateState(composerImpl, materialized, ComposeNodeFactories.SET_MODIFIER);
            UiModifier avatarModifier = ContentModifiers.padded(modifierCompanion, dimens.innerPadding);
            // A border is drawn only when selected and a label is present
            UiModifier styledModifier = selected && !TextChecks.isBlank(meetingInfo.label) ? avatarModifier.then(Borders.border(dimens.borderWidth, Colors.fromArgb(4294967295L), modifierCompanion, shapeScheme.segment)) : avatarModifier;
            String label = meetingInfo.label;
            LazyIcon placeholder = IconCache.avatarPlaceholder;
            // The same placeholder icon is passed for both icon arguments of the avatar, and the
            // border decision from the line above travels in styledModifier.
            Avatars.avatar(styledModifier, label, (Icons) placeholder.getValue(), (Icons) placeholder.getValue(), composerImpl, 0, 0);
            // As in CountBadge, zero or negative counts produce an empty replace group with its
            // own key.
            if (((Number) countState.getValue()).intValue() > 0) {
                composerImpl.startReplaceGroup(568654400);
                Alignment2D topEnd = Alignments.TOP_END;
                UiModifier alignedModifier = ModifierApplier.INSTANCE.applyStyle(modifierCompanion, topEnd);
                boolean dimensChanged = composerImpl.changedInstance(dimens);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (dimensChanged || rememberedValue2 == emptyMarker) {
                    // Byte 1 gives this badge a different draw lambda from CountBadge's byte 0. It
                    // is still rebuilt only when the Dimens instance changes.
                    rememberedValue2 = new StyleDrawLambda(dimens, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // No offset is applied here, so the badge sits exactly at the top end alignment of
                // the segment box.
                UiModifier badgeModifier = DrawingUtils.onNodeMeasured(alignedModifier, (Function1) rememberedValue2);
                // The count text is prefixed with a plus sign; the rest of the styling matches
                // CountBadge's badge.
                SliderComponents.label("+".concat(NumberFormats.compact(((Number) countState.getValue()).intValue())), badgeModifier, Colors.fromArgb(4294967295L), typography.badgeTextSize, null, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122832);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(569082231);
                composerImpl.end(false);
            }
            // Closes the segment box node after the optional badge group has been closed.
            composerImpl.end(true);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LabelRecompose(modifier, selected, i, (byte) 4);
        }
    }

    /**
     * Emits the horizontal row of segments and wires each one to its click callback. SingleSegment
     * maps to onFirstClick with CountBadge, CenterSegment to onThirdClick with TextLabel,
     * EnabledSegment to onEnabledClick with IconLabel, LastSegment to onFourthClick with
     * EmptyLabel, and LeftSegment to onSingleClick with OverflowBadge. state must not be null,
     * because state.equals is called on it. The segment order depends on the matching flag and the
     * expanded state, and the last segment appears only while the count state is true.
     */
    public static final void SegmentedControl(UiModifier modifier, SegmentState state, Function0 onFirstClick, Function0 onSingleClick, Function0 onEnabledClick, Function0 onThirdClick, Function0 onFourthClick, Composer composer, int i) {
        Alignment2D center = Alignments.CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1614657366);
        // Slot 0 is the modifier, at 4 when changed and 2 when not, combined with the caller's
        // flags.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        // The state, onFirstClick, onThirdClick and onFourthClick slots are probed only when the
        // caller left those bits empty; onSingleClick's slot is probed the same way, while
        // onEnabledClick is always probed.
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(onFirstClick) ? 256 : 128;
        }
        int dirty2 = ((i & 3072) == 0 ? dirty | (composerImpl.changedInstance(onSingleClick) ? 2048 : 1024) : dirty) | (composerImpl.changedInstance(onEnabledClick) ? 16384 : 8192);
        if ((i & 196608) == 0) {
            dirty2 |= composerImpl.changedInstance(onThirdClick) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty2 |= composerImpl.changedInstance(onFourthClick) ? 1048576 : 524288;
        }
        // 599186 is the sum of the low bit of each of the seven slots (2, 16, 128, 1024, 8192,
        // 65536 and 524288), and 599187 adds bit 0. The test equals 599186, allowing a skip, only
        // when bit 0 is clear and every slot's low bit is set.
        if (composerImpl.shouldExecute(dirty2 & 1, (599187 & dirty2) != 599186)) {
            ShapeScheme shapeScheme = (ShapeScheme) composerImpl.consume(LocalShapes.local);
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            // flags is read from the app config holder on each run, and its matchingEnabled value
            // decides the segment layout together with the expanded state.
            StateFlags flags = ((AppConfigHolder) composerImpl.consume(AppConfigKey.local)).flags();
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
            // FlowProducers with byte 28 is remembered once; the holder built from it exposes the
            // flow whose collected Boolean is the expanded state.
            if (rememberedValue == emptyMarker) {
                rememberedValue = new FlowProducers((byte) 28);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeState expandedState = androidx.compose.runtime.e.b(((ExpandedStateHolder) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedValue, composerImpl, 1)).flow, null, composerImpl, 0, 3);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                // SegmentLambdas with byte 1 supplies the holder whose flow becomes countState.
                // Its Boolean value decides whether the last segment is emitted.
                rememberedValue2 = new SegmentLambdas((byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ComposeState countState = androidx.compose.runtime.e.b(((CountStateHolder) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedValue2, composerImpl, 1)).flow, null, composerImpl, 0, 3);
            boolean isEnabledSegment = state instanceof EnabledSegment;
            // active can only be true for an EnabledSegment; every other state passes false to
            // IconLabel.
            boolean active = isEnabledSegment && ((EnabledSegment) state).active;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new SchemaSupplier((byte) 19);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The caller's modifier carries an interaction handler built from the remembered
            // SchemaSupplier lambda. The flags passed down are the modifier's change bits (dirty2
            // & 14) plus 48.
            UiModifier rowModifier = Clip.apply(InteractionModifiers.onInteraction(modifier, (Function0) rememberedValue3, composerImpl, (dirty2 & 14) | 48));
            float bottomPadding = dimens.rowBottomPadding;
            float segmentSize = dimens.segmentSize;
            UiModifier paddedRow = LayoutModifiers.padding(rowModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            ShapeValue segmentShape = shapeScheme.segment;
            // The row is padded at the bottom by rowBottomPadding, clipped and shaped with the
            // segment shape, and then sized with segmentSize.
            UiModifier shapedRow = LayoutModifiers.size(ShapeModifiers.withShape(ClipShape.clip(paddedRow, segmentShape), segmentShape), segmentSize);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Children start at the leading edge and are centred vertically, so every segment box
            // lines up on one axis.
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalScope();
            UiModifier materialized = ComposedModifier.materialize(composerImpl, shapedRow);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setter and attach references are reused by every nested segment node below, so
            // each segment receives the same five updates as the row.
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeNodeUpdater.updateState(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeFactories.SET_LOCALS;
            ComposeNodeUpdater.updateState(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            ComposeNodeUpdater.updateState(composerImpl, keyHashValue, setKeyHash);
            NodeAction onAttach = ComposeNodeFactories.ON_ATTACH;
            ComposeNodeUpdater.sideEffect(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeNodeUpdater.updateState(composerImpl, materialized, setModifier);
            boolean matchingEnabled = flags.matchingEnabled;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            BasicShape rectangle = BasicShapes.DEFAULT;
            // With matching enabled and the expanded state set, the enabled segment moves behind the text segment
            if (matchingEnabled && ((Boolean) expandedState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(292305928);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(291878283);
                // Every segment follows this recipe: clip to the segment shape, add the 0.1 alpha
                // fill when the state matches, and pass the result with the segment's callback
                // into androidx.compose.foundation.b.b. The result is then sized and padded with
                // segmentSize.
                UiModifier enabledSegment = ClipShape.clip(modifierCompanion, segmentShape);
                if (isEnabledSegment) {
                    enabledSegment = enabledSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, Colors.fromArgb(4294967295L)), rectangle));
                }
                UiModifier enabledModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(androidx.compose.foundation.b.b(enabledSegment, false, null, onEnabledClick, 15), segmentSize), segmentSize, 0.0F, 2);
                BoxAlignment enabledPolicy = BoxPolicies.create(center, false);
                int enabledKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocals enabledLocals = composerImpl.currentCompositionLocalScope();
                UiModifier enabledMaterialized = ComposedModifier.materialize(composerImpl, enabledModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.updateState(composerImpl, enabledPolicy, setMeasurePolicy);
                ComposeNodeUpdater.updateState(composerImpl, enabledLocals, setLocals);
                // Combines the key hash update and the attach side effect that the top-level nodes
                // issue as two separate calls.
                NodeHelpers.setKeyHashAndAttach(enabledKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeNodeUpdater.updateState(composerImpl, enabledMaterialized, setModifier);
                // The enabled segment's label gets isEnabledSegment as its enabled flag and
                // receives flags 0, so it compares its booleans itself.
                IconLabel(null, isEnabledSegment, active, composerImpl, 0);
                composerImpl.end(true);
                // end(true) closes the segment node, and end(false) closes the replace group
                // opened for this branch.
                composerImpl.end(false);
            }
            UiModifier firstSegment = ClipShape.clip(modifierCompanion, segmentShape);
            SingleSegment singleSegment = SingleSegment.INSTANCE;
            // The first segment is always emitted, and its fill and its label's selected flag both
            // come from equality with SingleSegment.
            if (state.equals(singleSegment)) {
                firstSegment = firstSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, Colors.fromArgb(4294967295L)), rectangle));
            }
            UiModifier firstModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(androidx.compose.foundation.b.b(firstSegment, false, null, onFirstClick, 15), segmentSize), segmentSize, 0.0F, 2);
            BoxAlignment firstPolicy = BoxPolicies.create(center, false);
            int firstKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals firstLocals = composerImpl.currentCompositionLocalScope();
            UiModifier firstMaterialized = ComposedModifier.materialize(composerImpl, firstModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateState(composerImpl, firstPolicy, setMeasurePolicy);
            ComposeNodeUpdater.updateState(composerImpl, firstLocals, setLocals);
            NodeHelpers.setKeyHashAndAttach(firstKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeNodeUpdater.updateState(composerImpl, firstMaterialized, setModifier);
            // CountBadge is passed 0 flags and a null modifier.
            CountBadge(0, composerImpl, null, state.equals(singleSegment));
            composerImpl.end(true);
            // The condition is re-read here rather than reusing the earlier result, so both
            // branches depend on the same flag and expanded state value within one run.
            if (flags.matchingEnabled && ((Boolean) expandedState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(292771951);
                UiModifier textSegment = ClipShape.clip(modifierCompanion, segmentShape);
                CenterSegment centerSegment = CenterSegment.INSTANCE;
                // The text segment is filled, and TextLabel is shown as selected, only when the
                // state equals CenterSegment.
                if (state.equals(centerSegment)) {
                    textSegment = textSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, Colors.fromArgb(4294967295L)), rectangle));
                }
                UiModifier textModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(androidx.compose.foundation.b.b(textSegment, false, null, onThirdClick, 15), segmentSize), segmentSize, 0.0F, 2);
                BoxAlignment textPolicy = BoxPolicies.create(center, false);
                int textKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocals textLocals = composerImpl.currentCompositionLocalScope();
                UiModifier textMaterialized = ComposedModifier.materialize(composerImpl, textModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.updateState(composerImpl, textPolicy, setMeasurePolicy);
                ComposeNodeUpdater.updateState(composerImpl, textLocals, setLocals);
                NodeHelpers.setKeyHashAndAttach(textKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeNodeUpdater.updateState(composerImpl, textMaterialized, setModifier);
                TextLabel(0, composerImpl, null, state.equals(centerSegment));
                composerImpl.end(true);
                // Emitted in this branch only, this enabled segment repeats the fill, callback and
                // IconLabel call of the first branch but comes after the text segment.
                UiModifier enabledSegment = ClipShape.clip(modifierCompanion, segmentShape);
                UiModifier enabledModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(androidx.compose.foundation.b.b(isEnabledSegment
                        ? enabledSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, Colors.fromArgb(4294967295L)), rectangle)) : enabledSegment, false, null, onEnabledClick, 15),
                        segmentSize), segmentSize, 0.0F, 2);
                BoxAlignment enabledPolicy = BoxPolicies.create(center, false);
                int enabledKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocals enabledLocals = composerImpl.currentCompositionLocalScope();
                UiModifier enabledMaterialized = ComposedModifier.materialize(composerImpl, enabledModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.updateState(composerImpl, enabledPolicy, setMeasurePolicy);
                ComposeNodeUpdater.updateState(composerImpl, enabledLocals, setLocals);
                NodeHelpers.setKeyHashAndAttach(enabledKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeNodeUpdater.updateState(composerImpl, enabledMaterialized, setModifier);
                IconLabel(null, isEnabledSegment, active, composerImpl, 0);
                composerImpl.end(true);
                // Closes the replace group that wraps both the text and the enabled segments.
                composerImpl.end(false);
            } else {
                // When matching is off or not expanded, neither the text segment nor a second
                // enabled segment is emitted.
                composerImpl.startReplaceGroup(293595528);
                composerImpl.end(false);
            }
            // countState is read as a Boolean here, and only true adds the last segment with
            // EmptyLabel.
            if (((Boolean) countState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(293638990);
                UiModifier lastSegment = ClipShape.clip(modifierCompanion, segmentShape);
                LastSegment lastSegmentState = LastSegment.INSTANCE;
                if (state.equals(lastSegmentState)) {
                    lastSegment = lastSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, Colors.fromArgb(4294967295L)), rectangle));
                }
                UiModifier lastModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(androidx.compose.foundation.b.b(lastSegment, false, null, onFourthClick, 15), segmentSize), segmentSize, 0.0F, 2);
                BoxAlignment lastPolicy = BoxPolicies.create(center, false);
                int lastKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocals lastLocals = composerImpl.currentCompositionLocalScope();
                UiModifier lastMaterialized = ComposedModifier.materialize(composerImpl, lastModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.updateState(composerImpl, lastPolicy, setMeasurePolicy);
                ComposeNodeUpdater.updateState(composerImpl, lastLocals, setLocals);
                NodeHelpers.setKeyHashAndAttach(lastKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeNodeUpdater.updateState(composerImpl, lastMaterialized, setModifier);
                // EmptyLabel is selected only when the state equals LastSegment.
                EmptyLabel(0, composerImpl, null, state.equals(lastSegmentState));
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(294033000);
                composerImpl.end(false);
            }
            // The left segment is always emitted last, and onSingleClick, not onFirstClick, is its
            // click callback.
            UiModifier leftSegment = ClipShape.clip(modifierCompanion, segmentShape);
            LeftSegment leftSegmentState = LeftSegment.INSTANCE;
            UiModifier leftModifier = LayoutModifiers.paddingXY(LayoutModifiers.size(androidx.compose.foundation.b.b(state.equals(leftSegmentState)
                    ? leftSegment.then(Background.fill(modifierCompanion, BorderColor.withAlpha(0.1F, Colors.fromArgb(4294967295L)), rectangle)) : leftSegment, false, null, onSingleClick, 15), segmentSize), segmentSize,
                    0.0F, 2);
            BoxAlignment leftPolicy = BoxPolicies.create(center, false);
            int leftKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals leftLocals = composerImpl.currentCompositionLocalScope();
            UiModifier leftMaterialized = ComposedModifier.materialize(composerImpl, leftModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateState(composerImpl, leftPolicy, setMeasurePolicy);
            ComposeNodeUpdater.updateState(composerImpl, leftLocals, setLocals);
            NodeHelpers.setKeyHashAndAttach(leftKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeNodeUpdater.updateState(composerImpl, leftMaterialized, setModifier);
            // OverflowBadge is shown as selected only when the state equals LeftSegment.
            OverflowBadge(0, composerImpl, null, state.equals(leftSegmentState));
            composerImpl.end(true);
            // The second end(true) closes the row node that holds all the segments.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the exact parameters, including the caller's modifier,
            // and the original flags.
            scopeUpdate.block = new SegmentRecompose(modifier, state, onFirstClick, onSingleClick, onEnabledClick, onThirdClick, onFourthClick, i, (byte) 2);
        }
    }

    /**
     * Lays the caller's content and the segmented control into one box. The content is composed
     * first with the elevation value provided, and the control follows, aligned to the bottom
     * centre. The click callbacks arrive in a different parameter order from SegmentedControl and
     * are passed through by name, so each callback still reaches its own segment.
     */
    public static final void SegmentedControlHost(SegmentState state, Function0 onFirstClick, Function0 onThirdClick, Function0 onSingleClick, Function0 onEnabledClick, Function0 onFourthClick, ComposableContent content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1209244515);
        // State has no probe of its own here, so its bits come only from i. onFirstClick is probed
        // when its bits are empty, while onThirdClick, onSingleClick and onEnabledClick are always
        // probed. Their slots sit at 32/16, 256/128, 2048/1024 and 16384/8192.
        int dirty = ((i & 48) == 0 ? i | (composerImpl.changedInstance(onFirstClick) ? 32 : 16) : i) | (composerImpl.changedInstance(onThirdClick) ? 256 : 128)
                | (composerImpl.changedInstance(onSingleClick) ? 2048 : 1024) | (composerImpl.changedInstance(onEnabledClick) ? 16384 : 8192);
        if ((i & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onFourthClick) ? 131072 : 65536;
        }
        // Same 599186 low bit pattern as SegmentedControl, covering bit 0 and this function's own
        // seven slots.
        if (composerImpl.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            BoxAlignment boxPolicy = BoxPolicies.create(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalScope();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The box is materialised from the bare companion, so it adds no size or padding of
            // its own and takes its size from its children.
            UiModifier materialized = ComposedModifier.materialize(composerImpl, modifierCompanion);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateState(composerImpl, boxPolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeNodeUpdater.updateState(composerImpl, locals, ComposeNodeFactories.SET_LOCALS);
            ComposeNodeUpdater.updateState(composerImpl, keyHash, ComposeNodeFactories.SET_KEY_HASH);
            ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeFactories.ON_ATTACH);
            ComposeNodeUpdater.updateState(composerImpl, materialized, ComposeNodeFactories.SET_MODIFIER);
            float elevation = dimens.elevation;
            Dp dp = new Dp(elevation);
            // The caller's content runs inside a composable lambda under the provided elevation
            // value, and it is emitted before the control in the same box.
            Providers.withValue(SegmentedBarKt.defaults.provide(dp), ComposableLambdaFactory.composableLambda(86050839, new ContentLambda(content, (byte) 0), composerImpl), composerImpl, 56);
            Alignment2D bottomCenter = Alignments.BOTTOM_CENTER;
            UiModifier alignedModifier = ModifierApplier.INSTANCE.applyStyle(modifierCompanion, bottomCenter);
            // Remaps this host's change flags onto the parameter slots of SegmentedControl
            int shifted = dirty << 3;
            // Worked mapping: dirty << 3 & 1008 moves state from bits 1-3 to 4-6 and onFirstClick
            // from 4-6 to 7-9. onSingleClick (7168) and onEnabledClick (57344) keep their bits.
            // dirty << 9 & 458752 moves onThirdClick from 7-9 to 16-18, and shifted & 3670016
            // moves onFourthClick from 16-18 to 19-21. The modifier slot stays zero, so
            // SegmentedControl probes it itself.
            SegmentedControl(alignedModifier, state, onFirstClick, onSingleClick, onEnabledClick, onThirdClick, onFourthClick, composerImpl,
                    shifted & 1008 | dirty & 7168 | 57344 & dirty | dirty << 9 & 458752 | shifted & 3670016);
            // Closes the host box after both the content and the control have been emitted.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // This SegmentRecompose constructor takes the host's own parameters, including
            // content, and has no byte tag.
            scopeUpdate.block = new SegmentRecompose(state, onFirstClick, onThirdClick, onSingleClick, onEnabledClick, onFourthClick, content, i);
        }
    }

    /**
     * Draws the icon for the segment SegmentedControl highlights for CenterSegment, which is only
     * emitted in the matching and expanded layout. It follows the same centred box, padding and
     * tint rule as EmptyLabel but adds a resolved content description.
     */
    public static final void TextLabel(int i, Composer composer, UiModifier modifier, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(911277077);
        int dirty = i | 6 | (composerImpl.changed(selected) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            float boxSize = dimens.iconBoxSize;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = LayoutModifiers.size(modifierCompanion, boxSize);
            BoxAlignment boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalScope();
            UiModifier materialized = ComposedModifier.materialize(composerImpl, boxModifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateState(composerImpl, boxPolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeNodeUpdater.updateState(composerImpl, locals, ComposeNodeFactories.SET_LOCALS);
            ComposeNodeUpdater.updateState(composerImpl, keyHash, ComposeNodeFactories.SET_KEY_HASH);
            ComposeNodeUpdater.sideEffect(composerImpl, ComposeNodeFactories.ON_ATTACH);
            ComposeNodeUpdater.updateState(composerImpl, materialized, ComposeNodeFactories.SET_MODIFIER);
            UiModifier iconModifier = ContentModifiers.inset(modifierCompanion, dimens.iconPadding);
            // The icon and its description come from the primary label resources, and the tint
            // follows the same selected rule as the other labels.
            IconPainter painter = Painters.painterFor((Icons) IconCache.primaryLabel.getValue(), composerImpl, 0);
            String description = Strings.resolve((StringResource) StringResources.textDescription.getValue(), composerImpl, 0);
            long white = Colors.fromArgb(4294967295L);
            BasicTextHelper.icon(painter, description, iconModifier, !selected ? BorderColor.withAlpha(0.5F, white) : white, composerImpl, 8, 0);
            composerImpl.end(true);
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Byte 6 marks this site's LabelRecompose apart from the other three label sites.
            scopeUpdate.block = new LabelRecompose(modifier, selected, i, (byte) 6);
        }
    }
}
