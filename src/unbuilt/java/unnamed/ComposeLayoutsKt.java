/*
 * Builds a settings screen from Compose runtime calls. SettingsScreen clips a box with a backdrop
 * and stacks a column inside it: a small tinted bar, an ItemCard image preview, a BorderedFrame of
 * tint and rounding options, a titled section of toggle rows, and one setting row. ItemCard loads
 * an image through a request whose rounded-corner and color-overlay transformations follow its
 * arguments, with an icon button on each side. ExpandableSheet puts caller content in a bottom
 * sheet that starts expanded, with a launched effect and a back handler built from the same sheet
 * state. Every function opens a restart group, folds a change bit per argument into a dirty mask,
 * skips its body when nothing changed, and stores a restart object holding its arguments and
 * flags.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeLayoutsKt {

    public static final Dimensions PreviewSize = new Dimensions(720, 1280);

    /**
     * Shows a section titled with the frameTitle string whose content is built by
     * BorderedFrameContent from both booleans, both click callbacks and three composition-local
     * values.
     */
    public static final void BorderedFrame(
        final boolean tintEnabled,
        final boolean roundCorners,
        final Function0 onTintClick,
        final Function0 onRoundClick,
        Composer composer,
        int changedFlags
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2027825064);
        // Each argument owns a 3-bit slot above bit 0: the first uses bits 1-3, the second bits
        // 4-6, and so on; 4 in a slot means changed, 2 means the same.
        int flags = changedFlags | (composerImpl.changed(tintEnabled) ? 4 : 2);
        // The roundCorners slot is filled here only when the caller left bits 0x30 empty;
        // otherwise the caller's own report for that argument is kept.
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (composerImpl.changed(roundCorners) ? 32 : 16) : flags)
                | (composerImpl.changedInstance(onTintClick) ? 256 : 128)
                | (composerImpl.changedInstance(onRoundClick) ? 2048 : 1024);
        // 0x493 picks bit 0 plus the "same" bit of all four slots. Example: with changedFlags 0
        // and nothing changed, dirty is 2|16|128|1024 = 1170, so the body is skipped; if
        // tintEnabled changed, slot 0 holds 4, the masked value is 1168, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            final AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            final AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            final TextSizes textSizes = (TextSizes) composerImpl.consume(LocalContextValue.textSizes);
            float sectionSpacing = appColors.sectionSpacing;
            // Mask 13 marks the first, third and fourth padding values as defaulted, so only the
            // second value, sectionSpacing, is applied.
            Modifier2 modifierPadding = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, sectionSpacing, 0.0f, 0.0f, 13);
            String localizedString = ComposeUtils3.rememberLocalizedString((StringResource) LazyValueHolder.frameTitle.getValue(), composerImpl, 0);
            ComposableLambda composableLambdaContent = ComposableLambdaFactory.composableLambda(-261383072, new BorderedFrameContent(tintEnabled, appColors, appDimens, onTintClick, roundCorners, onRoundClick, textSizes), composerImpl);
            // TitledText compares only its modifier and title; 384 fills the slot of the content
            // lambda so that slot needs no comparison.
            TitledText(modifierPadding, localizedString, composableLambdaContent, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded, and then there is
        // nowhere to store the restart object.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new BorderedFrameRestart(tintEnabled, roundCorners, onTintClick, onRoundClick, changedFlags);
        }
    }

    /**
     * Emits a full-width row of height rowHeight with horizontal padding, puts a bold white title
     * in it, and then the caller's content.
     */
    public static final void TitledText(final Modifier2 modifier, final String title, final ComposableLambda composableLambdaContent, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-336979529);
        int dirty = changedFlags | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16);
        // Skips when bit 0 is clear and the modifier, title and third slots all read "same".
        // Example: BorderedFrame passes 384, so an unchanged modifier and title give 384|2|16 =
        // 402, and 402 & 0x93 = 146, which skips the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            final TextSizes textSizes = (TextSizes) composerImpl.consume(LocalContextValue.textSizes);
            Modifier2 rowModifier = PaddingModifiers.symmetricPadding(FillModifiers.height(FillModifiers.fillMaxWidth(modifier, 1.0f), appColors.rowHeight), appColors.horizontalPadding, 0.0f, 2);
            VerticalAlignment rowAlignment = FlagHolder.titleRowAlignment;
            final RowMeasurePolicy rowMeasurePolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.titleArrangement, rowAlignment, composerImpl, 48);
            // The compound key hash, local map and materialized modifier are read before the node
            // starts, so they describe this position in the composition.
            final int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            final Modifier2 modifierMaterialized = ComposedModifier.materialize(composerImpl, rowModifier);
            Function0 constructor = LayoutNodeFactories.constructor;
            // On first composition a layout node is created with the constructor; on later passes
            // the node already in this slot is reused, and the updateState calls rewrite only the
            // values that differ.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, rowMeasurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, currentCompositionLocalMap, LayoutNodeFactories.setLocalMap);
            ComposeHelpers5.updateState(composerImpl, currentCompositeKeyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.initNode);
            // The modifier this returns, built with weight 1.0 and fill true, is the one given to
            // the title text.
            WeightedModifier modifierWeight = StringBuilderHelper.weight(composerImpl, modifierMaterialized, LayoutNodeFactories.setModifier, 1.0f, true);
            long titleSize = textSizes.title;
            FontWeight bold = FontWeight.bold;
            // 4294967295L is the ARGB value 0xFFFFFFFF, opaque white. dirty >> 3 & 0xe moves the
            // title's slot (bits 4-6) into the text's first slot: a changed title sets bit 5 (32),
            // which becomes 4.
            TextComposable.text(title, modifierWeight, ColorKt.colorOf(4294967295L), titleSize, null, bold, null, 0L, new BrushHolder(5), 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty >> 3 & 0xe | 0x30180, 0, 130512);
            StringBuilderHelper.content(6, composableLambdaContent, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new DispatchLambda4((byte) 21, changedFlags, modifier, title, composableLambdaContent);
        }
    }

    /**
     * Emits a row of height buttonSize * 2 with a start icon button, a weighted box showing the
     * image when imageData is non-empty, and an end icon button.
     */
    public static final void ItemCard(final String imageData, final boolean roundCorners, final Color2 tint, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1767807641);
        // tint is compared with changed, by equality, like the other two arguments, so a new
        // Color2 with the same value does not count as a change.
        int dirty = changedFlags | (composerImpl.changed(imageData) ? 4 : 2) | (composerImpl.changed(roundCorners) ? 32 : 16)
                | (composerImpl.changed(tint) ? 256 : 128);
        // Same skip test as TitledText: all three arguments unchanged with changedFlags 0 give
        // 2|16|128 = 146, so the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            ScreenDensity density = (ScreenDensity) composerImpl.consume(UiLocals.density);
            float cornerRadius = appColors.cornerRadius;
            float iconPadding = appColors.iconPadding;
            float horizontalPadding = appColors.horizontalPadding;
            // The corner radius is converted with the current density because the rounding
            // transformation receives this pixel value rather than the dimension.
            float cornerRadiusPx = density.toPx(cornerRadius);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row is full width with horizontal padding on both sides; mask 13 leaves
            // mediumSpacing as the only padding value along the vertical edge.
            Modifier2 cardModifier = PaddingModifiers.padding(PaddingModifiers.symmetricPadding(FillModifiers.height(FillModifiers.fillMaxWidth(companion, 1.0f), appColors.buttonSize * 2.0f + 0.0f), horizontalPadding, 0.0f, 2), 0.0f, appColors.mediumSpacing, 0.0f, 0.0f, 13);
            VerticalAlignment rowAlignment = FlagHolder.cardRowAlignment;
            RowMeasurePolicy rowMeasurePolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.cardArrangement, rowAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ComposedModifier.materialize(composerImpl, cardModifier);
            Function0 constructor = LayoutNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateState(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
            ComposeHelpers5.updateState(composerImpl, rowLocalMap, setLocalMap);
            Integer keyHash = rowKeyHash;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
            ComposeHelpers5.updateState(composerImpl, keyHash, setKeyHash);
            NodeAction initNode = LayoutNodeFactories.initNode;
            ComposeHelpers5.sideEffect(composerImpl, initNode);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, rowMaterialized, setModifier);
            Modifier2 startButtonModifier = PaddingModifiers.uniformPadding(companion, iconPadding);
            // This action has no inputs, so it is created on first composition and the same
            // instance is reused afterwards; the end button's action below works the same way.
            Object startAction = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (startAction == empty) {
                startAction = new ActionLambda((byte) 19);
                composerImpl.updateRememberedValue(startAction);
            }
            IconButtons.iconButton((Function0) startAction, startButtonModifier, false, StaticContents.startButtonContent, composerImpl, 24582, 12);
            // Weight 1.0 gives the box the width the two buttons leave over; fill false lets it
            // measure narrower.
            Modifier2 boxModifier = WeightModifiers.weight(1.0f, PaddingModifiers.symmetricPadding(FillModifiers.fillMaxHeight(companion, 1.0f), horizontalPadding, 0.0f, 2), false);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(FlagHolder.cardBoxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ComposedModifier.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, boxLocalMap, setLocalMap);
            // Applies the key hash and runs initNode for the box node in one call, in place of the
            // separate steps used for the row.
            NodeUpdaters.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeHelpers5.updateState(composerImpl, boxMaterialized, setModifier);
            // Null and empty strings both take the second branch. Its replace group has its own
            // key and no content, so the two branches never share group contents.
            if (imageData != null && imageData.length() != 0) {
                composerImpl.startReplaceGroup(-550957211);
                // Rebuild the request whenever the image, the rounding or the tint changed.
                int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object request = composerImpl.rememberedValue();
                // Example: if only tint changed, dirty & 0x380 is 256, inputsChanged is 1 and a
                // new request replaces the stored one; if nothing changed, the stored request is
                // reused.
                if (inputsChanged != 0 || request == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = imageData;
                    // The image is requested at its original size; the crop scale on the image
                    // composable below fits it to the box.
                    builder.size(ImageSizes.original);
                    ListBuilder transformations = ListBuilders.newBuilder();
                    // Rounding is added to the list before the color overlay, so the list holds
                    // zero, one or two transformations.
                    if (roundCorners) {
                        transformations.add(new RoundedCornersTransformation(cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx));
                    }
                    if (tint != null) {
                        transformations.add(new ColorOverlayTransformation(0.85f, 0.09f, ColorKt.toArgb(tint.value)));
                    }
                    ImageRequests.setTransformations(builder, ListBuilders.build(transformations));
                    request = builder.build();
                    composerImpl.updateRememberedValue(request);
                }
                ImageRequest imageRequest = (ImageRequest) request;
                // matchParentSize makes the image take the box's size without affecting how the
                // box measures.
                AsyncImages.asyncImage(BoxScopeInstance.INSTANCE.matchParentSize(companion), imageRequest, null, null, null, ContentScales.crop, null, null, composerImpl, 221184, 204);
                // Closes the replace group; the end(true) that follows closes the box node, and
                // the final end(true) closes the row.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-549794401);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            Modifier2 endButtonModifier = PaddingModifiers.uniformPadding(companion, iconPadding);
            Object endAction = composerImpl.rememberedValue();
            if (endAction == empty) {
                endAction = new ActionLambda((byte) 18);
                composerImpl.updateRememberedValue(endAction);
            }
            IconButtons.iconButton((Function0) endAction, endButtonModifier, false, StaticContents.endButtonContent, composerImpl, 24966, 8);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ItemCardRestart(imageData, roundCorners, tint, changedFlags, (byte) 9);
        }
    }

    /**
     * Arranges the whole screen and spreads its twelve arguments across ItemCard, BorderedFrame,
     * the toggle section and the setting row.
     */
    public static final void SettingsScreen(
        final String imageData,
        final boolean roundCorners,
        final boolean tintEnabled,
        final long tintColor,
        final boolean squareCorners,
        final boolean toggleChecked,
        final String rowLabel,
        final boolean rowChecked,
        final Function0 onTintClick,
        final Function0 onRoundClick,
        final Function0 onToggleClick,
        final Function0 onRowClick,
        Composer composer,
        final int changedFlags
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-118815349);
        int flags = changedFlags | (composerImpl.changed(imageData) ? 4 : 2);
        // Ten 3-bit slots fill dirty: imageData at bits 1-3, then roundCorners, tintEnabled,
        // tintColor, squareCorners, toggleChecked, rowLabel, rowChecked and onTintClick, with
        // onRoundClick at bits 28-30.
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (composerImpl.changed(roundCorners) ? 32 : 16) : flags)
                | (composerImpl.changed(tintEnabled) ? 256 : 128) | (composerImpl.changed(tintColor) ? 2048 : 1024)
                | (composerImpl.changed(squareCorners) ? 16384 : 8192) | (composerImpl.changed(toggleChecked) ? 131072 : 65536)
                | (composerImpl.changed(rowLabel) ? 1048576 : 524288) | (composerImpl.changed(rowChecked) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTintClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onRoundClick) ? 536870912 : 268435456);
        // The last two callbacks do not fit in dirty, so they use slots 0 and 1 of a second mask.
        int dirty1 = (composerImpl.changedInstance(onToggleClick) ? 4 : 2) | (composerImpl.changedInstance(onRowClick) ? 32 : 16);
        // The body is skipped only when all ten slots in dirty read "same" (0x12492493 masked
        // equals 306783378) and both slots in dirty1 do too (0x13 masked equals 18).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 screenModifier = FillModifiers.fillMaxWidth(PaddingModifiers.padding(InsetModifiers.topInsetPadding(companion), 0.0f, appColors.topSpacing, 0.0f, 0.0f, 13), 1.0f);
            float corner = appColors.mediumSpacing;
            // The clip shape is built from mediumSpacing for all four corners.
            Modifier2 clippedModifier = ClipModifiers.clip(screenModifier, new RoundedShape(corner, 100, corner, 100, corner, 100, corner, 100));
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(FlagHolder.screenBoxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ComposedModifier.materialize(composerImpl, clippedModifier);
            Function0 constructor = LayoutNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateState(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
            ComposeHelpers5.updateState(composerImpl, boxLocalMap, setLocalMap);
            Integer keyHash = boxKeyHash;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
            ComposeHelpers5.updateState(composerImpl, keyHash, setKeyHash);
            NodeAction initNode = LayoutNodeFactories.initNode;
            ComposeHelpers5.sideEffect(composerImpl, initNode);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, boxMaterialized, setModifier);
            Modifier2 backdropModifier = BoxScopeInstance.INSTANCE.matchParentSize(companion);
            long backdropColor = Colors.backdrop;
            Shape shape = IconButtons.defaultShape;
            // The backdrop is emitted first and matches the parent's size, so it sits behind the
            // column emitted next.
            BoxLayout.box(BackgroundModifiers.background(backdropModifier, backdropColor, shape), composerImpl, 0);
            Modifier2 columnModifier = InsetModifiers.bottomInsetPadding(FillModifiers.fillMaxWidth(companion, 1.0f));
            HorizontalAlignment columnAlignment = FlagHolder.columnAlignment;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasure.columnMeasurePolicy(ColorSchemeDefaults.columnArrangement, columnAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposedModifier.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, columnLocalMap, setLocalMap);
            NodeUpdaters.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeHelpers5.updateState(composerImpl, columnMaterialized, setModifier);
            // A small bar with a white background at 0.25 alpha, sized handleWidth by
            // handleHeight, clipped to handleShape and aligned with the column's alignment.
            BoxLayout.box(StringBuilderHelper.tintedBackground(4294967295L, 0.25f,
                    ClipModifiers.clip(FillModifiers.height(FillModifiers.width(PaddingModifiers.padding(companion, 0.0f, appColors.smallSpacing, 0.0f, 0.0f, 13).then(new HorizontalAlignModifier(columnAlignment)), appColors.handleWidth), appColors.handleHeight), appDimens.handleShape), shape),
                    composerImpl, 0);
            // Example: roundCorners true with squareCorners true gives false, so squareCorners
            // overrides rounding in the card but not in BorderedFrame, which gets roundCorners
            // directly.
            boolean rounded = !squareCorners && roundCorners;
            Color2 color = new Color2(tintColor);
            // Only imageData's slot is passed on, since it already sits in slot 0; ItemCard
            // compares rounded and tint itself.
            ItemCard(imageData, rounded, !tintEnabled ? null : color, composerImpl, dirty & 0xe);
            int shifted = dirty >> 18;
            // Moves tintEnabled from bits 7-9 down to slot 0, keeps roundCorners at bits 4-6, and
            // moves both callbacks down 18 bits. Example: a changed onTintClick sets bit 26
            // (67108864), which becomes 256 in BorderedFrame's third slot.
            BorderedFrame(tintEnabled, roundCorners, onTintClick, onRoundClick, composerImpl, dirty >> 6 & 0xe | dirty & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            TitledText(PaddingModifiers.padding(companion, 0.0f, appColors.smallSpacing, 0.0f, 0.0f, 13), ComposeUtils3.rememberLocalizedString((StringResource) LazyValueHolder.sectionTitle.getValue(), composerImpl, 0),
                    ComposableLambdaFactory.composableLambda(-161356969, new ToggleRowsContent(squareCorners, toggleChecked, onToggleClick), composerImpl), composerImpl, 384);
            // The flags move rowChecked to slot 2, rowLabel to slot 3 and onRowClick from dirty1
            // to slot 7; mask 114 marks the false and the three null arguments as defaulted.
            SettingRows.settingRow(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(companion, 0.0f, appColors.sectionSpacing, 0.0f, 0.0f, 13), appColors.horizontalPadding, 0.0f, 2), false, rowChecked, rowLabel, null, null, null,
                    onRowClick, composerImpl, dirty >> 15 & 0x380 | dirty >> 9 & 0x1c00 | dirty1 << 18 & 0x1c00000, 114);
            // The first end closes the column node, the second the outer box node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SettingsScreenRestart(imageData, roundCorners, tintEnabled, tintColor, squareCorners, toggleChecked, rowLabel, rowChecked,
                    onTintClick, onRoundClick, onToggleClick, onRowClick, changedFlags);
        }
    }

    /**
     * Shows content in a bottom sheet; the sheet state, the dismissal effect and the back action
     * are remembered across recompositions.
     */
    public static final void ExpandableSheet(Function0 onDismiss, ComposableLambda content, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1702372321);
        int dirty = changedFlags | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            // The coroutine scope is created once, on first composition, and reused by the back
            // action.
            Object scopeValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            ScopeHandle scope = (ScopeHandle) scopeValue;
            // The sheet state starts at SheetValue.Expanded.
            SheetState sheetState = BottomSheets.rememberSheetState(SheetValue.Expanded, null, true, composerImpl, 3078, 6);
            // The effect lambda is rebuilt when the sheet state instance changes or onDismiss
            // changed (slot 0 reads 4).
            boolean effectInputsChanged = composerImpl.changedInstance(sheetState) | (dirty & 0xe) == 4;
            Object effect = composerImpl.rememberedValue();
            if (effectInputsChanged || effect == empty) {
                effect = new SheetEffectLambda(sheetState, onDismiss, null, (byte) 25);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on sheetState and onDismiss, so a change to either one restarts the effect.
            EffectHelpers.launchedEffect(sheetState, onDismiss, (Function2) effect, composerImpl);
            // The back action captures the scope and the sheet state and is rebuilt when either
            // instance changes.
            boolean dismissInputsChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(sheetState);
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissInputsChanged || dismissAction == empty) {
                dismissAction = new SheetDismissLambda(scope, sheetState, (byte) 3);
                composerImpl.updateRememberedValue(dismissAction);
            }
            BackHandlers.backHandler(0, 1, composerImpl, (Function0) dismissAction, false);
            // The scrim is scrimBase at half alpha.
            long scrimColor = Color2.withAlpha(0.5f, Colors.scrimBase);
            RoundedShape sheetShape = appDimens.sheetShape;
            long containerColor = ColorKt.colorFromInt(0);
            BottomSheets.bottomSheet(ComposableLambdaFactory.composableLambda(-437458383, new SheetBodyLambda(content, (byte) 4), composerImpl), null, sheetState, false, sheetShape, 0.0f,
                    containerColor, 0L, scrimColor, StaticContents.sheetContent, composerImpl, 806879750, 138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ExpandableSheetRestart(onDismiss, content, changedFlags, (byte) 14);
        }
    }
}
