/*
 * Composes a picker overlay through the Compose runtime's low-level API, and also offers binary
 * search over a sorted int or long prefix plus a helper that copies a canvas frame size into an
 * encoder config. RenderOverlay emits a full-width box that records its size in remembered state,
 * nests a clipped, pointer-handling box inside it and calls RenderContent there, remapping its own
 * changed bits to RenderContent's slots. RenderContent emits a title, an aspect-ratio preview of
 * the effective template and a template selector inside one node.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeLayoutUtils {
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * i carries the caller's changed bits: the force bit 1, then three bits per parameter, with
     * musicPicker in bits 1-3 and function1 in bits 4-6.
     */
    public static final void RenderContent(final MusicPicker musicPicker, final Function1 function1, Composer composer, final int i) {
        int i2;
        final MusicPicker musicPicker2 = musicPicker;
        final Function1 function12 = function1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(804806964);
        int changed = i;
        // musicPicker is compared here only when the caller left its state bits empty; 4 records
        // it as different and 2 as same, and caller bit 8 switches the check from changed
        // (equality) to changedInstance.
        if ((i & 6) == 0) {
            if (((i & 8) == 0) ? composerImpl.changed(musicPicker2) : composerImpl.changedInstance(musicPicker2)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            changed |= i2;
        }
        // Same scheme for function1 in the next slot: 32 means different and 16 means same, always
        // compared by instance.
        if ((i & 48) == 0) {
            changed |= composerImpl.changedInstance(function12) ? 32 : 16;
        }
        // Skipping needs a clear force bit and both slots marked same, that is 2 + 16 = 18 under
        // mask 19; any different or forced parameter makes the body run.
        if (composerImpl.shouldExecute(changed & 1, (changed & 19) != 18)) {
            final AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            final AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            SegmentTemplate effectiveTemplate = musicPicker2.effectiveTemplate;
            SegmentTemplate.entries.getClass();
            EnumIterator enumIterator = new EnumIterator((byte) 0, SegmentTemplate.entries);
            // An empty entries list ends the method here, before any node is emitted.
            if (!enumIterator.hasNext()) {
                com.adjust.sdk.sig.v3.a();
                return;
            }
            // The first entry seeds the maximum, and the loop keeps the largest product over all
            // template entries.
            float maxWidth = ((SegmentTemplate) enumIterator.next()).scaledWidth(-6.0f) * 0.0027724865f;
            while (enumIterator.hasNext()) {
                maxWidth = Math.max(maxWidth, ((SegmentTemplate) enumIterator.next()).scaledWidth(-6.0f) * 0.0027724865f);
            }
            // The reciprocal becomes the preview box's width-to-height ratio: a largest product of
            // 0.5 gives 2, so the box is twice as wide as it is tall.
            float f = 1.0f / maxWidth;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 clipped = ContentAlpha.clip(FillModifiers.fillMaxWidth(modifierCompanion, 1.0f), appDimens.panelShape);
            float f2 = appColors.itemSpacing;
            Modifier2 background = BackgroundKt.background(clipped, Color2.withAlpha(0.6f, AlignmentValues.BACKDROP_COLOR), ButtonDefaults.SHAPE);

            Modifier2 padded = PaddingModifiers.padding(background, 0.0f, appColors.topPadding, 0.0f, 0.0f, 13);
            HorizontalAlignment alignment = FlagHolder.CENTER_HORIZONTALLY;

            Modifier2 modifier2 = padded;

            BorderStroke borderStroke = new BorderStroke(f2, true, new CoroutineErrors((byte) 6));
            // The outer node's measure policy is built from itemSpacing and center-horizontal
            // alignment and remembered across passes.
            BoxState remember = RememberHelper.remember(borderStroke, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier2);
            ComposeNodeFactory.Companion.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            // On first composition (inserting) a new layout node is created from the factory;
            // otherwise the node already at this position is reused. Each startNode must be
            // matched by an end(true).
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater function2 = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, remember, function2);
            NodeUpdater function22 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, localMap, function22);
            NodeUpdater function23 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, Integer.valueOf(keyHash), function23);
            NodeCallback function24 = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, function24);
            NodeUpdater function25 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, resolveModifierWithGroup, function25);
            StringResource stringResource = (StringResource) StringKeys.sectionTitle.getValue();

            TextComposableKt.Text(ComposeUtils3.rememberLocalizedString(stringResource, composerImpl, 0), null, Color2.withAlpha(0.7f, AlignmentValues.LABEL_COLOR), lifecycleOwner2.fontSize, null, FontWeight.Regular, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);

            Modifier2 ratioModifier = RatioModifiers.aspectRatio(f, FillModifiers.fillMaxHeight(modifierCompanion, 1.0f), false);
            MeasurePolicy boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
            int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, ratioModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxPolicy, function2);
            ComposeHelpers5.updateState(composerImpl, localMap2, function22);
            CompositeKeyHelper.applyCompositeKey(keyHash2, composerImpl, function23, composerImpl, function24);
            ComposeHelpers5.updateState(composerImpl, resolveModifierWithGroup2, function25);
            // Remembered slots are positional: these rememberedValue calls must keep their order
            // and count on every pass, or values are read from the wrong slot. EMPTY marks a slot
            // not yet filled.
            Object cached = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (cached == emptyMarker) {
                cached = new IndexedProvider((byte) 21);
                composerImpl.updateRememberedValue(cached);
            }
            Function0 function02 = (Function0) cached;
            // changedInt both compares and records the ordinal, so the template provider is
            // rebuilt only when the template changes; the two IndexedProvider lambdas are built
            // once.
            boolean templateChanged = composerImpl.changedInt(effectiveTemplate.ordinal());
            Object cached2 = composerImpl.rememberedValue();
            if (templateChanged || cached2 == emptyMarker) {
                cached2 = new TemplateProvider((byte) 14, effectiveTemplate);
                composerImpl.updateRememberedValue(cached2);
            }
            Function0 function03 = (Function0) cached2;
            Object cached3 = composerImpl.rememberedValue();
            if (cached3 == emptyMarker) {
                cached3 = new IndexedProvider((byte) 22);
                composerImpl.updateRememberedValue(cached3);
            }
            SegmentPreview.render(ComposeSupport.buildModifier(function02, function03, (Function0) cached3), effectiveTemplate, musicPicker2.track, musicPicker2.playing, composerImpl, 0, 0);
            composerImpl.end(true);
            // Shifting by 3 moves function1's bits from slot 1 (16-64) to slot 2 (128-512), its
            // position in the selector call; for example, 32 becomes 256, which still means
            // different.
            TemplateControls.selector(null, effectiveTemplate, function12, composerImpl, changed << 3 & 896);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // When the runtime returns a scope, its block re-runs this function with the same
            // picker and callback and the caller's original i, not the locally computed bits.
            scopeUpdate.block = new ComposableRestarter(musicPicker2, function12, i, (byte) 29);
        }
    }

    /**
     * In changed, the slots are modifier2 (bits 1-3), pickerState (4-6), function0 (7-9),
     * musicPicker (10-12) and function1 (13-15).
     */
    public static final void RenderOverlay(Modifier2 modifier2, final PickerState pickerState, final Function0 function0, final MusicPicker musicPicker, final Function1 function1, Composer composer, final int i) {
        // getClass on each required argument throws NullPointerException at once for a null value.
        pickerState.getClass();
        function0.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-821230483);
        // Slot 0 is forced to 6, the static pattern, and the composer checks set different or same
        // bits for three other slots. function0's slot is not checked here, so only the caller's i
        // can fill it.
        int changed = i | 6 | (composerImpl.changed(pickerState) ? 32 : 16) | (composerImpl.changedInstance(musicPicker) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192);
        Modifier2 result;
        // Mask 9363 keeps the force bit plus the low "same" bit of all five slots, so the body is
        // skipped only when every slot reads same and nothing forces it; for function0 this must
        // come from i.
        if (composerImpl.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            Object cached = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (cached == emptyMarker) {
                cached = androidx.compose.runtime.e.i(new DurationValue(0L));
                composerImpl.updateRememberedValue(cached);
            }
            MutableState mutableState = (MutableState) cached;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = FillModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Object cached1 = composerImpl.rememberedValue();
            if (cached1 == emptyMarker) {
                cached1 = new StateSetterFunction(mutableState, (byte) 9);
                composerImpl.updateRememberedValue(cached1);
            }
            Modifier2 sized = LayoutCallbacks.onSizeChanged(fillWidth, (Function1) cached1);
            BiasAlignment biasAlignment = FlagHolder.BOTTOM_LEFT;
            MeasurePolicy boxPolicy = BoxAlign.boxMeasurePolicy(biasAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, sized);
            ComposeNodeFactory.Companion.getClass();
            Function0 function0Q = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();

            boolean z = composerImpl.inserting;
            if (z) {
                composerImpl.createNode(function0Q);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater function2Q = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, boxPolicy, function2Q);
            NodeUpdater function2Q2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, localMap, function2Q2);
            NodeUpdater function2Q3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, Integer.valueOf(keyHash), function2Q3);
            NodeCallback placeholder = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, placeholder);
            NodeUpdater function2Q4 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, resolveModifierWithGroup, function2Q4);
            // This is true when pickerState was found different (32 in its slot); the layer lambda
            // is then rebuilt around the new state object.
            boolean z2 = (changed & 112) == 32;
            Object cached2 = composerImpl.rememberedValue();
            if (z2 || cached2 == emptyMarker) {
                cached2 = new SwitchingLambda(pickerState, mutableState, (byte) 18);
                composerImpl.updateRememberedValue(cached2);
            }
            Modifier2 modifier2B = ContentAlpha.clipToBounds(ClipModifierFactory.layer(modifierCompanion, (Function1) cached2));
            Unit unit = Unit.INSTANCE;
            Object cached3 = composerImpl.rememberedValue();
            if (cached3 == emptyMarker) {
                // One shared pointer handler is stored once. pointerInput is keyed on Unit, so no
                // key change ever restarts its handling.
                cached3 = PointerHandler.SCROLL;
                composerImpl.updateRememberedValue(cached3);
            }
            Modifier2 modifier2A = PointerModifiers.pointerInput(modifier2B, unit, (PointerInputEventHandler) cached3);

            // The callback lambda, which captures pickerState and function0, is rebuilt when
            // either of them changed.
            boolean z3 = (changed & 112) == 32 | composerImpl.changedInstance(function0);
            Object cached4 = composerImpl.rememberedValue();
            if (z3 || cached4 == emptyMarker) {
                cached4 = new ScaffoldContent(pickerState, function0, (byte) 6);
                composerImpl.updateRememberedValue(cached4);
            }
            Modifier2 modifier2D = ParticipantRowKt.withCallback(modifier2A, (SuspendFunction) cached4);
            MeasurePolicy boxPolicy2 = BoxAlign.boxMeasurePolicy(biasAlignment, false);
            int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier2D);

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0Q);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxPolicy2, function2Q);
            ComposeHelpers5.updateState(composerImpl, localMap2, function2Q2);
            CompositeKeyHelper.applyCompositeKey(keyHash2, composerImpl, function2Q3, composerImpl, placeholder);
            ComposeHelpers5.updateState(composerImpl, resolveModifierWithGroup2, function2Q4);
            // Moves musicPicker's slot to RenderContent's slot 0 and function1's to slot 1, and
            // adds 8 so musicPicker is compared by instance. For example, different (2048) plus
            // same (8192) gives 8 | 4 | 16 = 28.
            int shifted = changed >> 9;
            RenderContent(musicPicker, function1, composerImpl, 8 | shifted & 14 | shifted & 112);
            composerImpl.end(true);
            composerImpl.end(true);
            // A pass that executes hands the restart block the default Modifier companion instead
            // of modifier2; a skipped pass hands back the caller's modifier2.
            result = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            result = modifier2;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OverlayRestarter(result, pickerState, function0, musicPicker, function1, i, (byte) 0);
        }
    }

    // Returns the index of the key, or the bitwise complement of its insertion point.
    public static final int binarySearchInt(int i, int i2, int[] iArr) {
        // Searches the first i entries of iArr, which must be sorted ascending, for i2; with
        // duplicates any matching index may be returned, and an i of 0 gives ~0 = -1.
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        // Example: key 5 in [1, 3, 7] ends with low at 2, giving ~2 = -3; callers recover the
        // insertion point as ~result.
        return ~i4;
    }

    /**
     * Copies the canvas frame's width and height into the encoder config, fetching the frame once
     * for each dimension.
     */
    public static final void applyInsets(DrawScope drawScope, EncoderConfig encoderConfig) {
        encoderConfig.setSize(drawScope.getCanvasFrame().width(), drawScope.getCanvasFrame().height());
    }

    // Returns the index of the key, or the bitwise complement of its insertion point.
    public static final int binarySearchLong(long[] jArr, int i, long j) {
        // Same algorithm for long values, but the array comes first and the size before the key.
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else if (j2 <= j) {
                return i4;
            } else {
                i2 = i4 - 1;
            }
        }
        return ~i3;
    }
}
