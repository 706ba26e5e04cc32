/*
 * Compose building blocks for editing a recap item's photo style, plus helpers that search an
 * Android view tree. Each composable follows one shape. It opens a restart group with a fixed key,
 * folds per-parameter change flags into a dirty mask, and runs its body only when composerImpl.X
 * returns true, otherwise calling skipToGroupEnd. At endRestartGroup it stores a lambda holding
 * the same arguments so the group can run again. ProfileSection owns the toggle state and turns it
 * into a LiveActivityPhotoStyle. It previews that style through PhotoFrame, draws its two rows
 * with ActionButton and passes the style to onConfirm from its done button.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UiComponents {
    /**
     * Draws a full-width clickable row holding an icon and a localized label. Only changed feeds
     * the skip check: X gets bit 0 and whether the low two bits differ from 2, e.g. changed 2
     * gives (0, false).
     */
    public static final void drawLabelRow(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1589687341);
        if (composerImpl.X(changed & 1, (changed & 3) != 2)) {
            // Three composition locals supply the spacing values, the text colors and the shapes
            // used below.
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.palette);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fullSize = FillModifiers.fillSize(modifierCompanion, 1.0f);
            float edgePadding = appColors.edgePadding;
            float contentSpacing = appColors.contentSpacing;
            // Padding by edgePadding comes before the background, clip and clickable, so the
            // shaded, clipped, clickable area is inset by it. The following padding then spaces
            // the row's content inside that area.
            Modifier2 clickableRow = Clickables.clickable(ClipShapes.clip(Background.background(PaddingModifiers.symmetricPadding(fullSize, edgePadding, 0.0f, 2), AlignmentValues.shadeColor, appDimens.buttonShape), appDimens.buttonShape), onClick, composerImpl, 384);
            Modifier2 paddedRow = PaddingModifiers.padding(appColors.edgePadding, contentSpacing, clickableRow);
            VerticalAlignment verticalAlignment = FlagHolder.FLOAT_ZERO;
            // Children are placed contentSpacing apart and aligned by FlagHolder.FLOAT_ZERO.
            RowMeasurePolicy rowMeasurePolicy = RowMeasure.measure(new SpacedArrangement(contentSpacing, true, new CoroutineErrors((byte) 6)), verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, paddedRow);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused. The updateState calls below push the measure policy,
            // composition locals, key hash and resolved modifier into it, and the later end(true)
            // closes this node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, rowMeasurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, localValues, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, resolvedModifier, LayoutNodeFactories.minIntrinsicWidth);
            Modifier2 iconModifier = FillModifiers.size(modifierCompanion, appColors.iconSize);
            // The icon has a null content description and is sized to iconSize.
            ImageViews.image(PainterResources.painterResource((ImageResource) Drawables.labelIcon.getValue(), composerImpl, 0), null, iconModifier, null, null, 0.0f, null, composerImpl, 56, 120);
            String localizedString = StringResourceHelpers.rememberLocalizedString((TextResource) LazyValueHolder.rowLabel.getValue(), composerImpl, 0);
            long textColor = lifecycleOwner2.primaryColor;
            TextWeight textWeight = TextWeight.labelWeight;
            Labels.text(localizedString, null, ColorFactory.fromArgb(4294967295L), textColor, null, textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block becomes a ContentLambda carrying changed
        // and onClick, everything needed to draw this row again.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentLambda((byte) 25, changed, onClick);
        }
    }

    /**
     * Shows the editor in a modal bottom sheet that starts expanded, with a back handler and a
     * dismissal effect tied to the sheet. item, referenceItem, imageState, photoDisabled and
     * onConfirm reach the sheet content through MeasuredListContent.
     */
    public static final void AnimatedPanel(RecapItemModel item, RecapItemModel referenceItem, RecapImageState imageState, boolean photoDisabled, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        // getClass throws NullPointerException for a null onConfirm or onDismiss before any group
        // is opened.
        onConfirm.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1591408864);
        // Each parameter gets a three-bit slot above bit 0, taking the higher value when its f, g
        // or h call returns true. The pairs are item 2/4, referenceItem 16/32, imageState 128/256,
        // photoDisabled 1024/2048, onConfirm 8192/16384 and onDismiss 65536/131072.
        int dirty = changed | (composerImpl.f(item) ? 4 : 2) | (composerImpl.f(referenceItem) ? 32 : 16) | (composerImpl.f(imageState) ? 256 : 128) | (composerImpl.g(photoDisabled) ? 2048 : 1024) | (composerImpl.h(onConfirm) ? 16384 : 8192) | (composerImpl.h(onDismiss) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus each slot's lower flag, so the masked value equals 74898 only
        // when bit 0 is clear and every slot holds its lower flag. For example,
        // 2|16|128|1024|8192|65536 gives 74898 and false, while item flagged 4 instead of 2 gives
        // 74896 and true.
        if (composerImpl.X(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            Object rememberedScope = composerImpl.rememberedValue();
            EmptySlot empty = ComposerEmpty.INSTANCE;
            // The coroutine scope is created only while the slot is empty, so the same scope
            // object is handed to the back action on every later pass.
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineContextProvider coroutineScope = (CoroutineContextProvider) rememberedScope;
            MutableStateHolder sheetState = BottomSheets.rememberSheetState(ExpandedState.Expanded, null, true, composerImpl, 3078, 6);
            // (dirty & 0x70000) == 131072 tests whether onDismiss's slot holds its higher flag.
            // Using | rather than || keeps the h(sheetState) call running on every pass.
            boolean sheetOrDismissChanged = composerImpl.h(sheetState) | (dirty & 0x70000) == 131072;
            Object dismissEffect = composerImpl.rememberedValue();
            if (sheetOrDismissChanged || dismissEffect == empty) {
                dismissEffect = new SheetStateLambda2(sheetState, onDismiss, null, (byte) 18);
                composerImpl.updateRememberedValue(dismissEffect);
            }
            // The effect is keyed on sheetState and runs dismissEffect, which holds the sheet
            // state and onDismiss.
            EffectRunner.launchedEffect(composerImpl, sheetState, (Function2) dismissEffect);
            boolean scopeOrSheetChanged = composerImpl.h(coroutineScope) | composerImpl.h(sheetState);
            Object backAction = composerImpl.rememberedValue();
            if (scopeOrSheetChanged || backAction == empty) {
                backAction = new ActionLambda(coroutineScope, sheetState, (byte) 20);
                composerImpl.updateRememberedValue(backAction);
            }
            // The back action holds the remembered scope and the sheet state.
            ErrorDialog.handleBack(0, 1, composerImpl, (Function0) backAction, false);
            long scrimColor = Color2.withAlpha(0.5f, AlignmentValues.shadeColor);
            SmoothCornerShape sheetShape = appDimens.sheetShape;
            // appColors.getClass() only checks appColors for null; none of its values are read in
            // this branch.
            appColors.getClass();
            long containerColor = ColorFactory.fromInt(0);
            // The content lambda uses key 2091305010 and captures five of the panel's inputs.
            // onDismiss is held only by dismissEffect, not by the back action or the sheet
            // content.
            BottomSheets.modalSheet(ComposableLambdaFactory.composableLambda(2091305010, new MeasuredListContent(item, referenceItem, imageState, photoDisabled, onConfirm), composerImpl), null, sheetState, false, sheetShape, 0.0f, containerColor, 0L, scrimColor, DefaultContent.dragHandle, composerImpl, 806879750, 138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps the caller's original changed, not dirty, so the flags are
            // computed again on the next run.
            scopeUpdate.block = new PanelLambda(item, referenceItem, imageState, photoDisabled, onConfirm, onDismiss, changed);
        }
    }


    /**
     * Draws one settings row: a label filling the remaining width, a trailing composable, then a
     * toggle switch showing checked and enabled. Bit 32 of defaults means no trailing content was
     * supplied.
     */
    public static final void ActionButton(String label, boolean checked, boolean enabled, Function0 onToggle, Modifier2 modifier, Function2 trailing, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1783821090);
        int dirty = changed | (composerImpl.f(label) ? 4 : 2) | (composerImpl.g(checked) ? 32 : 16);
        // enabled's slot is filled only when changed leaves bits 7-8 (384) clear; otherwise the
        // caller's flags there are kept as given, as with ProfileSection's 200064.
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        // onToggle's slot (1024/2048) is never filled here, so only the bits a caller puts there
        // reach the mask; ProfileSection passes 3072 in both of its calls.
        int flags = dirty | (composerImpl.f(modifier) ? 16384 : 8192);
        if ((defaults & 32) != 0) {
            // A missing trailing marks its slot with 196608, both flags, so the mask sees 65536
            // set.
            flags |= 196608;
        } else if ((196608 & changed) == 0) {
            flags |= composerImpl.h(trailing) ? 131072 : 65536;
        }
        // Same test as in AnimatedPanel, with this function's six slots.
        if (composerImpl.X(flags & 1, (0x12493 & flags) != 74898)) {
            // Without a trailing slot the default content is used.
            if ((defaults & 32) != 0) {
                trailing = DefaultContent.emptyTrailing;
            }
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.palette);
            // The caller's modifier is made full width, rowHeight tall and padded by sidePadding.
            Modifier2 rowModifier = PaddingModifiers.symmetricPadding(FillModifiers.height(FillModifiers.fillWidth(modifier, 1.0f), appColors.rowHeight), appColors.sidePadding, 0.0f, 2);
            VerticalAlignment verticalAlignment = FlagHolder.FLOAT_ZERO;
            RowMeasurePolicy rowMeasurePolicy = RowMeasure.measure(ColorSchemeDefaults.start, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, rowMeasurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, localValues, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            // Here the resolved modifier goes through applyModifierWithWeight with 1.0f and true,
            // and the returned WeightedModifier becomes the label's modifier.
            WeightedModifier labelModifier = StringBuilderHelper.applyModifierWithWeight(composerImpl, resolvedModifier, LayoutNodeFactories.minIntrinsicWidth, 1.0f, true);
            long textColor = lifecycleOwner2.secondaryColor;
            TextWeight textWeight = TextWeight.labelWeight;
            long labelColor = ColorFactory.fromArgb(4294967295L);
            // (flags & 14) forwards label's own slot bits in the first-argument position, ORed
            // with the constant 196992.
            Labels.text(label, labelModifier, labelColor, textColor, null, textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, (flags & 14) | 196992, 0, 131024);
            // (flags >> 15) & 14 moves trailing's slot from bits 16-17 down to bits 1-2, e.g.
            // 131072 becomes 4 and 196608 becomes 6.
            trailing.invoke(composerImpl, Integer.valueOf((flags >> 15) & 14));
            // The handler wrapping onToggle as a Function1 is built only while the slot is empty
            // and is reused on later passes.
            Object toggleHandler = composerImpl.rememberedValue();
            if (toggleHandler == ComposerEmpty.INSTANCE) {
                toggleHandler = new TaggedLambda1(onToggle, (byte) 22);
                composerImpl.updateRememberedValue(toggleHandler);
            }
            // flags & 0x3f0 keeps the slots for checked and enabled (bits 4-9) in place, matching
            // the switch's second and third arguments.
            ToggleSwitch.render(null, checked, enabled, (Function1) toggleHandler, composerImpl, flags & 0x3f0, 1);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps changed and defaults as passed, so trailing's default is
            // worked out again on each run.
            scopeUpdate.block = new ActionLambda2(label, checked, enabled, onToggle, modifier, trailing, changed, defaults);
        }
    }

    /**
     * Sizes and draws the photo preview. The height is 160 scaled by the photo slot's
     * heightFraction. The aspect ratio comes from the bitmap when the style uses a photo, else
     * from referenceItem's photo slot, else 1.
     */
    public static final void PhotoFrame(RecapItemModel item, RecapItemModel referenceItem, RecapImageState imageState, LiveActivityPhotoStyle style, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-140904378);
        int dirty = changed | (composerImpl.f(item) ? 4 : 2) | (composerImpl.f(referenceItem) ? 32 : 16) | (composerImpl.f(imageState) ? 256 : 128) | (composerImpl.f(style) ? 2048 : 1024) | (composerImpl.f(modifier) ? 16384 : 8192);
        // With five slots the mask is 0x2493 and the skip value is 9362, i.e. 2|16|128|1024|8192
        // with bit 0 clear.
        if (composerImpl.X(dirty & 1, (dirty & 0x2493) != 9362)) {
            ProgressIconModel progressIconModel = item.type;
            CardLayout layout = (CardLayout) kotlin.collections.a.a((Map) CardLayouts.layouts.getValue(), progressIconModel);
            // A missing "photo" slot or size leaves the height factor at 1, so the frame is 160
            // tall.
            PhotoSlot photoSlot = item.findSlot("photo");
            PhotoSize photoSize = photoSlot != null ? photoSlot.size : null;
            float aspectRatio = 1.0f;
            float frameHeight = (photoSize != null ? photoSize.heightFraction : 1.0f) * 160.0f;
            ImageSource image = imageState.image;
            if (style.usePhoto && image != null) {
                // Precondition: when usePhoto is set, image must be a BitmapCanvasSource, or this
                // cast throws ClassCastException.
                BitmapCanvasSource source = (BitmapCanvasSource) image;
                Bitmap imageBitmap = source.bitmap;
                float width = imageBitmap.getWidth();
                float height = imageBitmap.getHeight();
                // Example: a 1200 by 800 bitmap gives 1.5.
                aspectRatio = width / height;
            } else {
                PhotoSlot referenceSlot = referenceItem.findSlot("photo");
                if (referenceSlot != null) {
                    PhotoSize referenceSize = referenceSlot.size;
                    if (referenceSize != null) {
                        // The reference fractions scale a 408 by 160 box, so widthFraction 0.5 and
                        // heightFraction 0.5 give 204 / 80 = 2.55. A reference slot with no size
                        // keeps the ratio at 1.
                        aspectRatio = (referenceSize.widthFraction * 408.0f) / (referenceSize.heightFraction * 160.0f);
                    }
                }
            }
            // Width goes into the high 32 bits, height into the low 32 bits.
            Rect2 bounds = GeometryKt.rectOf(0L, (long) Float.floatToRawIntBits(frameHeight * aspectRatio) << 32 | Float.floatToRawIntBits(frameHeight) & 0xffffffffL);
            // With frameHeight 80 and ratio 2.55, bounds holds a size of 204 by 80; the same ratio
            // is passed to aspectRatio with the caller's modifier.
            Modifier2 frameModifier = AspectRatioHelper.aspectRatio(aspectRatio, modifier, false);
            // The draw block is rebuilt when f(bounds) or h(layout) is true, or when style's or
            // imageState's slot holds its higher flag. item and referenceItem are not tested
            // because they only feed bounds and layout, and | runs every call on every pass.
            boolean invalid = composerImpl.f(bounds) | ((dirty & 7168) == 2048) | ((dirty & 896) == 256) | composerImpl.h(layout);
            Object drawBlock = composerImpl.rememberedValue();
            if (invalid || drawBlock == ComposerEmpty.INSTANCE) {
                PhotoDrawLambda photoDrawLambda = new PhotoDrawLambda(bounds, style, imageState, layout, (byte) 12);
                composerImpl.updateRememberedValue(photoDrawLambda);
                drawBlock = photoDrawLambda;
            }
            LogFormatter.Surface(frameModifier, (Function1) drawBlock, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda carries the five inputs and the original changed.
            scopeUpdate.block = new SheetUpdateLambda(item, referenceItem, imageState, style, modifier, changed);
        }
    }

    /**
     * imageState.image is read before the group opens, so a null imageState throws before any
     * composer call.
     */
    public static final void ProfileSection(RecapItemModel item, RecapItemModel referenceItem, RecapImageState imageState, boolean photoDisabled, Function1 onConfirm, Composer composer, int changed) {
        ImageSource image = imageState.image;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-26761932);
        int dirty = changed | (composerImpl.f(item) ? 4 : 2) | (composerImpl.f(referenceItem) ? 32 : 16) | (composerImpl.f(imageState) ? 256 : 128) | (composerImpl.g(photoDisabled) ? 2048 : 1024) | (composerImpl.h(onConfirm) ? 16384 : 8192);
        if (composerImpl.X(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LiveActivityPhotoStyle initialStyle = item.photoStyle;
            Color2 initialColor = initialStyle.color;
            // All three states are seeded from item.photoStyle only while their slots are empty,
            // so later changes to item do not reset them.
            Object photoEnabledValue = composerImpl.rememberedValue();
            EmptySlot empty = ComposerEmpty.INSTANCE;
            if (photoEnabledValue == empty) {
                photoEnabledValue = androidx.compose.runtime.e.i(initialStyle.usePhoto);
                composerImpl.updateRememberedValue(photoEnabledValue);
            }
            MutableState photoEnabled = (MutableState) photoEnabledValue;
            Object colorEnabledValue = composerImpl.rememberedValue();
            if (colorEnabledValue == empty) {
                colorEnabledValue = androidx.compose.runtime.e.i(initialColor != null);
                composerImpl.updateRememberedValue(colorEnabledValue);
            }
            MutableState colorEnabled = (MutableState) colorEnabledValue;
            Object selectedColorValue = composerImpl.rememberedValue();
            if (selectedColorValue == empty) {
                // When initialColor is null, the start color comes from ColorPresets.options
                // instead, so selectedColor starts with a color even when colorEnabled starts
                // false.
                long startColor = (initialColor == null ? (Color2) CollectionsKt.R(ColorPresets.options) : initialColor).value;
                selectedColorValue = androidx.compose.runtime.e.i(new Color2(startColor));
                composerImpl.updateRememberedValue(selectedColorValue);
            }
            MutableState selectedColor = (MutableState) selectedColorValue;
            // style is rebuilt from the states on each pass: with the photo toggle on but image
            // null, usePhoto is false. The color is null while its toggle is off, but
            // selectedColor keeps its value.
            boolean usePhoto = ((Boolean) photoEnabled.getValue()).booleanValue() && image != null;
            Color2 currentColor = (Color2) selectedColor.getValue();
            long currentColorValue = currentColor.value;
            Color2 chosenColor = !((Boolean) colorEnabled.getValue()).booleanValue() ? null : currentColor;
            LiveActivityPhotoStyle style = new LiveActivityPhotoStyle(usePhoto, chosenColor);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = FillModifiers.fillWidth(modifierCompanion, 1.0f);
            float cornerRadius = appColors.cornerRadius;
            // The panel is clipped with cornerRadius on all four corners before the panelColor
            // background is drawn.
            Modifier2 clipped = ClipShapes.clip(fullWidth, new SmoothCornerShape(cornerRadius, 100, cornerRadius, 100, cornerRadius, 100, cornerRadius, 100));
            long panelColor = AlignmentValues.panelColor;
            Shape shape = ShapePresets.plain;
            Modifier2 panelModifier = ClipModifiers.clipContent(Background.background(clipped, panelColor, shape));
            HorizontalAlignment horizontalAlignment = FlagHolder.HORIZONTAL_CENTER;
            // Content is stacked from the top and centered horizontally: a handle-sized spacer,
            // the photo preview, the color row, the photo row and the done button.
            BoxState boxState = RememberHelper.remember(ColorSchemeDefaults.top, horizontalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, panelModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxState, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, localValues, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, resolvedModifier, LayoutNodeFactories.minIntrinsicWidth);
            // The spacer is handleWidth by handleHeight, moved down by smallGap, clipped to
            // handleShape and given a 0.25 translucent background.
            BoxAlign.spacer(StringBuilderHelper.translucentBackground(4294967295L, 0.25f, ClipShapes.clip(FillModifiers.height(FillModifiers.width(PaddingModifiers.edgePadding(modifierCompanion, 0.0f, appColors.smallGap, 0.0f, 0.0f, 13), appColors.handleWidth), appColors.handleHeight), appDimens.handleShape), shape), composerImpl, 0);
            // dirty & 0x3fe passes the slots for item, referenceItem and imageState (bits 1-9)
            // unchanged, since PhotoFrame takes them in the same positions, and drops bit 0. style
            // gets no flags because it is a new object on each pass.
            PhotoFrame(item, referenceItem, imageState, style, FillModifiers.height(PaddingModifiers.edgePadding(modifierCompanion, 0.0f, appColors.cornerRadius, 0.0f, 0.0f, 13), appColors.photoHeight), composerImpl, dirty & 0x3fe);
            Modifier2 colorRowModifier = PaddingModifiers.edgePadding(modifierCompanion, 0.0f, appColors.iconSize, 0.0f, 0.0f, 13);
            String colorLabel = StringResourceHelpers.rememberLocalizedString((TextResource) LazyValueHolder.colorLabel.getValue(), composerImpl, 0);
            boolean colorChecked = ((Boolean) colorEnabled.getValue()).booleanValue();
            Object colorToggle = composerImpl.rememberedValue();
            if (colorToggle == empty) {
                colorToggle = new Selector(colorEnabled, (byte) 16);
                composerImpl.updateRememberedValue(colorToggle);
            }
            // 200064 = 196608 + 3072 + 384 sets both flags in the trailing, onToggle and enabled
            // slots. The trailing content is a ChipLambda over colorEnabled and selectedColor.
            ActionButton(colorLabel, colorChecked, true, (Function0) colorToggle, colorRowModifier, ComposableLambdaFactory.composableLambda(-968908801, new ChipLambda(colorEnabled, selectedColor, (byte) 0), composerImpl), composerImpl, 200064, 0);
            Modifier2 photoRowModifier = PaddingModifiers.edgePadding(modifierCompanion, 0.0f, appColors.smallGap, 0.0f, 0.0f, 13);
            String photoLabel = StringResourceHelpers.rememberLocalizedString((TextResource) LazyValueHolder.photoLabel.getValue(), composerImpl, 0);
            // The photo switch shows on only when an image exists, and passes enabled true only
            // when there is an image and photoDisabled is false; with an image and photoDisabled
            // true it shows the state with enabled false.
            boolean photoChecked = ((Boolean) photoEnabled.getValue()).booleanValue() && image != null;
            boolean photoToggleEnabled = image != null && !photoDisabled;
            Object photoToggle = composerImpl.rememberedValue();
            if (photoToggle == empty) {
                photoToggle = new Selector(photoEnabled, (byte) 17);
                composerImpl.updateRememberedValue(photoToggle);
            }
            // defaults 32 makes ActionButton use DefaultContent.emptyTrailing, and 3072 marks
            // onToggle's slot.
            ActionButton(photoLabel, photoChecked, photoToggleEnabled, (Function0) photoToggle, photoRowModifier, null, composerImpl, 3072, 32);
            Modifier2 buttonModifier = PaddingModifiers.symmetricPadding(PaddingModifiers.edgePadding(modifierCompanion, 0.0f, appColors.iconSize, 0.0f, appColors.sidePadding, 5), appColors.sidePadding, 0.0f, 2);
            String doneLabel = StringResourceHelpers.rememberLocalizedString((TextResource) LazyValueHolder.doneLabel.getValue(), composerImpl, 0);
            // The action is rebuilt when onConfirm's slot holds 16384 or h(style) is true. The
            // style it hands to onConfirm is the one built on the pass where the action was last
            // rebuilt.
            boolean confirmChanged = (dirty & 0xe000) == 16384 | composerImpl.h(style);
            Object confirmAction = composerImpl.rememberedValue();
            if (confirmChanged || confirmAction == empty) {
                confirmAction = new ContentLambda2(onConfirm, style, (byte) 12);
                composerImpl.updateRememberedValue(confirmAction);
            }
            TextComposable.primaryButton(buttonModifier, false, false, doneLabel, null, null, null, (Function0) confirmAction, composerImpl, 384, 114);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda carries the five inputs and the original changed.
            scopeUpdate.block = new ProfileLambda(item, referenceItem, imageState, photoDisabled, onConfirm, changed, (byte) 5);
        }
    }

    /**
     * Null-checks targetFinders and logger, then runs a BranchingSuspendLambda over root, the
     * finders and the constraints through CoroutineRunner.run with an empty context. Its result is
     * returned as a ViewTarget.
     */
    public static final ViewTarget findTarget(View root, Pair constraints, List targetFinders, ErrorLogger2 logger) {
        BranchingSuspendLambda mm;
        targetFinders.getClass();
        logger.getClass();
        mm = new BranchingSuspendLambda(null, logger, root, targetFinders, constraints);
        return (ViewTarget) CoroutineRunner.run(EmptyCoroutineContext.INSTANCE, mm);
    }

    // Breadth-first walk over the view tree; the last view that any finder matches wins.
    public static ViewTarget searchViewHierarchy(View root, Pair constraints, List targetFinders, ErrorLogger2 logger) {
        // Children are enqueued before the finders look at the current view, so the subtree of a
        // view whose matching throws is still searched.
        ArrayDeque2 queue = new ArrayDeque2();
        queue.addLast(root);
        ViewTarget foundTarget = null;
        while (!queue.isEmpty()) {
            View current;
            try {
                current = (View) queue.removeFirst();
            } catch (NoSuchElementException unused) {
                logger.error("Unable to get view from queue");
                continue;
            }
            if (current instanceof ViewGroup) {
                Iterator it = new ChildIterable((ViewGroup) current).iterator();
                while (((ChildIterator) it).hasNext()) {
                    queue.add(((ChildIterator) it).next());
                }
            }
            try {
                // With an empty finder collection, continue skips matching for this view. The walk
                // still covers the whole tree, but the result stays null.
                if (!(targetFinders instanceof Collection) || !((Collection) targetFinders).isEmpty()) {
                    Iterator finders = targetFinders.iterator();
                    while (finders.hasNext()) {
                        // Finders are tried in list order; the first non-null result for this view
                        // replaces foundTarget, and later finders are not asked about it.
                        ViewTarget target = ((TargetFinder) finders.next()).find(current, constraints);
                        if (target != null) {
                            foundTarget = target;
                            break;
                        }
                    }
                } else {
                    continue;
                }
            } catch (ClassCastException e) {
                logger.error("Error while locating target in view hierarchy: " + e);
            }
        }
        return foundTarget;
    }

    /**
     * getClass throws NullPointerException for a null values array; otherwise the array is wrapped
     * in an EnumIterator.
     */
    public static final EnumIterator createArrayWrapper(Object[] values) {
        values.getClass();
        return new EnumIterator(values);
    }
}
