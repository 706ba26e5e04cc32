/*
 * Composable UI functions written directly against the Composer API: a settings screen, an image
 * card with two icon buttons, titled rows, a padded titled frame and a bottom sheet. Each function
 * opens a restart group and packs each parameter's change state into a 3-bit slot of a dirty int.
 * It runs its body only when shouldExecute allows it, and on exit registers a restart lambda that
 * carries the same arguments. SettingsScreen sits at the top: it emits a box and a column, then
 * calls ItemCard, BorderedFrame, TitledText and a setting row, remapping its own dirty bits into
 * each child's flag word. Layout nodes are emitted by hand with startReusableNode, createNode or
 * useNode, then given a measure policy, locals, a key hash and a modifier. Remembered values are
 * read by position from the slot table, so within each function they must be read in the same
 * order on every composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.ui.text.font.FontWeight;

public abstract class ComposeLayoutsKt {

    public static final Dimensions PreviewSize = new Dimensions(720, 1280);

    /**
     * Emits a TitledText row padded above by sectionSpacing; its content lambda captures both
     * flags, both callbacks and the three composition-local values read here.
     */
    public static final void BorderedFrame(
        final boolean tintEnabled,
        final boolean roundCorners,
        final Function0 onTintClick,
        final Function0 onRoundClick,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2027825064);
        // Slot for tintEnabled in bits 1-3: 4 when it differs from the last composition, 2 when it
        // is the same. The caller's flags are ORed in first.
        int flags = changedFlags | (composerImpl.changed(tintEnabled) ? 4 : 2);
        // roundCorners is compared only when the caller left its slot (bits 4-6) empty; otherwise
        // the caller's state is kept. The callbacks go through changedInstance, so a new lambda
        // instance counts as changed.
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (composerImpl.changed(roundCorners) ? 32 : 16) : flags)
                | (composerImpl.changedInstance(onTintClick) ? 256 : 128)
                | (composerImpl.changedInstance(onRoundClick) ? 2048 : 1024);
        // 0x493 picks bit 0 and the low bit of each of the four slots; 1170 is 2+16+128+1024,
        // meaning all four are unchanged. Example: if only tintEnabled changed, 4|16|128|1024 =
        // 1172, masked to 1168, so the body runs. If all are unchanged, the result is 1170 and the
        // group can be skipped.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            final AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            final AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            final TextSizes textSizes = (TextSizes) composerImpl.consume(LocalContextValue.textSizes);
            float sectionSpacing = appColors.sectionSpacing;
            Modifier modifierPadding = PaddingModifiers.padding(Modifier.Companion, 0.0F, sectionSpacing, 0.0F, 0.0F);
            String localizedString = ComposeUtils3.rememberLocalizedString((StringResource) LazyValueHolder.frameTitle.getValue(), composerImpl, 0);
            // The constant key identifies this lambda's group in the composition.
            ComposableLambda composableLambdaContent = ComposableLambdaFactory.composableLambda(-261383072, new BorderedFrameContent(tintEnabled, appColors, appDimens, onTintClick, roundCorners, onRoundClick, textSizes), composerImpl);
            // 384 sets bits 7 and 8, the third slot of TitledText's flags. TitledText never
            // compares the content lambda itself, and its skip test needs bit 7 from the caller.
            TitledText(modifierPadding, localizedString, composableLambdaContent, composerImpl, 384);
        } else {
            // When nothing changed, skipToGroupEnd keeps the output of the previous composition.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda gets the original changedFlags, not dirty, so a restarted call
            // works out its slots again.
            scopeUpdateEndRestartGroup.updateScope(new BorderedFrameRestart(tintEnabled, roundCorners, onTintClick, onRoundClick, changedFlags));
        }
    }

    /**
     * Emits a full-width row of height rowHeight holding a bold title of size textSizes.title,
     * followed by the caller's content.
     */
    public static final void TitledText(final Modifier modifier, final String title, final ComposableLambda composableLambdaContent, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-336979529);
        // Only modifier (bits 1-3) and title (bits 4-6) are compared here; the content slot is
        // left to the caller.
        int dirty = changedFlags | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16);
        // 0x93 is bit 0 plus bits 1, 4 and 7, and 146 is 2+16+128. Example: called with 384 while
        // title and modifier are unchanged, 2|16|384 masks to 146, so the row can be skipped. A
        // new title gives 32 instead of 16, and the body runs.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            final TextSizes textSizes = (TextSizes) composerImpl.consume(LocalContextValue.textSizes);
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0f), appColors.rowHeight), appColors.horizontalPadding, 0.0F);
            androidx.compose.ui.Alignment.Vertical rowAlignment = FlagHolder.titleRowAlignment;
            final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ColorSchemeDefaults.titleArrangement, rowAlignment, composerImpl, 48);
            // The key hash, the composition-local map and the materialized modifier are taken
            // before the node starts, then pushed into it through the setters below.
            final int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a new layout node is built from the constructor; on recomposition
            // the existing node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            WeightedModifier modifierWeight = StringBuilderHelper.weight(composerImpl, modifierMaterialized, ComposeUiNode.Companion.getSetModifier(), 1.0f, true);
            long titleSize = textSizes.title;
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposable.text(title, modifierWeight, ColorKt.Color(4294967295L), titleSize, null, bold, null, 0L, new BrushHolder(5), 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty >> 3 & 0xe | 0x30180, 0, 130512);
            StringBuilderHelper.content(6, composableLambdaContent, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart captures the original changedFlags together with the three arguments.
            scopeUpdateEndRestartGroup.updateScope(new DispatchLambda4((byte) 21, changedFlags, modifier, title, composableLambdaContent));
        }
    }

    /**
     * Emits a fixed-height row: a start icon button, a weighted box that shows an image when
     * imageData is non-empty, and an end icon button.
     */
    public static final void ItemCard(final String imageData, final boolean roundCorners, final Color2 tint, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1767807641);
        // Three slots: imageData in bits 1-3, roundCorners in 4-6 and tint in 7-9. tint is
        // compared with changed, not changedInstance.
        int dirty = changedFlags | (composerImpl.changed(imageData) ? 4 : 2) | (composerImpl.changed(roundCorners) ? 32 : 16)
                | (composerImpl.changed(tint) ? 256 : 128);
        // 0x93 covers bit 0 and the low bit of all three slots. So the body can be skipped only
        // when imageData, roundCorners and tint all read unchanged (2+16+128 = 146) and bit 0 is
        // clear.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            ScreenDensity density = (ScreenDensity) composerImpl.consume(UiLocals.density);
            float cornerRadius = appColors.cornerRadius;
            float iconPadding = appColors.iconPadding;
            float horizontalPadding = appColors.horizontalPadding;
            // The corner radius is converted to pixels with the current density, and that value is
            // used for all four corners of the rounding transformation.
            float cornerRadiusPx = density.toPx(cornerRadius);
            Modifier.Companion companion = Modifier.Companion;
            // Card height is twice buttonSize (adding 0 leaves it as is), so 24 gives 48. The row
            // fills the width, with horizontal padding and mediumSpacing above.
            Modifier cardModifier = PaddingModifiers.padding(PaddingModifiers.padding(SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0f), appColors.buttonSize * 2.0f + 0.0f), horizontalPadding, 0.0F), 0.0F, appColors.mediumSpacing, 0.0F, 0.0F);
            androidx.compose.ui.Alignment.Vertical rowAlignment = FlagHolder.cardRowAlignment;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ColorSchemeDefaults.cardArrangement, rowAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, rowLocalMap, setLocalMap);
            // The key hash is boxed so it can pass through the same generic setter as the other
            // node properties.
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHash, setKeyHash);
            Function1 initNode = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
            Modifier startButtonModifier = PaddingModifiers.padding(companion, iconPadding);
            // This read, the image request's and the end action's are matched to slots by
            // position, so their order must not change. The start action is created once, while
            // the slot still holds the empty marker, and reused afterwards.
            Object startAction = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (startAction == empty) {
                startAction = new ActionLambda((byte) 19);
                composerImpl.updateRememberedValue(startAction);
            }
            IconButtons.iconButton((Function0) startAction, startButtonModifier, false, StaticContents.startButtonContent, composerImpl, 24582, 12);
            Modifier boxModifier = WeightModifiers.weight(1.0f, PaddingModifiers.padding(SizeKt.fillMaxHeight(companion, 1.0f), horizontalPadding, 0.0F), false);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.cardBoxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap);
            NodeUpdaters.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier);
            // A null or empty imageData leaves the box empty. The two branches open replace groups
            // with different keys, so switching between them replaces the group's content instead
            // of mixing slots.
            if (imageData != null && imageData.length() != 0) {
                composerImpl.startReplaceGroup(-550957211);
                // Rebuild the request whenever the image, the rounding or the tint changed.
                int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                // The request is also built on the first pass, while the slot still holds the
                // empty marker. Example: if only tint changes, (dirty & 0x380) == 256, so a new
                // request is built with the new overlay.
                Object request = composerImpl.rememberedValue();
                if (inputsChanged != 0 || request == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = imageData;
                    builder.size(ImageSizes.original);
                    // Rounding is added before the color overlay; with no rounding and a null
                    // tint, an empty list is set.
                    ListBuilder transformations = ListBuilders.newBuilder();
                    if (roundCorners) {
                        transformations.add(new RoundedCornersTransformation(cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx));
                    }
                    if (tint != null) {
                        // The overlay receives the tint converted to an ARGB int.
                        transformations.add(new ColorOverlayTransformation(0.85f, 0.09f, ColorKt.toArgb(tint.value)));
                    }
                    ImageRequests.setTransformations(builder, ListBuilders.build(transformations));
                    request = builder.build();
                    // Stored so that later passes with unchanged inputs reuse this same request
                    // object.
                    composerImpl.updateRememberedValue(request);
                }
                ImageRequest imageRequest = (ImageRequest) request;
                // The image is sized to match the box and cropped with ContentScales.crop.
                AsyncImages.asyncImage(BoxScopeInstance.INSTANCE.matchParentSize(companion), imageRequest, null, null, null, ContentScales.crop, null, null, composerImpl, 221184, 204);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-549794401);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
            Modifier endButtonModifier = PaddingModifiers.padding(companion, iconPadding);
            Object endAction = composerImpl.rememberedValue();
            if (endAction == empty) {
                // Created once, like the start action, but with its own tag.
                endAction = new ActionLambda((byte) 18);
                composerImpl.updateRememberedValue(endAction);
            }
            IconButtons.iconButton((Function0) endAction, endButtonModifier, false, StaticContents.endButtonContent, composerImpl, 24966, 8);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart captures imageData, roundCorners, tint and the original flags.
            scopeUpdateEndRestartGroup.updateScope(new ItemCardRestart(imageData, roundCorners, tint, changedFlags, (byte) 9));
        }
    }

    /**
     * Emits a top-inset, clipped box. It holds a backdrop and a column with a handle bar, an
     * ItemCard, a BorderedFrame, a titled section of toggle rows and a setting row, and it hands
     * each child the matching slice of its own change flags.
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
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-118815349);
        // Ten parameters fill dirty's slots, from bits 1-3 (imageData) up to bits 28-30
        // (onRoundClick). roundCorners is compared only if the caller left bits 4-6 empty.
        int flags = changedFlags | (composerImpl.changed(imageData) ? 4 : 2);
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (composerImpl.changed(roundCorners) ? 32 : 16) : flags)
                | (composerImpl.changed(tintEnabled) ? 256 : 128) | (composerImpl.changed(tintColor) ? 2048 : 1024)
                | (composerImpl.changed(squareCorners) ? 16384 : 8192) | (composerImpl.changed(toggleChecked) ? 131072 : 65536)
                | (composerImpl.changed(rowLabel) ? 1048576 : 524288) | (composerImpl.changed(rowChecked) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTintClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onRoundClick) ? 536870912 : 268435456);
        // The two remaining callbacks need a second word: onToggleClick takes bits 1-3 of dirty1
        // and onRowClick bits 4-6.
        int dirty1 = (composerImpl.changedInstance(onToggleClick) ? 4 : 2) | (composerImpl.changedInstance(onRowClick) ? 32 : 16);
        // 306783378 is 0x12492492, the low bit set in all ten slots, and 18 is 2+16 for both slots
        // of dirty1. The body runs if bit 0 is set or any of the twelve arguments reads changed.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            Modifier.Companion companion = Modifier.Companion;
            // Top inset padding is applied first, then topSpacing, then full width.
            Modifier screenModifier = SizeKt.fillMaxWidth(PaddingModifiers.padding(InsetModifiers.topInsetPadding(companion), 0.0F, appColors.topSpacing, 0.0F, 0.0F), 1.0f);
            float corner = appColors.mediumSpacing;
            // The box is clipped to a RoundedShape built from mediumSpacing for every corner.
            Modifier clippedModifier = ClipKt.clip(screenModifier, new RoundedShape(corner, 100, corner, 100, corner, 100, corner, 100));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.screenBoxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clippedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap);
            Integer keyHash = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHash, setKeyHash);
            Function1 initNode = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier);
            // The backdrop box is emitted before the column, so it is drawn beneath it; it matches
            // the parent's size and is filled with Colors.backdrop in the default icon button
            // shape.
            Modifier backdropModifier = BoxScopeInstance.INSTANCE.matchParentSize(companion);
            long backdropColor = Colors.backdrop;
            Shape shape = IconButtons.defaultShape;
            BoxKt.Box(Backgrounds.background(backdropModifier, backdropColor, shape), composerImpl, 0);
            Modifier columnModifier = InsetModifiers.bottomInsetPadding(SizeKt.fillMaxWidth(companion, 1.0f));
            androidx.compose.ui.Alignment.Horizontal columnAlignment = FlagHolder.columnAlignment;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasure.columnMeasurePolicy(ColorSchemeDefaults.columnArrangement, columnAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap);
            NodeUpdaters.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            // The column's first child is a bar of handleWidth by handleHeight, set below
            // smallSpacing, aligned with columnAlignment and clipped to handleShape.
            BoxKt.Box(StringBuilderHelper.tintedBackground(4294967295L, 0.25f,
                    ClipKt.clip(SizeModifiers.height(SizeModifiers.width(PaddingModifiers.padding(companion, 0.0F, appColors.smallSpacing, 0.0F, 0.0F).then(new HorizontalAlignModifier(columnAlignment)), appColors.handleWidth), appColors.handleHeight), appDimens.handleShape), shape),
                    composerImpl, 0);
            // Rounding is shown only when roundCorners is set and squareCorners is not; for
            // example, both true gives false.
            boolean rounded = !squareCorners && roundCorners;
            Color2 color = new Color2(tintColor);
            // A disabled tint is passed as null, so ItemCard adds no overlay. dirty & 0xe forwards
            // imageData's slot, which sits at bits 1-3 in both functions; the other slots stay
            // empty and ItemCard compares them itself.
            ItemCard(imageData, rounded, !tintEnabled ? null : color, composerImpl, dirty & 0xe);
            int shifted = dirty >> 18;
            // Slots are remapped to BorderedFrame's layout: tintEnabled from bits 7-9 to 1-3,
            // roundCorners stays at 4-6, onTintClick moves from 25-27 to 7-9 and onRoundClick from
            // 28-30 to 10-12. Example: a new onTintClick sets 1<<26, which becomes 1<<8 = 256,
            // marked changed in slot three. Because roundCorners' slot is filled, BorderedFrame
            // skips its own check for it.
            BorderedFrame(tintEnabled, roundCorners, onTintClick, onRoundClick, composerImpl, dirty >> 6 & 0xe | dirty & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            // Passes 384 for the content slot, just as BorderedFrame does. The toggle rows'
            // content captures squareCorners, toggleChecked and onToggleClick.
            TitledText(PaddingModifiers.padding(companion, 0.0F, appColors.smallSpacing, 0.0F, 0.0F), ComposeUtils3.rememberLocalizedString((StringResource) LazyValueHolder.sectionTitle.getValue(), composerImpl, 0),
                    ComposableLambdaFactory.composableLambda(-161356969, new ToggleRowsContent(squareCorners, toggleChecked, onToggleClick), composerImpl), composerImpl, 384);
            // Flags are remapped to the row's parameter positions: rowChecked from bits 22-24 to
            // 7-9 (third argument), rowLabel from 19-21 to 10-12 (fourth), and onRowClick from
            // dirty1 bits 4-6 to 22-24 (eighth).
            SettingRows.settingRow(PaddingModifiers.padding(PaddingModifiers.padding(companion, 0.0F, appColors.sectionSpacing, 0.0F, 0.0F), appColors.horizontalPadding, 0.0F), false, rowChecked, rowLabel, null, null, null,
                    onRowClick, composerImpl, dirty >> 15 & 0x380 | dirty >> 9 & 0x1c00 | dirty1 << 18 & 0x1c00000, 114);
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart captures all twelve arguments and the original flags.
            scopeUpdateEndRestartGroup.updateScope(new SettingsScreenRestart(imageData, roundCorners, tintEnabled, tintColor, squareCorners, toggleChecked, rowLabel, rowChecked,
                    onTintClick, onRoundClick, onToggleClick, onRowClick, changedFlags));
        }
    }

    /**
     * Shows content in a bottom sheet that starts expanded, with a half-alpha scrim, a back
     * handler and an effect that receives onDismiss.
     */
    public static final void ExpandableSheet(Function0 onDismiss, ComposableLambda content, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1702372321);
        // Only onDismiss is compared here; content gets no slot of its own.
        int dirty = changedFlags | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        // Bit 4 of the mask belongs to content and is set only by the caller. Example: with
        // changedFlags 0 and onDismiss unchanged, dirty is 2, which masks to 2 != 18, so the body
        // runs. It can be skipped only when the caller also marks content's slot.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            Object scopeValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            // The coroutine scope is created on the first pass only and kept for later
            // recompositions.
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            ScopeHandle scope = (ScopeHandle) scopeValue;
            SheetState sheetState = BottomSheets.rememberSheetState(SheetValue.Expanded, null, true, composerImpl, 3078, 6);
            // (dirty & 0xe) == 4 means onDismiss differs from the last pass; either that or a new
            // sheetState instance forces a fresh effect lambda.
            boolean effectInputsChanged = composerImpl.changedInstance(sheetState) | (dirty & 0xe) == 4;
            Object effect = composerImpl.rememberedValue();
            if (effectInputsChanged || effect == empty) {
                effect = new SheetEffectLambda(sheetState, onDismiss, null, (byte) 25);
                composerImpl.updateRememberedValue(effect);
            }
            EffectHelpers.launchedEffect(sheetState, onDismiss, (Function2) effect, composerImpl);
            // The dismiss action is rebuilt when the scope or sheetState instance changes; it is
            // the action handed to backHandler.
            boolean dismissInputsChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(sheetState);
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissInputsChanged || dismissAction == empty) {
                dismissAction = new SheetDismissLambda(scope, sheetState, (byte) 3);
                composerImpl.updateRememberedValue(dismissAction);
            }
            BackHandlers.backHandler(0, 1, composerImpl, (Function0) dismissAction, false);
            // The scrim is Colors.scrimBase at alpha 0.5.
            long scrimColor = ColorMath.withAlpha(0.5f, Colors.scrimBase);
            RoundedShape sheetShape = appDimens.sheetShape;
            long containerColor = ColorKt.colorFromInt(0);
            BottomSheets.bottomSheet(ComposableLambdaFactory.composableLambda(-437458383, new SheetBodyLambda(content, (byte) 4), composerImpl), null, sheetState, false, sheetShape, 0.0f,
                    containerColor, 0L, scrimColor, StaticContents.sheetContent, composerImpl, 806879750, 138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart captures onDismiss, content and the original flags.
            scopeUpdateEndRestartGroup.updateScope(new ExpandableSheetRestart(onDismiss, content, changedFlags, (byte) 14));
        }
    }
}
