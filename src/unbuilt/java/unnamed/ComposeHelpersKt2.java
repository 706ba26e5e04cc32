package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members and serves as a namespace; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class ComposeHelpersKt2 {

    /**
     * Composable entry point for the list editor. n carries the caller's change flags. bl goes to
     * the restart lambda unchanged unless the body runs, in which case it becomes true. None of
     * the eleven callbacks is invoked here; each is forwarded to the panel content, the toolbar or
     * the footer.
     */
    public static final void TagsSection(Modifier2 modifier, ListEditorState listEditorState, Function1 function1,
            Function2 function2, Function0 function0, Function1 function12, RollCallback rollCallback,
            Function1 function13, Function1 function14, Function1 function15, Function1 function16,
            Function1 function17, Function1 function18, boolean bl, Composer2 composer, int n) {
        // Calling getClass on a null parameter throws NullPointerException at once, so a null
        // argument fails before startRestartGroup opens a group; modifier gets no such check.
        listEditorState.getClass();
        // The alignment is read once here and reused for both the toolbar call and the footer
        // call.
        TextAlignment textAlignment = listEditorState.alignment;
        function1.getClass();
        function2.getClass();
        function0.getClass();
        function12.getClass();
        rollCallback.getClass();
        function13.getClass();
        function14.getClass();
        function15.getClass();
        function16.getClass();
        function17.getClass();
        function18.getClass();
        // The cast requires the concrete ComposerImpl2; any other Composer2 implementation fails
        // here with ClassCastException.
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        // This key pairs with endRestartGroup at the end of the method; both the executing branch
        // and the skip branch reach that call.
        composerImpl.startRestartGroup(-746393163);
        // Change flags are packed three bits per parameter, starting one bit up. A parameter adds
        // its higher bit (4, 32, 256, ...) when the composer reports it changed and its lower bit
        // (2, 16, 128, ...) otherwise, OR-ed onto the caller's n. For example, a changed
        // listEditorState adds 32 and an unchanged one adds 16.
        int n1 = n | (composerImpl.changed(modifier) ? 4 : 2);
        int n2 = n1 | (composerImpl.changed(listEditorState) ? 32 : 16);
        int n3 = n2 | (composerImpl.changedInstance(function1) ? 256 : 128)
                | (composerImpl.changedInstance(function2) ? 2048 : 1024)
                | (composerImpl.changedInstance(function0) ? 16384 : 8192)
                | (composerImpl.changedInstance(function12) ? 131072 : 65536)
                | (composerImpl.changedInstance(rollCallback) ? 1048576 : 524288)
                | (composerImpl.changedInstance(function13) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(function14) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(function15) ? 536870912 : 268435456);
        // The remaining three callbacks continue in a second int that restarts at the lowest slot,
        // and a fixed constant is OR-ed in regardless of the changed results.
        int n4 = (composerImpl.changedInstance(function16) ? 4 : 2)
                | (composerImpl.changedInstance(function17) ? 32 : 16)
                | (composerImpl.changedInstance(function18) ? 256 : 128) | 0x6c00;
        // shouldExecute gets the lowest bit of n3 and a flag that is true when either word, under
        // its mask, differs from its fixed comparison pattern; when the body does not execute,
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(n3 & 1, (n3 & 0x12492493) != 306783378 || (n4 & 0x2493) != 9362)) {
            // The spacing values read from this composition local supply the vertical gaps below
            // and are also captured by the panel content.
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            // The replaceable group wraps the loop because it calls rememberLocalizedString twice
            // per ColorPair, so the number of composable calls follows the size of
            // ColorPairTable.pairs.
            composerImpl.startReplaceableGroup(-2071099314);
            // Each preset has a title and a comma-separated list of items, both read from string resources.
            Iterable pairs = (Iterable) ColorPairTable.pairs;
            ArrayList presets = new ArrayList<>(ListSizeHelper.sizeOrDefault(pairs, 10));
            Object remembered = presets;
            for (ColorPair colorPair : (Iterable<ColorPair>) pairs) {
                String title = ComposeUtils3.rememberLocalizedString(colorPair.nameRes, composerImpl, 0);
                Iterable parts = (Iterable) StringsKt.b0(
                        ComposeUtils3.rememberLocalizedString(colorPair.itemsRes, composerImpl, 0), new char[]{','}, 6);
                ArrayList trimmed = new ArrayList<>(ListSizeHelper.sizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(StringsKt.r0(part).toString());
                }
                // Only pieces with at least one character are kept, in their original order; a
                // preset whose pieces are all empty is still added, with an empty item list.
                ArrayList items = new ArrayList<>();
                for (Object item : trimmed) {
                    if (((String) item).length() > 0) {
                        items.add(item);
                    }
                }
                // ListPreset takes the items first and the title second.
                presets.add(new ListPreset(items, title));
            }
            composerImpl.endGroup(false);
            // The freshly built list replaces the remembered one only when the composer reports it
            // changed or the slot is empty. Otherwise the earlier instance is kept, so the
            // changedInstance check on categories sees the same object across passes whose strings
            // did not change.
            boolean listChanged = composerImpl.changed(remembered);
            Object cached = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (!listChanged && cached != empty) {
                remembered = cached;
            } else {
                composerImpl.updateRememberedValue(remembered);
            }
            List categories = (List) remembered;
            Unit unit = Unit.a;
            // The plain | operators make every changed call run on each pass, and the composer
            // matches these calls to slots by position. The effect is rebuilt when
            // listEditorState's slot reads changed, when the categories instance differs, or when
            // rollCallback's slot reads changed.
            boolean effectChanged = (n3 & 0x70) == 32 | composerImpl.changedInstance(categories)
                    | (n3 & 0x380000) == 1048576;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                // The trailing byte is a tag passed to SuspendingBlock; WrappedLabel builds the
                // same class with tag 3 for its focus effect.
                effect = new SuspendingBlock(listEditorState, categories, rollCallback, null, (byte) 2);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect key is the constant Unit, so the key itself never varies between passes;
            // only the effect object held in the slot above is refreshed.
            EffectRunner.runEffect(composerImpl, unit, (Function2) effect);
            // The caller's modifier is extended to fill the whole available size before it becomes
            // the column's modifier.
            Modifier2 filled = FillModifiers.fillMaxSize(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnMeasure.createColumnPolicy(ArrangementPresets.top,
                    AlignmentPresets.start, composerImpl, 0);
            // Layout nodes are emitted in a fixed order: capture the key hash and composition
            // locals, resolve the modifier, start a reusable node, create it or reuse it, then set
            // the measure policy, locals, key hash, attach hook and finally the modifier.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(composerImpl, filled);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 factory = LayoutNodeFactories.create;
            composerImpl.startReusableNode();
            // inserting is true while this position is composed for the first time, so the node is
            // created then and reused on later passes.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, locals, LayoutNodeFactories.setLocalMap);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.attach);
            ComposeHelpers5.updateState(composerImpl, resolved, LayoutNodeFactories.setModifier);
            ModifierCompanion companion = ModifierCompanion.Companion;
            // The panel takes the leftover height through weight 1 with full width. Its content is
            // a keyed composable lambda around StudioPanelLambda, which captures the spacing
            // values, the remembered categories, the roll callback, the state and five of the
            // callbacks.
            PanelContainer.render(WeightModifiers.weight(1.0F, FillModifiers.fillMaxWidth(companion, 1.0F), true), null,
                    ComposableLambdaFactory.composableLambda(214542721,
                            new StudioPanelLambda(appColors, categories, rollCallback, listEditorState, function1,
                                    function2, function0, function12, function18),
                            composerImpl),
                    composerImpl, 3072, 6);
            // The last argument combines n3 shifted right by 6 and n4 shifted left by 24, each
            // masked, so bits from both flag words reach ToolbarSection.
            ToolbarSectionHelper.ToolbarSection(listEditorState.activeControl, listEditorState.fontId,
                    listEditorState.fontColor, listEditorState.backgroundColor, textAlignment, function13, function14,
                    function15, function16, null, composerImpl, n3 >> 6 & 0x1ff0000 | n4 << 24 & 0xe000000);
            // The gap below the toolbar and the spacer after the footer both use
            // appColors.verticalPadding.
            Spacers.spacer(composerImpl, FillModifiers.height(companion, appColors.verticalPadding));
            ToolbarSectionHelper.FooterBar(listEditorState.activeControl, listEditorState.fontColor,
                    listEditorState.backgroundColor, textAlignment, function17, composerImpl, n4 << 9 & 0xe000);
            SpacerExtras.verticalSpacer(companion, appColors.verticalPadding, composerImpl, true);
            // bl becomes true only after the body has run; after a skip, the restart lambda
            // receives the caller's original value.
            bl = true;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is stored. Otherwise the
        // stored lambda calls TagsSection again with the same arguments and the original n, so the
        // change flags are worked out anew on that pass.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TagsSectionLambda(modifier, listEditorState, function1, function2, function0,
                    function12, rollCallback, function13, function14, function15, function16, function17, function18,
                    bl, n);
        }
    }

    /**
     * The preset, the font entry and the first color each come from CollectionsKt.m0 applied to a
     * collection and RandomSelector.random. The list must hold ListPreset elements, or the cast
     * fails.
     */
    public static final void pickRandomTags(List list, RollCallback rollCallback) {
        Collection collection = (Collection) list;
        RandomSource random = RandomSelector.random;
        ListPreset listPreset = (ListPreset) CollectionsKt.m0(collection, random);
        // Collections.shuffle works on the ArrayList from CollectionsKt.E0 and uses its own
        // default randomness, so the entry order does not depend on RandomSelector.random; the
        // shuffled list then goes to CollectionsKt.w0 with 5.
        ArrayList items = CollectionsKt.E0(listPreset.items);
        Collections.shuffle(items);
        List picked = CollectionsKt.w0(items, 5);
        String fontName = ((FontEntry) CollectionsKt.m0((Collection) FontFamilies.defaultFonts, random)).name;
        List palette = ToolbarSectionHelper.palette;
        Color2 firstColor = (Color2) CollectionsKt.m0((Collection) palette, random);
        long firstValue = firstColor.value;
        ArrayList others = new ArrayList<>();
        // Every palette color whose value differs from the first choice, compared with
        // ColorDefaults.isEqual, goes into others; with four distinct palette colors this leaves
        // three candidates for the second color.
        for (Object color : (Iterable) palette) {
            if (!ColorDefaults.isEqual(((Color2) color).value, firstValue)) {
                others.add(color);
            }
        }
        Color2 otherColor = (Color2) CollectionsKt.m0(others, RandomSelector.random);
        long otherValue = otherColor.value;
        // The callback receives the title, the picked entries and the font name, then the second
        // color before the first, with the alignment fixed at LEFT.
        rollCallback.onRoll(listPreset.title, picked, fontName, otherColor, firstColor, TextAlignment.LEFT);
    }

    /**
     * Draws a square card of side f holding an editable title and one bulleted text field per
     * entry, with font sizes derived from f and measured text. function1 goes into the title's
     * change handler, function2 into each entry's, function0 into the IME handler, function12 into
     * the focus handler, and function13 into an effect keyed on the entry font size.
     */
    public static final void WrappedLabel(ListEditorState listEditorState, float f, Function1 function1,
            Function2 function2, Function0 function0, Function1 function12, Function1 function13, Composer2 composer,
            int n) {
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(-2124699994);
        // Flags follow the same scheme as TagsSection: listEditorState takes the lowest slot (4 or
        // 2) and f, compared with changedFloat, the next one (32 or 16).
        int n1 = n | (composerImpl.changed(listEditorState) ? 4 : 2) | (composerImpl.changedFloat(f) ? 32 : 16)
                | (composerImpl.changedInstance(function1) ? 256 : 128)
                | (composerImpl.changedInstance(function2) ? 2048 : 1024)
                | (composerImpl.changedInstance(function0) ? 16384 : 8192)
                | (composerImpl.changedInstance(function12) ? 131072 : 65536)
                | (composerImpl.changedInstance(function13) ? 1048576 : 524288);
        if (composerImpl.shouldExecute(n1 & 1, (0x92493 & n1) != 599186)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            Density2 density = (Density2) composerImpl.consume(DensityLocals.LocalDensity);
            String fontId = listEditorState.fontId;
            long fontColor = listEditorState.fontColor;
            String title = listEditorState.title;
            TextAlignment alignment = listEditorState.alignment;
            int rerollTag = listEditorState.rerollTag;
            List items = listEditorState.items;
            FontFamily2 bodyFont = FontHelper.rememberFontFamily(fontId, composerImpl);
            FontSpec[] fonts = new FontSpec[1];
            // The title always uses one bundled font resource; listEditorState.fontId selects only
            // the entry font.
            fonts[0] = FontLoader.font((FontResource) FontResources.titleFont.getValue(), null, null, composerImpl, 0,
                    14);
            FontFamily2 titleFont = FontFamilyFactory.of(fonts);
            // One remembered measurer serves both the title search and the entry size search.
            TextMeasurer2 measurer = TextMeasurerHelper.rememberTextMeasurer(composerImpl);
            // Alignment ordinals map to text-align codes: ordinal 0 gives 5, 1 gives 3 and 2 gives
            // 6; any other ordinal reaches WhenErrors.noWhenBranchMatched.
            int ordinal = alignment.ordinal();
            int textAlign;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noWhenBranchMatched();
                        return;
                    }
                    textAlign = 6;
                } else {
                    textAlign = 3;
                }
            } else {
                textAlign = 5;
            }
            // The same ordinals choose the column's horizontal alignment (0 start, 1
            // centerHorizontally, 2 end), so column placement and text alignment agree.
            int ordinal1 = alignment.ordinal();
            HorizontalAlignment horizontalAlignment;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        WhenErrors.noWhenBranchMatched();
                        return;
                    }
                    horizontalAlignment = AlignmentPresets.end;
                } else {
                    horizontalAlignment = AlignmentPresets.centerHorizontally;
                }
            } else {
                horizontalAlignment = AlignmentPresets.start;
            }
            float horizontalPadding = appColors.horizontalPadding;
            float verticalPadding = appColors.verticalPadding;
            float itemGap = appColors.itemGap;
            // Text width in pixels: f minus both horizontal paddings, converted by the density,
            // with a floor of 1. With f = 300, horizontalPadding = 16 and a density that doubles,
            // this gives (300 - 32) × 2 = 536; when the paddings exceed f, the floor still gives
            // 1.
            int maxWidth = (int) density.dpToPx(f - (horizontalPadding * 2.0F + 0.0F) + 0.0F);
            if (maxWidth < 1) {
                maxWidth = 1;
            }
            // Width of the bullet glyph plus its spacing, in pixels, which is taken from the width
            // given to each entry.
            int bulletWidth = (int) density.dpToPx(appColors.bulletSize + appColors.bulletSpacing + 0.0F);
            // Both changed calls run on every pass because of the plain |; the title size depends
            // on f only through maxWidth and the bounds.
            boolean titleChanged = composerImpl.changed(title) | composerImpl.changedInt(maxWidth);
            Object titleSizeValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The title size is recomputed only when the title text or maxWidth changes, or the
            // slot is still empty.
            if (titleChanged || titleSizeValue == empty) {
                // Binary search for the largest title font size that still fits the width.
                float high = 0.11F * f;
                // The bounds are 11% and 6% of f: 33 and 18 for f = 300. Eight halvings shrink the
                // 15-unit gap to about 0.06. low only moves up to sizes that measured as fitting,
                // so if no midpoint fits, the result stays at the 6% floor even when that size is
                // still too wide.
                float low = 0.06F * f;
                long size;
                if (title.length() == 0) {
                    // An empty title gets the upper bound without any measurement.
                    size = TextUnit2.makeTextUnit(high, 4294967296L);
                } else if (measureTextWidth(measurer, title, titleFont, high) <= maxWidth) {
                    size = TextUnit2.makeTextUnit(high, 4294967296L);
                } else {
                    for (int step = 0; step < 8; step++) {
                        float mid = (low + high) / 2.0F;
                        if (measureTextWidth(measurer, title, titleFont, mid) <= maxWidth) {
                            low = mid;
                        } else {
                            high = mid;
                        }
                    }
                    size = TextUnit2.makeTextUnit(low, 4294967296L);
                }
                // The packed size is wrapped in TextUnitValue for the slot and unpacked through
                // its packed field below.
                titleSizeValue = new TextUnitValue(size);
                composerImpl.updateRememberedValue(titleSizeValue);
            }
            long titleFontSize = ((TextUnitValue) titleSizeValue).packed;
            // Height reserved for the title is its font size value times 1.4 plus itemGap,
            // converted like a dp length. For example, size 24 with itemGap 8 reserves 24 × 1.4 +
            // 8 = 41.6 before density scaling and truncation.
            int titleHeight = (int) density.dpToPx(TextUnitValue.rawValue(titleFontSize) * 1.4F + itemGap + 0.0F);
            int contentHeight = (int) density.dpToPx(f - (verticalPadding * 2.0F + 0.0F) + 0.0F);
            // Height left for entries: f minus both vertical paddings (at least 1 pixel), minus
            // the title height; a tall title can make this zero or negative, and the sizing block
            // raises it to 1.
            int maxHeight = (contentHeight < 1 ? 1 : contentHeight) - titleHeight;
            Iterable itemIterable = (Iterable) items;
            int lineCount;
            // lineCount counts only non-empty entries and is raised to at least 1, so an empty
            // list still reserves one line; the ++lineCount < 0 test catches int overflow of the
            // count.
            if (itemIterable instanceof Collection && ((Collection) itemIterable).isEmpty()) {
                lineCount = 0;
            } else {
                lineCount = 0;
                for (String s : (Iterable<String>) itemIterable) {
                    if (s.length() > 0 && ++lineCount < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (lineCount < 1) {
                lineCount = 1;
            }
            String fontKey = listEditorState.fontId;
            // The entry size is recomputed when the entries, the entry font id, either pixel bound
            // or the line count changes; fontKey reads the same fontId again.
            boolean sizeChanged = composerImpl.changed(items) | composerImpl.changed(fontKey)
                    | composerImpl.changedInt(maxWidth) | composerImpl.changedInt(maxHeight)
                    | composerImpl.changedInt(lineCount);
            Object itemSizeValue = composerImpl.rememberedValue();
            if (sizeChanged || itemSizeValue == empty) {
                int itemWidth = maxWidth - bulletWidth;
                if (itemWidth < 1) {
                    itemWidth = 1;
                }
                // Both bounds are raised to 1 here, so fitsWithinWidth never receives a bound
                // below 1.
                if (maxHeight < 1) {
                    maxHeight = 1;
                }
                ArrayList lines = new ArrayList<>();
                for (Object item : itemIterable) {
                    if (((String) item).length() > 0) {
                        lines.add(item);
                    }
                }
                // Shrinks the item font size (between 6 and 24) until all items fit the remaining box.
                float fontSize = 24.0F;
                // If size 24 fits, no search runs and 24 is kept. Otherwise ten halvings between 6
                // and 24 narrow the 18-unit range to about 0.018; fontSize only rises to sizes
                // that fitsWithinWidth accepted, so when nothing fits the result stays at 6.
                if (!fitsWithinWidth(lines, lineCount, maxHeight, itemWidth, measurer, bodyFont, 24.0F)) {
                    fontSize = 6.0F;
                    float upper = 24.0F;
                    for (int step = 0; step < 10; step++) {
                        float mid = (fontSize + upper) / 2.0F;
                        if (fitsWithinWidth(lines, lineCount, maxHeight, itemWidth, measurer, bodyFont, mid)) {
                            fontSize = mid;
                        } else {
                            upper = mid;
                        }
                    }
                }
                // The chosen size is remembered as a boxed Float and read back through
                // Number.floatValue.
                itemSizeValue = fontSize;
                composerImpl.updateRememberedValue(itemSizeValue);
            }
            float itemFontValue = ((Number) itemSizeValue).floatValue();
            long itemFontSize = TextUnit2.makeTextUnit(itemFontValue, 4294967296L);
            Float itemFontKey = itemFontValue;
            // The effect built from function13 and the size is rebuilt when function13's slot
            // reads changed or the size differs from the last pass, and it is run with the size as
            // its key.
            boolean fontChanged = (n1 & 0x380000) == 1048576 | composerImpl.changedFloat(itemFontValue);
            Object fontEffect = composerImpl.rememberedValue();
            if (fontChanged || fontEffect == empty) {
                fontEffect = new FloatCallbackSuspendLambda(function13, itemFontValue, null, (byte) 0);
                composerImpl.updateRememberedValue(fontEffect);
            }
            EffectRunner.runEffect(composerImpl, itemFontKey, (Function2) fontEffect);
            Object requestersValue = composerImpl.rememberedValue();
            // Five focus requesters are created only while the slot is empty and are not replaced
            // later; rows index into this list, whose size matches the limit of five that canAdd
            // compares against.
            if (requestersValue == empty) {
                ArrayList requesters = new ArrayList<>(5);
                requestersValue = requesters;
                for (int index = 0; index < 5; index++) {
                    requesters.add(new RememberHelperState());
                }
                composerImpl.updateRememberedValue(requestersValue);
            }
            List focusRequesters = (List) requestersValue;
            Integer rerollKey = rerollTag;
            // stateBits isolates listEditorState's slot; a value of 4 means the composer reported
            // it changed, which forces the effects and handlers that capture the state to be
            // rebuilt.
            int stateBits = n1 & 0xe;
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object rerollEffect = composerImpl.rememberedValue();
            if (stateChanged != 0 || rerollEffect == empty) {
                // This effect captures the state and the focus requesters and is run with
                // rerollTag as its key.
                rerollEffect = new TaggedSuspendLambda(listEditorState, focusRequesters, null, (byte) 3);
                composerImpl.updateRememberedValue(rerollEffect);
            }
            EffectRunner.runEffect(composerImpl, rerollKey, (Function2) rerollEffect);
            Object focusedValue = composerImpl.rememberedValue();
            if (focusedValue == empty) {
                // The holder created here starts from null and is read as the focused entry index,
                // an Integer that may be null.
                focusedValue = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(focusedValue);
            }
            MutableValue focusedIndex = (MutableValue) focusedValue;
            Integer focused = (Integer) focusedIndex.getValue();
            Integer itemCount = items.size();
            int stateChanged2 = stateBits != 4 ? 0 : 1;
            Object focusEffect = composerImpl.rememberedValue();
            if (stateChanged2 != 0 || focusEffect == empty) {
                focusEffect = new SuspendingBlock(listEditorState, focusRequesters, focusedIndex, null, (byte) 3);
                composerImpl.updateRememberedValue(focusEffect);
            }
            // The focus effect is given two keys, the focused index and the entry count, and it
            // captures the same focusedIndex holder that the row handlers use.
            EffectRunner.runEffectWithKey(focused, itemCount, (Function2) focusEffect, composerImpl);
            ModifierCompanion companion = ModifierCompanion.Companion;
            // The card is a square of side f, clipped to the shared corner shape before the
            // background color is drawn, then padded inside by the horizontal and vertical
            // paddings.
            Modifier2 background = BackgroundModifiers.background(
                    ClipModifiers.clip(FillModifiers.size(companion, f), appDimens.cornerShape),
                    listEditorState.backgroundColor, DefaultShapes.rectangle);
            Modifier2 padded = PaddingModifiers.paddingHv(appColors.horizontalPadding, verticalPadding, background);
            ColumnPolicy columnPolicy = ColumnMeasure.createColumnPolicy(ArrangementPresets.center,
                    horizontalAlignment, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(composerImpl, padded);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 factory = LayoutNodeFactories.create;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, locals, LayoutNodeFactories.setLocalMap);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.attach);
            ComposeHelpers5.updateState(composerImpl, resolved, LayoutNodeFactories.setModifier);
            // The title field state is rebuilt only when rerollTag changes, with the caret placed
            // at the end: a 9-character title gets the range packed from (9, 9).
            boolean tagChanged = composerImpl.changedInt(rerollTag);
            Object titleValue = composerImpl.rememberedValue();
            if (tagChanged || titleValue == empty) {
                int length = title.length();
                long selection = TextRanges.pack(length, length);
                titleValue = androidx.compose.runtime.e.i(new Caption(title, selection, 4));
                composerImpl.updateRememberedValue(titleValue);
            }
            ReadableValue titleState = (MutableValue) titleValue;
            // The effect keyed on the title string is rebuilt when the field state or
            // listEditorState changes.
            boolean titleEffectChanged = composerImpl.changed(titleState) | stateBits == 4;
            Object titleEffect = composerImpl.rememberedValue();
            if (titleEffectChanged || titleEffect == empty) {
                titleEffect = new TaggedSuspendLambda(listEditorState, titleState, null, (byte) 4);
                composerImpl.updateRememberedValue(titleEffect);
            }
            EffectRunner.runEffect(composerImpl, title, (Function2) titleEffect);
            Modifier2 titleModifier = FillModifiers.fillMaxWidth(companion, 1.0F);
            Caption titleCaption = (Caption) titleState.getValue();
            long titleColor = listEditorState.fontColor;
            FontWeight2 titleWeight = FontWeight2.titleWeight;
            // The title and entry styles share the state's font color and the text-align code
            // chosen above; they differ in size, weight and font family.
            TextStyleKey titleStyle = new TextStyleKey(titleColor, titleFontSize, titleWeight, titleFont, 0L, null,
                    null, textAlign, 0L, null, 16744408);
            // The border brush uses the fontColor read at the start of the body, the same value as
            // the state's font color on this pass.
            BorderBrush titleBrush = new BorderBrush(fontColor);
            // The title change handler captures listEditorState, function1 and the field state,
            // and it is rebuilt when either of the first two or the field state changes.
            boolean titleCallbackChanged = composerImpl.changed(titleState) | stateBits == 4
                    | (n1 & 0x380) == 256;
            Object onTitleChange = composerImpl.rememberedValue();
            if (titleCallbackChanged || onTitleChange == empty) {
                onTitleChange = new DispatchingLambda5(listEditorState, function1, titleState, (byte) 14);
                composerImpl.updateRememberedValue(onTitleChange);
            }
            InputFields.textField(titleCaption, (Function1) onTitleChange, titleModifier, false, titleStyle, null, null,
                    true, 0, 0, null, null, titleBrush, null, composerImpl, 100663680, 0, 48856);
            Spacers.spacer(composerImpl, FillModifiers.height(companion, itemGap));
            // A replaceable group wraps the loop because the number of rows, and so the number of
            // composer calls, follows the number of entries.
            composerImpl.startReplaceableGroup(2071457977);
            int index = 0;
            for (Object element : items) {
                int nextIndex = index + 1;
                // A negative index only happens after int overflow of the counter; the throw that
                // follows stops the loop if the helper returns.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                String item = (String) element;
                int size = items.size();
                // Each entry's field state is rebuilt when rerollTag or the entry count changes,
                // with the caret at the end; it is not keyed on the entry text itself.
                boolean itemChanged = composerImpl.changedInt(rerollTag) | composerImpl.changedInt(size);
                Object itemValue = composerImpl.rememberedValue();
                if (itemChanged || itemValue == empty) {
                    int length = item.length();
                    long selection = TextRanges.pack(length, length);
                    itemValue = androidx.compose.runtime.e.i(new Caption(item, selection, 4));
                    composerImpl.updateRememberedValue(itemValue);
                }
                MutableValue itemState = (MutableValue) itemValue;
                boolean syncChanged = composerImpl.changed(itemState) | composerImpl.changed(item);
                Object syncEffect = composerImpl.rememberedValue();
                if (syncChanged || syncEffect == empty) {
                    // Built from the entry text and the field state and keyed on the text, this
                    // effect is rebuilt when either one changes.
                    syncEffect = new QueryUpdater(item, itemState, null, (byte) 0);
                    composerImpl.updateRememberedValue(syncEffect);
                }
                EffectRunner.runEffect(composerImpl, item, (Function2) syncEffect);
                // isLast and canAdd pick the IME action and feed its handler. With three entries,
                // the third row has isLast true and canAdd true (3 < 5); with five entries, canAdd
                // is false for every row.
                boolean isLast = index == items.size() - 1;
                boolean canAdd = items.size() < 5;
                Modifier2 rowModifier = FillModifiers.fillMaxWidth(companion, 1.0F);
                VerticalAlignment centerVertically = AlignmentPresets.centerVertically;
                RowPolicy rowPolicy = RowMeasure.createRowPolicy(ArrangementPresets.start, centerVertically,
                        composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocals rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 rowResolved = ModifierUtils.resolveModifierWithGroup(composerImpl, rowModifier);
                ComposeNodeFactory.INSTANCE.getClass();
                Function0 rowFactory = LayoutNodeFactories.create;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.updateState(composerImpl, rowPolicy, LayoutNodeFactories.setMeasurePolicy);
                ComposeHelpers5.updateState(composerImpl, rowLocals, LayoutNodeFactories.setLocalMap);
                ComposeHelpers5.updateState(composerImpl, rowKeyHash, LayoutNodeFactories.setKeyHash);
                ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.attach);
                ComposeHelpers5.updateState(composerImpl, rowResolved, LayoutNodeFactories.setModifier);
                long bulletColor = listEditorState.fontColor;
                FontWeight2 bodyWeight = FontWeight2.bodyWeight;
                // Each row starts with a bullet character in the entry color, size, weight and
                // font, followed by a gap of itemGap.
                TextComposable.text("\u2022", null, bulletColor, itemFontSize, null, bodyWeight, bodyFont, 0L, null, 0L,
                        0, false, 0, 0, null, null, composerImpl, 196614, 0, 130962);
                Spacers.spacer(composerImpl, FillModifiers.width(companion, itemGap));
                // The field takes the remaining row width through weight 1 and is tied to the
                // focus requester at the same index, so the index must stay below five.
                Modifier2 focusModifier = FocusModifiers.focusRequester(new BoxMeasure(1.0F, true),
                        (RememberHelperState) focusRequesters.get(index));
                // The focus handler is rebuilt when the entry state, listEditorState, the index or
                // function12's slot changes; it captures the same focusedIndex holder as the IME
                // handler.
                boolean focusChanged = composerImpl.changed(itemState) | stateBits == 4
                        | composerImpl.changedInt(index) | (n1 & 0x70000) == 131072;
                Object onFocus = composerImpl.rememberedValue();
                if (focusChanged || onFocus == empty) {
                    onFocus = new KeyEventHandler(listEditorState, index, function12, itemState, focusedIndex);
                    composerImpl.updateRememberedValue(onFocus);
                }
                Modifier2 itemModifier = FocusEvents.onFocusChanged(focusModifier, (Function1) onFocus);
                Caption itemCaption = (Caption) itemState.getValue();
                long itemColor = listEditorState.fontColor;
                TextStyleKey itemStyle = new TextStyleKey(itemColor, itemFontSize, bodyWeight, bodyFont, 0L, null, null,
                        textAlign, 0L, null, 16744408);
                BorderBrush itemBrush = new BorderBrush(fontColor);
                // The last item gets a different IME action while fewer than 5 items exist.
                KeyboardConfig keyboardConfig = new KeyboardConfig(0, null, 0, isLast && canAdd ? 6 : 7, 119);
                // The IME handler is rebuilt when isLast or canAdd changes, when listEditorState
                // changes, or when function0's slot reads changed.
                boolean imeChanged = composerImpl.changedBoolean(isLast) | composerImpl.changedBoolean(canAdd)
                        | stateBits == 4 | (n1 & 0xe000) == 16384;
                Object onIme = composerImpl.rememberedValue();
                if (imeChanged || onIme == empty) {
                    onIme = new ImeActionLambda(isLast, canAdd, listEditorState, function0, focusedIndex, (byte) 1);
                    composerImpl.updateRememberedValue(onIme);
                }
                Function1 imeAction = (Function1) onIme;
                // Only the IME handler is supplied to KeyboardHandlers; the other handler position
                // is null.
                KeyboardHandlers keyboardHandlers = new KeyboardHandlers(null, imeAction, 59);
                // The value change handler captures the original entry text, function2, the index
                // and the field state, and it is rebuilt when any of them changes.
                boolean valueChanged = composerImpl.changed(itemState) | composerImpl.changed(item)
                        | (n1 & 0x1c00) == 2048 | composerImpl.changedInt(index);
                Object onValueChange = composerImpl.rememberedValue();
                if (valueChanged || onValueChange == empty) {
                    DerivedStateAction action = new DerivedStateAction(item, function2, index, itemState, (byte) 2);
                    composerImpl.updateRememberedValue(action);
                    onValueChange = action;
                }
                // Entries use the same style scheme as the title but with bodyWeight and bodyFont,
                // and they also receive the keyboard config and handlers.
                InputFields.textField(itemCaption, (Function1) onValueChange, itemModifier, false, itemStyle,
                        keyboardConfig, keyboardHandlers, true, 0, 0, null, null, itemBrush, null, composerImpl,
                        100663296, 0, 48664);
                // endGroup(true) closes this row's node; after the loop, endGroup(false) closes
                // the replaceable group and endGroup(true) closes the column node, the reverse of
                // the order in which they were opened.
                composerImpl.endGroup(true);
                index = nextIndex;
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda calls WrappedLabel again with the original f and n.
            scopeUpdate.updateBlock = new ActionSectionLambda(listEditorState, f, function1, function2, function0,
                    function12, function13, n);
        }
    }

    /**
     * Draws a row holding an icon and a localized label. function0 and the companion modifier are
     * passed to androidx.compose.foundation.b.b, whose result is padded and becomes the row's
     * modifier.
     */
    public static final void ActionButton(Function0 function0, Composer2 composer, int n) {
        ComposerImpl2 composerImpl = (ComposerImpl2) composer;
        composerImpl.startRestartGroup(1657430674);
        int n1 = (composerImpl.changedInstance(function0) ? 4 : 2) | n;
        // With only one parameter, the skip test looks at the lowest pair of bits; when that pair
        // reads 2, the second argument to shouldExecute is false.
        if (composerImpl.shouldExecute(n1 & 1, (n1 & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppTypography typography = (AppTypography) composerImpl.consume(TypographyLocals.current);
            ModifierCompanion companion = ModifierCompanion.Companion;
            Modifier2 clickable = androidx.compose.foundation.b.b(companion, false, null, function0, 15);
            float iconSize = appColors.iconSize;
            float smallSpacing = appColors.smallSpacing;
            // Horizontal padding reuses iconSize and vertical padding reuses smallSpacing; the
            // row's children are placed smallSpacing apart.
            Modifier2 padded = PaddingModifiers.paddingHv(iconSize, smallSpacing, clickable);
            VerticalAlignment centerVertically = AlignmentPresets.centerVertically;
            RowPolicy rowPolicy = RowMeasure.createRowPolicy(
                    new SpacedArrangement(smallSpacing, true, new UtilLambda((byte) 6)), centerVertically,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(composerImpl, padded);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 factory = LayoutNodeFactories.create;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, rowPolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, locals, LayoutNodeFactories.setLocalMap);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.attach);
            ComposeHelpers5.updateState(composerImpl, resolved, LayoutNodeFactories.setModifier);
            Modifier2 iconModifier = FillModifiers.size(companion, appColors.iconSize);
            // The icon and the label share one base color, drawn at alpha 0.6 for the icon and
            // 0.85 for the label; the icon is sized by iconSize.
            Icons2.icon(PainterResources.painter((ImageResource) IconResources.closeIcon.getValue(), composerImpl, 0),
                    null, iconModifier, Color2.withAlpha(0.6F, ColorFactory.color(4294967295L)), composerImpl, 3128, 0);
            TextComposable.text(
                    ComposeUtils3.rememberLocalizedString((TextResource) TextResources.titleResource.getValue(),
                            composerImpl, 0),
                    null, Color2.withAlpha(0.85F, ColorFactory.color(4294967295L)), typography.captionSize, null,
                    FontWeight2.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0,
                    131026);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives the tag 23, the original n and function0.
            scopeUpdate.updateBlock = new ActionButtonLambda((byte) 23, n, function0);
        }
    }

    /**
     * Unboxes a value whose declared type is an inline class. A property node that is the
     * underlying property of an inline class is returned untouched, and so is the object when any
     * link fails: no type, no Java class or no unbox method. Otherwise the no-argument unbox-impl
     * method is invoked on the object.
     */
    public static final Object unboxInlineValue(Object object, Container container) {
        try {
            // container must not be null; getClass throws NullPointerException otherwise, and the
            // catch rethrows it as it is.
            container.getClass();
            if (!(container instanceof PropertyNode)
                    || !InlineClassUtilsKt.isUnderlyingPropertyOf((DeclarationInfo) container)) {
                TypeNode type = getPropertyType(container);
                if (type != null) {
                    Class javaClass = getJavaClassForType(type);
                    if (javaClass != null) {
                        Method method = getUnboxMethod(javaClass, container);
                        if (method != null) {
                            // A null argument array counts as no arguments for Method.invoke;
                            // exceptions such as InvocationTargetException reach the catch and are
                            // rethrown without wrapping.
                            object = method.invoke(object, (Object[]) null);
                        }
                    }
                }
            }
            return object;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw keyword here only satisfies
            // Java's flow rules for the return value.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decides whether calls through caller need inline class handling. An inline class property is
     * always wrapped. Otherwise the first match among value parameters, extra parameters, return
     * type and property type triggers wrapping, and caller is returned unchanged when none match.
     */
    public static final MethodCaller createInlineWrapper(MethodCaller caller, CallableNode callable, boolean bl) {
        callable.getClass();
        if (!InlineClassUtilsKt.isInlineClassProperty(callable)) {
            List valueParameters = callable.getValueParameters();
            valueParameters.getClass();
            for (Accessor parameter : (Iterable<Accessor>) valueParameters) {
                ClassifierCache classifier = parameter.getType().getConstructor().getClassifier();
                if (classifier != null && InlineClassUtilsKt.isNonNullableInlineType(classifier)) {
                    return new InlineCallerWrapper(caller, callable, bl);
                }
            }
            List extraParameters = callable.getExtraParameters();
            extraParameters.getClass();
            for (ParameterNode parameter : (Iterable<ParameterNode>) extraParameters) {
                TypeNode type = parameter.getType();
                type.getClass();
                ClassifierCache classifier = type.getConstructor().getClassifier();
                if (classifier != null && InlineClassUtilsKt.isNonNullableInlineType(classifier)) {
                    return new InlineCallerWrapper(caller, callable, bl);
                }
            }
            // Unlike the parameter and property checks, which require a non-nullable inline type,
            // the return type only has to be a value class.
            TypeNode returnType = callable.getReturnType();
            if (returnType != null) {
                ClassifierCache classifier = returnType.getConstructor().getClassifier();
                if (classifier != null && InlineClassUtilsKt.isValueClass(classifier)) {
                    return new InlineCallerWrapper(caller, callable, bl);
                }
            }
            // getPropertyType gives the getter's type or, for setter-only containers, the setter
            // or owner class type; null means nothing more is left to check.
            TypeNode receiverType = getPropertyType(callable);
            if (receiverType == null) {
                return caller;
            }
            ClassifierCache classifier = receiverType.getConstructor().getClassifier();
            if (classifier == null || !InlineClassUtilsKt.isNonNullableInlineType(classifier)) {
                return caller;
            }
        }
        return new InlineCallerWrapper(caller, callable, bl);
    }

    /** Checks that every line fits the width and that lineCount lines fit the height. */
    public static final boolean fitsWithinWidth(ArrayList list, int lineCount, int maxHeight, int maxWidth,
            TextMeasurer2 textMeasurer2, FontFamily2 fontFamily, float f) {
        // Entries are checked one at a time and the loop stops at the first that is too wide; an
        // entry wider than maxWidth fails instead of counting as a wrapped extra line.
        boolean allFit = true;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            EditableText text = new EditableText(s);
            long fontSize = TextUnit2.makeTextUnit(f, 4294967296L);
            FontWeight2 weight = FontWeight2.bodyWeight;
            // The width is the upper 32 bits of packedSize; measurement uses bodyWeight and the
            // candidate size f, the weight and size used to render entries.
            int width = (int) (TextMeasurer2.measure(textMeasurer2, text,
                    new TextStyleKey(0L, fontSize, weight, fontFamily, 0L, null, null, 0, 0L, null, 16777177), 0, 0,
                    ConstraintsFactory.create(0, 0, 0, 0, 15), null, null, null, null, 4028).packedSize >> 32);
            if (width > maxWidth) {
                allFit = false;
                break;
            }
        }
        // Height is measured once on the sample "Ay", with one letter rising high and one dropping
        // below the baseline, taken from the low 32 bits and multiplied by lineCount. A 30-pixel
        // line with four lines needs 120, which fits a maxHeight of 150 but not 100.
        EditableText sample = new EditableText("Ay");
        long fontSize = TextUnit2.makeTextUnit(f, 4294967296L);
        FontWeight2 weight = FontWeight2.bodyWeight;
        boolean heightFits = (int) (TextMeasurer2.measure(textMeasurer2, sample,
                new TextStyleKey(0L, fontSize, weight, fontFamily, 0L, null, null, 0, 0L, null, 16777177), 0, 0,
                ConstraintsFactory.create(0, 0, 0, 0, 15), null, null, null, null, 4028).packedSize & 0xffffffffL)
                * lineCount <= maxHeight;
        // Both conditions must hold; an empty list passes the width check, so then only the height
        // decides.
        return allFit && heightFits;
    }

    /**
     * Measures one line of text at size f with the title weight and returns the width from the
     * upper 32 bits of packedSize, which the title search compares with maxWidth.
     */
    public static final int measureTextWidth(TextMeasurer2 textMeasurer2, String string2, FontFamily2 fontFamily,
            float f) {
        EditableText text = new EditableText(string2);
        long fontSize = TextUnit2.makeTextUnit(f, 4294967296L);
        FontWeight2 weight = FontWeight2.titleWeight;
        return (int) (TextMeasurer2.measure(textMeasurer2, text,
                new TextStyleKey(0L, fontSize, weight, fontFamily, 0L, null, null, 0, 0L, null, 16777177), 0, 0,
                ConstraintsFactory.create(0, 0, 0, 0, 15), null, null, null, null, 4028).packedSize >> 32);
    }

    /**
     * Returns an anonymous identifier held in AnonymousIdHolder, loaded from the preference key
     * anonymousAppDeviceGUID or created as "XZ" followed by a random UUID and saved there. The
     * outer null test skips the lock once the value is set; the inner test stops two threads that
     * both saw null from each loading or generating it.
     */
    public static String getAnonymousDeviceId(Context context) {
        context.getClass();
        if (AnonymousIdHolder.getId() == null) {
            synchronized (AnonymousIdHolder.lock()) {
                if (AnonymousIdHolder.getId() == null) {
                    // Mode 0 opens the preferences file as private to the app, and a missing key
                    // yields null.
                    String stored = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null);
                    // The assignment is skipped when CrashReporter.reportedObjects already
                    // contains AnonymousIdHolder, and an exception thrown during it goes to
                    // CrashReporter.report instead of propagating.
                    if (!CrashReporter.reportedObjects.contains(AnonymousIdHolder.class)) {
                        try {
                            AnonymousIdHolder.anonymousId = stored;
                        } catch (Throwable throwable) {
                            CrashReporter.report(AnonymousIdHolder.class, throwable);
                        }
                    }
                    if (AnonymousIdHolder.getId() == null) {
                        // UUID.randomUUID gives a random version 4 UUID, so identifiers from
                        // separate installs are very unlikely to match.
                        String generated = "XZ" + UUID.randomUUID();
                        if (!CrashReporter.reportedObjects.contains(AnonymousIdHolder.class)) {
                            try {
                                AnonymousIdHolder.anonymousId = generated;
                            } catch (Throwable throwable) {
                                CrashReporter.report(AnonymousIdHolder.class, throwable);
                            }
                        }
                        // apply schedules the write asynchronously, so this call does not wait for
                        // disk; the saved value is read back from the holder, not taken from
                        // generated.
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("anonymousAppDeviceGUID", AnonymousIdHolder.getId()).apply();
                    }
                }
            }
        }
        // This final read happens after any locking and returns whatever the holder contains.
        String id = AnonymousIdHolder.getId();
        if (id != null) {
            return id;
        }
        // Reached only when the holder is still null after both steps; the helper receives the
        // message "Required value was null.".
        UtilLambda.throwIllegalState("Required value was null.");
        return null;
    }

    /**
     * Prefers the getter's type. With only a setter, a Playable container yields the setter's type
     * and one owned by a KClassRef yields that class's default type; anything else returns null.
     */
    public static final TypeNode getPropertyType(Container container) {
        Accessor getter = container.getGetter();
        Accessor setter = container.getSetter();
        if (getter != null) {
            return getter.getType();
        }
        if (setter != null) {
            if (container instanceof Playable) {
                return setter.getType();
            }
            Descriptor2 owner = container.getOwner();
            KClassRef classRef;
            if (owner instanceof KClassRef) {
                classRef = (KClassRef) owner;
            } else {
                classRef = null;
            }
            if (classRef != null) {
                return classRef.getDefaultType();
            }
        }
        return null;
    }

    public static final Method getUnboxMethod(Class class_, Container container) {
        container.getClass();
        try {
            // getDeclaredMethod finds only methods declared on this class, so an inherited
            // unbox-impl is not found.
            return class_.getDeclaredMethod("unbox-impl", (Class[]) null);
        } catch (NoSuchMethodException noSuchMethodException) {
            // On a missing method, the class and container go to ThrowHelper.reportUnboxMissing
            // with the two message fragments, and null is returned if that call returns.
            ThrowHelper.reportUnboxMissing("No unbox method found in inline class: ", class_, " (calling ", container);
            return null;
        }
    }

    /**
     * Builds the unbox methods of a multi-field value class. Names from getUnboxNames on the
     * normalized type get the prefix "unbox-impl-": a-x, a-y and b become unbox-impl-a-x,
     * unbox-impl-a-y and unbox-impl-b, and each is looked up on the Java class. A missing one
     * throws NoSuchMethodException, rethrown unchecked; non-multi-field types give null.
     */
    public static final ArrayList getUnboxMethods(TypeRef typeRef) {
        try {
            ArrayList names = getUnboxNames(ClassOf.normalize(typeRef));
            if (names != null) {
                ArrayList methodNames = new ArrayList<>(ListSizeHelper.sizeOrDefault(names, 10));
                Iterator iterator = names.iterator();
                while (iterator.hasNext()) {
                    methodNames.add("unbox-impl-" + (String) iterator.next());
                }
                // The classifier must be non-null and a KClassRef, and toJavaClass must return a
                // class; the getClass calls turn a null into NullPointerException.
                ClassifierCache classifier = typeRef.getConstructor().getClassifier();
                classifier.getClass();
                Class javaClass = DeserializedTypes.toJavaClass((KClassRef) classifier);
                javaClass.getClass();
                ArrayList methods = new ArrayList<>(ListSizeHelper.sizeOrDefault(methodNames, 10));
                for (String name : (ArrayList<String>) methodNames) {
                    methods.add(javaClass.getDeclaredMethod(name, (Class[]) null));
                }
                return methods;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Recursively flattens a multi-field class's properties into dash-joined paths. A property
     * whose type is itself multi-field contributes one name per nested path, prefixed with its own
     * name and a dash; any other property contributes its plain name. Properties a (multi-field
     * with x and y) and b yield [a-x, a-y, b].
     */
    public static final ArrayList getUnboxNames(TypeRef typeRef) {
        boolean multiField = InlineClassUtilsKt.isMultiFieldClassDescriptor(typeRef);
        ClassMetadata metadata = null;
        if (multiField) {
            ClassifierCache classifier = typeRef.getConstructor().getClassifier();
            classifier.getClass();
            KClassRef classRef = (KClassRef) classifier;
            int marker = TypeMapper.initMarker;
            ClassMetadata2 representation = classRef.getMetadata();
            if (representation instanceof ClassMetadata) {
                metadata = (ClassMetadata) representation;
            }
            // A multi-field class must expose ClassMetadata; otherwise metadata stays null and
            // getClass throws NullPointerException.
            metadata.getClass();
            Iterable properties = metadata.properties;
            ArrayList names = new ArrayList<>();
            for (Pair pair : (Iterable<Pair>) properties) {
                NameFilter name = (NameFilter) pair.a;
                Iterable nested = getUnboxNames((TypeRef) pair.b);
                List expanded;
                if (nested != null) {
                    ArrayList prefixed = new ArrayList<>(ListSizeHelper.sizeOrDefault(nested, 10));
                    expanded = prefixed;
                    for (String s : (Iterable<String>) nested) {
                        prefixed.add(new StringBuilder(name.asString()).append('-').append(s).toString());
                    }
                } else {
                    expanded = CollectionHelpers.wrapSingle(name.asString());
                }
                // Property order is kept, and nested paths are appended where their parent
                // property sits.
                ListUtils.addAll(names, (Iterable) expanded);
            }
            return names;
        }
        return null;
    }

    /**
     * Returns the Java class only for value classes described by a KClassRef; other descriptors
     * give null, and a value class whose Java class cannot be found raises AppError naming the
     * class and its class id.
     */
    public static final Class getJavaClass(Descriptor2 descriptor) {
        if (descriptor instanceof KClassRef && InlineClassUtilsKt.isValueClass(descriptor)) {
            KClassRef classRef = (KClassRef) descriptor;
            Class javaClass = DeserializedTypes.toJavaClass(classRef);
            if (javaClass == null) {
                throw new AppError("Class object for the class " + classRef.getName() + " cannot be found (classId="
                        + TypeMapper.getClassId((ClassifierCache) descriptor) + ")");
            }
            return javaClass;
        }
        return null;
    }

    /**
     * For a nullable use of an inline class, null is returned when the underlying type is unknown,
     * nullable or primitive, so unboxInlineValue leaves such values as they are; a non-nullable
     * use returns the class found.
     */
    public static final Class getJavaClassForType(TypeNode type) {
        Class javaClass = getJavaClass(type.getConstructor().getClassifier());
        if (javaClass != null) {
            if (TypeChecks.isNullableType(type)) {
                TypeRef underlying = InlineClassUtilsKt.getInlineClassUnderlyingType(type);
                if (underlying == null || TypeChecks.isNullableType(underlying)
                        || NullabilityChecks.isPrimitive(underlying)) {
                    return null;
                }
            }
            return javaClass;
        }
        return null;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time, and the original throwable
        // propagates unchanged, checked exceptions and errors included; the RuntimeException
        // return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
