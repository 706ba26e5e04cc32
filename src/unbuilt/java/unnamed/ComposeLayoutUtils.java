/*
 * Composes a picker overlay by emitting layout nodes directly through the Composer. RenderOverlay
 * builds a full-width box that records its size in remembered state, adds a graphics layer,
 * pointer input and a callback modifier, then nests RenderContent inside a second box.
 * RenderContent draws a clipped, tinted panel holding a localized title, a segment preview sized
 * by an aspect ratio derived from every SegmentTemplate, and a template selector that reports
 * choices through function1. Both compute changed bitmasks so unchanged arguments can skip
 * recomposition, and both register restarters that replay the call. Sorted-array binary searches,
 * shared empty arrays and a canvas-size copy helper sit alongside.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeLayoutUtils {
    /**
     * These shared zero-length arrays let callers reuse one instance instead of allocating new
     * empty arrays.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Emits the panel for musicPicker and passes function1 to the template selector. i is the
     * caller's changed mask, with bits 1-3 for musicPicker and bits 4-6 for function1.
     */
    public static final void RenderContent(final MusicPicker musicPicker, final Function1 function1, Composer composer, final int i) {
        int i2;
        final MusicPicker musicPicker2 = musicPicker;
        final Function1 function12 = function1;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(804806964);
        int changed = i;
        // When bits 1-2 of i are clear the caller knows nothing about musicPicker, so it is
        // compared here: 4 means changed and 2 means same. Bit 3 of i (value 8) selects an
        // instance comparison instead of changed().
        if ((i & 6) == 0) {
            if (((i & 8) == 0) ? composerImpl.changed(musicPicker2) : composerImpl.changedInstance(musicPicker2)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            changed |= i2;
        }
        // function1 is handled the same way in bits 4-5: 32 if it is a different instance, 16 if
        // it is the same.
        if ((i & 48) == 0) {
            changed |= composerImpl.changedInstance(function12) ? 32 : 16;
        }
        // (changed & 19) != 18 is false only when both slots read same and bit 0 is clear. For
        // example, changed = 18 yields false, while 20 (musicPicker changed) yields true.
        if (ComposerNames.shouldExecute(composerImpl, changed & 1, (changed & 19) != 18)) {
            // Three composition locals supply the spacing and padding values, the title's font
            // size and the panel shape.
            final AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            final AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            SegmentTemplate effectiveTemplate = musicPicker2.effectiveTemplate;
            SegmentTemplate.entries.getClass();
            // Scans every SegmentTemplate. An empty entries list throws NoSuchElementException
            // because there is then no width to scale against.
            EnumIterator enumIterator = new EnumIterator((byte) 0, SegmentTemplate.entries);
            if (!enumIterator.hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            // Each template's width at -6 is scaled by the same factor, and the largest result is
            // kept so the preview fits the widest template.
            float maxWidth = ((SegmentTemplate) enumIterator.next()).scaledWidth(-6.0f) * 0.0027724865f;
            while (enumIterator.hasNext()) {
                maxWidth = Math.max(maxWidth, ((SegmentTemplate) enumIterator.next()).scaledWidth(-6.0f) * 0.0027724865f);
            }
            // The reciprocal becomes the preview's aspect ratio; for example, a largest width of
            // 0.5 gives a ratio of 2.
            float f = 1.0f / maxWidth;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The panel fills the width, is clipped to the panel shape, is tinted with the
            // backdrop color at 60% alpha, and is padded on top only.
            Modifier clipped = ContentAlpha.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), appDimens.panelShape);
            float f2 = appColors.itemSpacing;
            Modifier background = Backgrounds.background(clipped, ColorMath.withAlpha(0.6f, AlignmentValues.BACKDROP_COLOR), ButtonDefaults.SHAPE);

            Modifier padded = PaddingModifiers.padding(background, 0.0F, appColors.topPadding, 0.0F, 0.0F);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

            Modifier modifier2 = padded;

            // The remembered result is installed below as the outer node's measure policy, built
            // with the horizontal-centre alignment.
            BorderStroke borderStroke = new BorderStroke(f2, true, new CoroutineErrors((byte) 6));
            BoxState remember = RememberHelper.remember(borderStroke, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // Nodes are emitted in a fixed order: startNode, then createNode when inserting or
            // useNode to reuse the existing one, then the measure policy, composition locals, key
            // hash and modifier. The setters act on the current node, so they must follow
            // createNode or useNode.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, remember, function2);
            Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, function22);
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(keyHash), function23);
            Function1 function24 = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, function24);
            Function2 function25 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, resolveModifierWithGroup, function25);
            StringResource stringResource = (StringResource) StringKeys.sectionTitle.getValue();

            // Draws the localized section title in the label color at 70% alpha and regular
            // weight, with the font size taken from the lifecycleOwner2 local.
            TextComposable.Text(ComposeUtils3.rememberLocalizedString(stringResource, composerImpl, 0), null, ColorMath.withAlpha(0.7f, AlignmentValues.LABEL_COLOR), lifecycleOwner2.fontSize, null, FontWeight.Regular, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);

            // The preview box fills the height and takes its width from the ratio. That ratio
            // comes from all templates, so the box shape does not change with the selected
            // template.
            Modifier ratioModifier = RatioModifiers.aspectRatio(f, SizeKt.fillMaxHeight(modifierCompanion, 1.0f), false);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, ratioModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, function2);
            NodeUpdater.set(composerImpl, localMap2, function22);
            // The inner node repeats the same setter sequence, with the key-hash and reconcile
            // steps combined into one helper call.
            CompositeKeyHelper.applyCompositeKey(keyHash2, composerImpl, function23, composerImpl, function24);
            NodeUpdater.set(composerImpl, resolveModifierWithGroup2, function25);
            // The first and third providers are remembered once and never rebuilt.
            Object cached = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (cached == emptyMarker) {
                cached = new IndexedProvider((byte) 21);
                composerImpl.updateRememberedValue(cached);
            }
            Function0 function02 = (Function0) cached;
            // The template provider is keyed on the ordinal, so it is rebuilt whenever
            // effectiveTemplate changes and reused otherwise.
            boolean templateChanged = composerImpl.changed(effectiveTemplate.ordinal());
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
            // The three providers are combined into one modifier for the preview, which also
            // receives the template, the track and the playing state.
            SegmentPreview.render(ComposeSupport.buildModifier(function02, function03, (Function0) cached3), effectiveTemplate, musicPicker2.track, musicPicker2.playing, composerImpl, 0, 0);
            // Closes the aspect-ratio box. The selector that follows is therefore a child of the
            // outer node, which the second end closes.
            ComposerNames.end(composerImpl, true);
            // changed << 3 & 896 moves function1's bits 4-6 to bits 7-9, the callee's third
            // parameter slot; for example, 16 (same) becomes 128.
            TemplateControls.selector(null, effectiveTemplate, function12, composerImpl, changed << 3 & 896);
            ComposerNames.end(composerImpl, true);
        } else {
            // Skipping leaves the previously emitted nodes untouched.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can be restarted. The restarter
        // replays the call with the original i, so the caller's knowledge about the arguments is
        // kept.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableRestarter(musicPicker2, function12, i, (byte) 29));
        }
    }

    /**
     * Emits the overlay box around RenderContent. modifier2 is used only on the skip path, where
     * it is handed to the restarter.
     */
    public static final void RenderOverlay(Modifier modifier2, final PickerState pickerState, final Function0 function0, final MusicPicker musicPicker, final Function1 function1, Composer composer, final int i) {
        // pickerState, function0 and function1 are null-checked here; musicPicker and modifier2
        // are not.
        pickerState.getClass();
        function0.getClass();
        function1.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-821230483);
        // Slot 0 is set to 6 without comparing the modifier. pickerState, musicPicker and
        // function1 are compared here (32/16, 2048/1024 and 16384/8192). function0's slot at bits
        // 7-9 carries only what the caller put in i.
        int changed = i | 6 | (composerImpl.changed(pickerState) ? 32 : 16) | (composerImpl.changedInstance(musicPicker) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192);
        Modifier result;
        // 9363 selects bit 0 plus the same-bit of five slots, so the body is skipped only when all
        // five read same. That includes bit 128 for function0, which only the caller's i can set,
        // so with i = 0 the body always runs.
        if (ComposerNames.shouldExecute(composerImpl, changed & 1, (changed & 9363) != 9362)) {
            Object cached = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (cached == emptyMarker) {
                // The size state starts at DurationValue(0) and is remembered across
                // recompositions. Under structural equality, writing an equal value is not treated
                // as a change.
                cached = SnapshotStateKt.mutableStateOf(new DurationValue(0L), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cached);
            }
            MutableState mutableState = (MutableState) cached;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Object cached1 = composerImpl.rememberedValue();
            if (cached1 == emptyMarker) {
                // The size listener is created once around that same state and handed to
                // onSizeChanged.
                cached1 = new StateSetterFunction(mutableState, (byte) 9);
                composerImpl.updateRememberedValue(cached1);
            }
            Modifier sized = LayoutCallbacks.onSizeChanged(fillWidth, (Function1) cached1);
            androidx.compose.ui.Alignment biasAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, sized);
            ComposeUiNode.Companion.getClass();
            Function0 function0Q = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();

            boolean z = composerImpl.getInserting();
            if (z) {
                composerImpl.createNode(function0Q);
            } else {
                composerImpl.useNode();
            }
            Function2 function2Q = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, function2Q);
            Function2 function2Q2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, function2Q2);
            Function2 function2Q3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(keyHash), function2Q3);
            Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, placeholder);
            Function2 function2Q4 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, resolveModifierWithGroup, function2Q4);
            // (changed & 112) == 32 means pickerState was reported changed. The layer block is
            // then rebuilt so it captures the new pickerState together with the size state.
            boolean z2 = (changed & 112) == 32;
            Object cached2 = composerImpl.rememberedValue();
            if (z2 || cached2 == emptyMarker) {
                cached2 = new SwitchingLambda(pickerState, mutableState, (byte) 18);
                composerImpl.updateRememberedValue(cached2);
            }
            // Layer first, then clipToBounds, both on a fresh Modifier.Companion chain rather than
            // on the sized modifier.
            Modifier modifier2B = ContentAlpha.clipToBounds(ClipModifierFactory.layer(modifierCompanion, (Function1) cached2));
            Unit unit = Unit.INSTANCE;
            Object cached3 = composerImpl.rememberedValue();
            if (cached3 == emptyMarker) {
                // The pointer handler is a shared constant. Its Unit key means pointerInput never
                // restarts it because of a key change.
                cached3 = PointerHandler.SCROLL;
                composerImpl.updateRememberedValue(cached3);
            }
            Modifier modifier2A = PointerModifiers.pointerInput(modifier2B, unit, (PointerInputEventHandler) cached3);

            boolean z3 = (changed & 112) == 32;
            Object cached4 = composerImpl.rememberedValue();
            if (z3 || cached4 == emptyMarker) {
                // The callback modifier captures pickerState and function0 but is rebuilt only
                // when pickerState changes, so a new function0 on its own keeps the old capture.
                cached4 = new ScaffoldContent(pickerState, function0, (byte) 6);
                composerImpl.updateRememberedValue(cached4);
            }
            Modifier modifier2D = ParticipantRowKt.withCallback(modifier2A, (SuspendFunction) cached4);
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, modifier2D);

            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0Q);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy2, function2Q);
            NodeUpdater.set(composerImpl, localMap2, function2Q2);
            CompositeKeyHelper.applyCompositeKey(keyHash2, composerImpl, function2Q3, composerImpl, placeholder);
            NodeUpdater.set(composerImpl, resolveModifierWithGroup2, function2Q4);
            // changed >> 9 moves musicPicker's bits 10-11 to 1-2 and function1's bits 13-14 to
            // 4-5, and 8 asks RenderContent to use instance comparison. For example, musicPicker
            // changed (2048) with function1 same (8192) gives 8 | 4 | 16 = 28.
            int shifted = changed >> 9;
            RenderContent(musicPicker, function1, composerImpl, 8 | shifted & 14 | shifted & 112);
            ComposerNames.end(composerImpl, true);
            // The two ends close the inner callback box and then the outer sized box.
            ComposerNames.end(composerImpl, true);
            // After running, the restarter receives Modifier.Companion, not the caller's
            // modifier2.
            result = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            result = modifier2;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new OverlayRestarter(result, pickerState, function0, musicPicker, function1, i, (byte) 0));
        }
    }

    // Returns the index of the key, or the bitwise complement of its insertion point.
    public static final int binarySearchInt(int i, int i2, int[] iArr) {
        // Searches only the first i elements, which must be ascending. With {1, 3, 5}, i = 3 and
        // key 4, the range narrows to lo = 2, hi = 1 and ~2 = -3 is returned. A negative result r
        // therefore means "insert at ~r".
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift halves the sum correctly even when lo + hi exceeds
            // Integer.MAX_VALUE.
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
        return ~i4;
    }

    /**
     * Copies the canvas frame's width and height into encoderConfig, reading both from drawScope
     * on each call.
     */
    public static final void applyInsets(DrawScope drawScope, EncoderConfig encoderConfig) {
        encoderConfig.setSize(drawScope.getCanvasFrame().width(), drawScope.getCanvasFrame().height());
    }

    // Returns the index of the key, or the bitwise complement of its insertion point.
    public static final int binarySearchLong(long[] jArr, int i, long j) {
        // Performs the same search over longs, with the array first and the key last. Searching
        // {10, 20} with i = 2 returns 1 for key 20 and ~0 = -1 for key 5.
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
