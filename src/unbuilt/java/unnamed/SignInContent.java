/*
 * Builds several screens with a composition runtime: a sign-in screen with a preview area, a
 * bottom gradient and a button; a photo options sheet over a dimmed scrim; a centered action card;
 * and a grid of placeholder tiles around a changing image. Each composable opens a restart group
 * and packs one three-bit slot per parameter into a dirty mask, marking each as changed or same.
 * It skips its body when the composer allows and every slot reads same; otherwise it creates or
 * reuses layout nodes and sets their measure policy, local map, key hash and modifier. It then
 * stores a lambda built from the same arguments so the composer can rerun it. signInRoute holds
 * the remembered state and passes it into signInScreen. combineTasks joins two tasks into a single
 * result task through one shared listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members; every composable here takes the composer and a flags mask as trailing
 * arguments and must be called from inside a composition.
 */
public abstract class SignInContent {

    /**
     * Built once in the static initializer and shared by every combineTasks call as the executor
     * both task listeners run on.
     */
    public static final Config directExecutor;

    static {
        directExecutor = new Config((byte)2);
    }

    /**
     * Draws the sign-in screen: a full-size box holding a column with the title and preview area,
     * then a bottom gradient and a button drawn over it. The loading flag only switches the button
     * text; onClick is handed straight to the button.
     */
    public static final void signInScreen(final boolean loading, final Function0 onClick, UiComposer uiComposer, final int flags) {
        final UiComposerImpl composer = (UiComposerImpl) uiComposer;
        // The restart group opened here is closed by endRestartGroup on both the executing path
        // and the skip path, so the group stays balanced whichever branch runs.
        composer.startRestartGroup(-1615963514);
        // loading takes bits 1-3 and onClick bits 4-6, each 4 when changed and 2 when the same (32
        // and 16 in the second slot). Both unchanged gives 2 | 16 = 18.
        final int dirty = flags | (composer.changed(loading) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low bit of each slot. The result equals 18 only when both
        // slots read same and bit 0 is clear. If loading flips, dirty holds 4 | 16 = 20, and 20 &
        // 0x13 = 16, which is not 18, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Spacing values and font sizes come from composition locals, so a provider higher in
            // the tree decides them and a change there recomposes this screen.
            final Dimens dimens = (Dimens) composer.consume(LocalDimens.local);
            final FontSizes fontSizes = (FontSizes) composer.consume(ColorsLocal.local);
            final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Root modifier: full size, filled with the same opaque color later stored in black,
            // inside the system insets, with screenPadding applied as symmetric padding.
            final UiModifier rootModifier = Paddings.paddingSymmetric(Clip.withSystemInsets(Background.background(Padding.fillMaxSize(modifier, 1.0F), Colors.fromArgb(4278190080L), Shapes.RECTANGLE)), dimens.screenPadding, 0.0F, 2);
            // With TOP_START, children that set no alignment of their own sit at the top-left; the
            // gradient and button below override this with align.
            final BoxDimension boxPolicy = BoxAlign.policy(Alignments.TOP_START, false);
            // The key hash is read before the node is started so it identifies this position in
            // the composition; it is written to the node below.
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierUtils.materialize(composer, rootModifier);
            // The call only dereferences the companion, so a null there would throw before any
            // node is started.
            LayoutNodeApi.companion.getClass();
            final Function0 constructor = ComposeNodeFactories.constructor;
            // Every node in this file follows the same order: start a reusable node, create it on
            // first insertion or reuse the existing one, write its values, and close it later with
            // endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Setter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            // Measure policy, local map, key hash and modifier are written in the same order for
            // every node in this file.
            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            final Setter setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            final Integer boxedKeyHash = keyHash;
            final Setter setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            final Function applyKeyHash = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.update(composer, applyKeyHash);
            final Setter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.set(composer, materialized, setModifier);
            // The column fills the whole box, so the preview weight below is measured against the
            // full screen height minus the title.
            final UiModifier columnModifier = Padding.fillMaxSize(modifier, 1.0F);
            final ColumnPolicy columnPolicy = ColumnLayout.policy(Arrangements.TOP, Alignments.START, composer, 0);
            final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap columnLocalMap = composer.currentLocalMap();
            final UiModifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, columnLocalMap, setLocalMap);
            // Combines the key-hash set and update that the root node performs as two separate
            // calls.
            NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(composer, columnMaterialized, setModifier);
            // Full-width title padded by largeSpacing on one side; the trailing 13 is a mask
            // argument of paddingEach and is passed through unchanged.
            final UiModifier titleModifier = Paddings.paddingEach(Padding.fillMaxWidth(modifier, 1.0F), 0.0F, dimens.largeSpacing, 0.0F, 0.0F, 13);
            // headerText is read lazily, and the resulting text is built through
            // SharedInstances.annotated with no format arguments.
            final ObjectHolder title = SharedInstances.annotated((TextResource) LazyValueHolder.headerText.getValue(), new Object[0], composer);
            final long titleSize = fontSizes.title;
            final FontWeights bold = FontWeights.BOLD;
            // Bold title at fontSizes.title in a fixed color; the three trailing integers are flag
            // masks for styledText.
            SliderComponents.styledText(title, titleModifier, Colors.fromArgb(4294967295L), titleSize, bold, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, null, composer, 196992, 0, 261584);
            // Weight 1 with fill true makes the preview take all column height left after the
            // title, so the preview shrinks rather than pushing content off screen.
            final UiModifier previewModifier = ProtoAnnotations.weight(1.0F, Padding.fillMaxWidth(Paddings.paddingEach(modifier, 0.0F, dimens.largeSpacing, 0.0F, 0.0F, 13), 1.0F), true);
            // showRecap is read from the current config on every pass, so changing it recomposes
            // this screen and swaps the preview.
            if (((AppConfigHolder) composer.consume(AppConfigKey.local)).current().showRecap) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // branches replaces the preview content instead of reusing the other branch's
                // slots.
                composer.startReplaceGroup(-781320454);
                RecapComposables.preview(previewModifier, composer, 0);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-781253122);
                widgetPreviewGrid(previewModifier, composer, 0);
                composer.endGroup(false);
            }
            // Closes the column node; the gradient and button that follow are children of the root
            // box again, which lets them use box alignment.
            composer.endGroup(true);
            // fade from transparent to black over the lower quarter
            final UiModifier gradientArea = Padding.fillMaxHeight(Padding.fillMaxWidth(modifier, 1.0F), 0.25F);
            final BoxPosition bottomCenter = Alignments.BOTTOM_CENTER;
            final ModifierApplier boxScope = ModifierApplier.INSTANCE;
            // align is a box-scope modifier and takes effect here only because the current parent
            // is the root box.
            final UiModifier alignedGradient = boxScope.align(gradientArea, bottomCenter);
            final ColorValue[] colors = new ColorValue[2];
            // The first stop is the color built from int 0 and the second is black, matching the
            // fade described above.
            final long transparent = Colors.fromInt(0);
            colors[0] = new ColorValue(transparent);
            final long black = Colors.fromArgb(4278190080L);
            colors[1] = new ColorValue(black);
            final List list = CollectionUtils.listOf(colors);
            // The gradient box is drawn after the column, so it covers the bottom of the preview.
            BoxAlign.box(Background.gradientBackground(alignedGradient, new VerticalGradient(list, null, 0L, 2139095040L, 0), null, 6), composer, 0);
            // The button comes last, so it sits above the gradient, aligned bottom-center and
            // lifted by sectionSpacing. dirty << 18 & 0x1C00000 moves onClick's slot from bits 4-6
            // to bits 22-24: 0x70 << 18 = 0x1C00000, the eighth-parameter slot, where this call
            // passes onClick.
            ThemedComponents.resourceButton(Paddings.paddingEach(boxScope.align(modifier, bottomCenter), 0.0F, 0.0F, 0.0F, dimens.sectionSpacing, 7), false, false,
                    loading ? (TextResource) LazyValueHolder.busyButtonText.getValue() : (TextResource) LazyValueHolder.buttonText.getValue(), null, null, null, onClick, composer,
                    dirty << 18 & 0x1C00000, 118);
            // Closes the root box node opened at the top of the body.
            composer.endGroup(true);
        }
        else {
            // Reached when nothing changed; the composer keeps everything this group emitted last
            // time.
            composer.skipToGroupEnd();
        }
        final ScopeUpdate restartScope = composer.endRestartGroup();
        // The scope is null when nothing in the body needs restarting; otherwise the stored block
        // reruns with the original loading, onClick and flags rather than the computed dirty mask.
        if (restartScope != null) {
            restartScope.block = new DispatchLambda(loading, onClick, flags, (byte)10);
        }
    }

    /**
     * Draws one settings row: a bold label that takes the free width, optional trailing content,
     * and a toggle switch. Bit 0x10 of defaults means trailing was not supplied and an empty
     * content is used instead.
     */
    public static final void optionRow(final String label, final boolean checked, final boolean enabled, final Function1 onCheckedChange, Function2 trailing, UiComposer uiComposer, final int flags, final int defaults) {
        final UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-1777937244);
        // label is slot 1 (4 changed, 2 same) and checked is slot 2 (32 or 16); any caller bits in
        // flags are kept.
        final int labelFlags = (composer.changed(label) ? 4 : 2) | flags | (composer.changed(checked) ? 32 : 16);
        // enabled is compared only when the caller left its slot (0x180) empty; otherwise the
        // caller's bits stand. onCheckedChange takes slot 4, 2048 changed or 1024 same.
        int dirty = ((flags & 0x180) == 0 ? labelFlags | (composer.changed(enabled) ? 256 : 128) : labelFlags) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        // 0x10 is the defaults bit for the fifth parameter, trailing.
        final int trailingDefault = defaults & 0x10;
        Function2 content;
        if (trailingDefault != 0) {
            // 0x6000 sets bit 13, the low bit of the trailing slot, so a defaulted trailing never
            // blocks skipping.
            dirty |= 0x6000;
            content = trailing;
        }
        else if ((flags & 0x6000) == 0) {
            content = trailing;
            dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        }
        else {
            content = trailing;
        }
        // Mask 0x2493 keeps bit 0 and the low bit of all five slots; 9362 = 2 + 16 + 128 + 1024 +
        // 8192 is the all-same value. A changed trailing adds 16384 instead of 8192, clearing bit
        // 13, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (trailingDefault != 0) {
                // The empty default replaces trailing only inside the body; the restart block
                // keeps the defaults mask, so a rerun substitutes it again.
                content = DefaultContent.EMPTY;
            }
            final Dimens dimens = (Dimens) composer.consume(LocalDimens.local);
            final FontSizes fontSizes = (FontSizes) composer.consume(ColorsLocal.local);
            final UiModifier rowModifier = Paddings.paddingSymmetric(Padding.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, dimens.itemSpacing, 1);
            final VerticalPosition centerVertically = Alignments.CENTER_VERTICALLY;
            // Children are centered vertically so label, trailing content and switch line up
            // whatever their heights.
            final RowPolicy rowPolicy = RowLayout.policy(Arrangements.START, centerVertically, composer, 48);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
            LayoutNodeApi.companion.getClass();
            final Function0 constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, rowPolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap, ComposeNodeFactories.setLocalMap);
            ComposeNodeUpdater.set(composer, keyHash, ComposeNodeFactories.setKeyHash);
            ComposeNodeUpdater.update(composer, ComposeNodeFactories.applyKeyHash);
            // Writes the row's modifier and returns a weight-1 element for the label, so the label
            // takes the width left after the trailing content and switch, which stay at the end.
            final WeightElement labelModifier = LayoutHelpers.setModifierWithWeight(composer, materialized, ComposeNodeFactories.setModifier, 1.0F, true);
            final long labelSize = fontSizes.label;
            final FontWeights bold = FontWeights.BOLD;
            // dirty & 0xE forwards the label's slot as text's first slot; 0x30180 adds fixed bits
            // for arguments this call always passes the same.
            SliderComponents.text(label, labelModifier, Colors.fromArgb(4294967295L), labelSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xE | 0x30180, 0, 131024);
            // Moves the trailing slot from bits 13-15 to bits 1-3; with the default 0x6000 that
            // gives 0x6000 >> 12 & 0xE = 6.
            content.invoke(composer, dirty >> 12 & 0xE);
            // dirty & 0x1FF0 keeps the checked, enabled and onCheckedChange slots at bits 4-12.
            // The switch takes them as its second to fourth parameters, so no shift is needed.
            ToggleSwitch.render(null, checked, enabled, onCheckedChange, composer, dirty & 0x1FF0, 1);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RectLambda(label, checked, enabled, onCheckedChange, content, flags, defaults);
        }
    }

    /**
     * Draws a bottom sheet over a dimming scrim: a drag handle, an image preview built from the
     * account state, a frame toggle row with trailing content, a cutout toggle row and a save
     * button. Back presses and scrim taps both call onDismiss.
     */
    public static final void photoOptionsSheet(final String imageUrl, final AccountInfo accountInfo, final Function0 onFrameToggle, final Function0 onColorClick, final Function0 onCutoutToggle, final Function0 onSave, final Function0 onDismiss, UiComposer uiComposer, final int flags) {
        // These calls throw on a null callback before any group is opened, so a null never leaves
        // the composer half-built.
        onFrameToggle.getClass();
        onColorClick.getClass();
        onCutoutToggle.getClass();
        onSave.getClass();
        onDismiss.getClass();
        final UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(1175013878);
        // Seven slots in parameter order: imageUrl bits 1-3, accountInfo 4-6, onFrameToggle 7-9,
        // onColorClick 10-12, onCutoutToggle 13-15, onSave 16-18 and onDismiss 19-21.
        final int dirty = flags | (composer.changed(imageUrl) ? 4 : 2) | (composer.changedInstance(accountInfo) ? 32 : 16) | (composer.changedInstance(onFrameToggle) ? 256 : 128)
                | (composer.changedInstance(onColorClick) ? 2048 : 1024) | (composer.changedInstance(onCutoutToggle) ? 16384 : 8192)
                | (composer.changedInstance(onSave) ? 131072 : 65536) | (composer.changedInstance(onDismiss) ? 1048576 : 524288);
        // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the value when all seven slots
        // read same; mask 0x92493 keeps their low bits plus bit 0.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            final Dimens dimens = (Dimens) composer.consume(LocalDimens.local);
            final ShapeSet shapes = (ShapeSet) composer.consume(SharedStyles.local);
            final Context context = (Context) composer.consume(AndroidLocals.context);
            // Screen density is used only to turn dimens.borderWidth into pixels for the border
            // transform.
            final float density = ((ScreenDensity) composer.consume(UiLocals.density)).getDensity();
            // Moves onDismiss's slot from bits 19-21 to bits 4-6 (0x380000 >> 15 = 0x70), matching
            // where the back handler and click modifier expect it.
            final int dismissFlags = dirty >> 15 & 0x70;
            BackHandling.handleBack(dismissFlags, 1, composer, onDismiss, false);
            final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            final UiModifier fullSize = Padding.fillMaxSize(modifier, 1.0F);
            // The scrim is black at 0.6 alpha over the whole screen, and tapping it anywhere
            // outside the sheet calls onDismiss.
            final long scrimColor = ColorValue.withAlpha(0.6F, Colors.fromArgb(4278190080L));
            final ShapeSpec rectangle = Shapes.RECTANGLE;
            final UiModifier scrim = ClickModifiers.clickableNoIndication(Background.background(fullSize, scrimColor, rectangle), onDismiss, composer, dismissFlags | 6);
            // BOTTOM_CENTER anchors the sheet to the bottom edge of the scrim box.
            final BoxDimension boxPolicy = BoxAlign.policy(Alignments.BOTTOM_CENTER, false);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierUtils.materialize(composer, scrim);
            LayoutNodeApi.companion.getClass();
            final Function0 constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Setter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            final Setter setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            final Integer boxedKeyHash = keyHash;
            final Setter setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            final Function applyKeyHash = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.update(composer, applyKeyHash);
            final Setter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.set(composer, materialized, setModifier);
            final UiModifier sheetWidth = Padding.fillMaxWidth(modifier, 1.0F);
            final float cornerRadius = dimens.cornerRadius;
            final float contentPadding = dimens.contentPadding;
            // The sheet is full width, clipped to a SmoothCornerShape built from cornerRadius, and
            // filled with the opaque root color.
            final UiModifier sheetBackground = Background.background(ContentAlpha.clip(sheetWidth, new SmoothCornerShape(cornerRadius, cornerRadius)), Colors.fromArgb(4278190080L), rectangle);
            // clicks on the sheet itself must not reach the scrim
            Object consumeClick = composer.rememberedValue();
            // EMPTY marks a remembered slot that has never been written; each remember in this
            // file compares against it to create its value once.
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            if (consumeClick == empty) {
                // Created only on the first pass, so the same instance is reused on every later
                // recomposition.
                consumeClick = new ReadOnlyState((byte)21);
                composer.updateRememberedValue(consumeClick);
            }
            // The sheet sits inside the navigation insets and is padded horizontally by
            // contentPadding.
            final UiModifier sheetModifier = Paddings.paddingSymmetric(Clip.withNavigationInsets(ClickModifiers.clickableNoIndication(sheetBackground, (Function0) consumeClick, composer, 48)), contentPadding, 0.0F, 2);
            final HorizontalPosition centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            final ColumnPolicy columnPolicy = ColumnLayout.policy(Arrangements.TOP, centerHorizontally, composer, 48);
            final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap columnLocalMap = composer.currentLocalMap();
            final UiModifier columnMaterialized = ModifierUtils.materialize(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(composer, columnMaterialized, setModifier);
            // Drag handle: handleWidth by handleHeight, rounded, tinted at 0.25 alpha and padded
            // by sectionSpacing.
            BoxAlign.box(LayoutHelpers.tintedBackground(4294967295L, 0.25F,
                    ContentAlpha.clip(Padding.height(Padding.width(Paddings.paddingEach(modifier, 0.0F, dimens.sectionSpacing, 0.0F, 0.0F, 13), dimens.handleWidth), dimens.handleHeight), shapes.rounded), rectangle), composer, 0);
            final boolean cutoutEnabled = accountInfo.cutoutEnabled;
            final boolean frameEnabled = accountInfo.frameEnabled;
            final RoomSource cutoutState = accountInfo.cutoutState;
            final long frameColor = accountInfo.frameColor;
            String imageData;
            // The cutout image path is used only when cutout is on and its state is a
            // BlockedStatus. If cutout is on but the state is anything else, the plain imageUrl is
            // shown, though fit scaling is still chosen below.
            if (cutoutEnabled && cutoutState instanceof BlockedStatus) {
                imageData = ((MaskPath) ((BlockedStatus) cutoutState).value).path;
            }
            else {
                imageData = imageUrl;
            }
            // Uses | rather than || so all four changed calls run on every pass and each
            // comparison keeps its stored value in step.
            final boolean inputsChanged = composer.changed(imageData) | composer.changed(frameEnabled) | composer.changed(frameColor) | composer.changed(cutoutEnabled);
            Object request = composer.rememberedValue();
            // The request is rebuilt only when the image source, frame switch, frame color or
            // cutout switch changed. Otherwise the remembered request is reused and the image
            // loader sees the same request object.
            if (inputsChanged || request == empty) {
                final ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                imageRequestBuilder.data = imageData;
                // ORIGINAL keeps the image at its full size instead of the layout size.
                imageRequestBuilder.size(ImageSizes.ORIGINAL);
                final ListBuilder transforms = ListConverter.builder();
                // Transform choice: cutout off and frame on adds a colored border; both off adds
                // DefaultTransform; cutout and frame on add an outline around the cutout; cutout
                // on and frame off adds nothing.
                if (!cutoutEnabled) {
                    if (frameEnabled) {
                        // Converts the border width to pixels; a borderWidth of 2 at density 3
                        // gives a 6-pixel border.
                        final float borderWidth = dimens.borderWidth * density;
                        final int color = Colors.toArgb(frameColor);
                        transforms.add(new BorderTransform(borderWidth, color));
                    }
                    else {
                        transforms.add(new DefaultTransform((byte)1));
                    }
                }
                else if (frameEnabled) {
                    final int color = Colors.toArgb(frameColor);
                    transforms.add(new OutlineTransform(0.85F, 0.09F, color));
                }
                ImageRequests.setTransforms(imageRequestBuilder, ListConverter.build(transforms));
                request = imageRequestBuilder.build();
                composer.updateRememberedValue(request);
            }
            final ImageRequest imageRequest = (ImageRequest) request;
            // The preview is square and 0.7 of the padded width. A cutout is fitted inside the
            // square, while a plain photo is cropped to fill it.
            RemoteImage.show(AlignmentValues.aspectRatio(1.0F, Padding.fillMaxWidth(Paddings.paddingSymmetric(modifier, 0.0F, contentPadding, 1), 0.7F), false), imageRequest, null, null, null, cutoutEnabled ? AppColors.fit : AppColors.crop, null,
                    null, composer, 24576, 204);
            final String frameLabel = Strings.resolve((TextResource) LazyValueHolder.firstOptionText.getValue(), composer, 0);
            final boolean frameChecked = accountInfo.frameEnabled;
            // (dirty & 0x380) == 256 means onFrameToggle's slot reads changed, so the adapter must
            // wrap the new callback.
            final int frameToggleChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object frameCallback = composer.rememberedValue();
            if (frameToggleChanged != 0 || frameCallback == empty) {
                frameCallback = new CallbackAdapter(onFrameToggle, (byte)16);
                composer.updateRememberedValue(frameCallback);
            }
            // 24960 = 0x6180, which marks the enabled slot (0x180) and the trailing slot (0x6000)
            // so optionRow compares neither; enabled is always true here.
            optionRow(frameLabel, frameChecked, true, (Function1) frameCallback, ComposableLambdaFactory.create(-1844640708, new TrailingContent(accountInfo, dimens, shapes, onColorClick, (byte)10), composer), composer,
                    24960, 0);
            final String cutoutLabel = Strings.resolve((TextResource) LazyValueHolder.secondOptionText.getValue(), composer, 0);
            final boolean cutoutChecked = accountInfo.cutoutEnabled;
            // The cutout switch is disabled only while the cutout state is an ErrorState; any
            // other state leaves it usable.
            final boolean cutoutReady = !(cutoutState instanceof ErrorState);
            // 16384 in bits 13-15 means onCutoutToggle changed, so a fresh adapter is remembered.
            final int cutoutToggleChanged = (dirty & 0xE000) == 16384 ? 1 : 0;
            Object cutoutCallback = composer.rememberedValue();
            if (cutoutToggleChanged != 0 || cutoutCallback == empty) {
                cutoutCallback = new CallbackAdapter(onCutoutToggle, (byte)17);
                composer.updateRememberedValue(cutoutCallback);
            }
            // defaults 16 sets the trailing default bit, so this row shows no trailing content,
            // and flags 0 makes optionRow compare every argument itself.
            optionRow(cutoutLabel, cutoutChecked, cutoutReady, (Function1) cutoutCallback, null, composer, 0, 16);
            final UiModifier saveModifier = Paddings.paddingEach(modifier, 0.0F, dimens.contentPadding, 0.0F, dimens.smallSpacing, 5);
            final String saveLabel = Strings.resolve((TextResource) StringKeysExtra.confirmText.getValue(), composer, 0);
            // Save is enabled by accountInfo.canSave. dirty << 6 & 0x1C00000 moves onSave from
            // bits 16-18 to bits 22-24 (0x70000 << 6 = 0x1C00000), the slot of button's eighth
            // argument.
            ThemedComponents.button(saveModifier, false, accountInfo.canSave, saveLabel, null, null, shapes.rounded, onSave, composer, dirty << 6 & 0x1C00000, 50);
            // Closes the sheet column and then the scrim box, in the reverse of their opening
            // order.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenContentLambda(imageUrl, accountInfo, onFrameToggle, onColorClick, onCutoutToggle, onSave, onDismiss, flags, (byte)4);
        }
    }

    /**
     * Draws a centered card over a dimming scrim with a primary action, an optional secondary
     * action and a dismiss action. Back presses and scrim taps call onDismiss. The flags parameter
     * comes first here, unlike the other composables.
     */
    public static final void actionSheet(final int flags, final UiComposer uiComposer, final Function0 onPrimary, final Function0 onSecondary, final Function0 onDismiss, final boolean showSecondary) {
        onPrimary.getClass();
        onSecondary.getClass();
        onDismiss.getClass();
        final UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-694475046);
        // Slots follow the composable parameter order: onPrimary bits 1-3, onSecondary 4-6,
        // showSecondary 7-9 and onDismiss 10-12.
        final int dirty = flags | (composer.changedInstance(onPrimary) ? 4 : 2) | (composer.changedInstance(onSecondary) ? 32 : 16) | (composer.changed(showSecondary) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 1170 = 2 + 16 + 128 + 1024, the all-same value for the four slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            final Dimens dimens = (Dimens) composer.consume(LocalDimens.local);
            final ShapeSet shapes = (ShapeSet) composer.consume(SharedStyles.local);
            // Moves onDismiss from bits 10-12 to bits 4-6 (0x1C00 >> 6 = 0x70); the same value is
            // reused for the dismiss button's onClick slot.
            final int dismissFlags = dirty >> 6 & 0x70;
            BackHandling.handleBack(dismissFlags, 1, composer, onDismiss, false);
            final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            final UiModifier scrim = ClickModifiers.clickableNoIndication(Background.background(Padding.fillMaxSize(modifier, 1.0F), ColorValue.withAlpha(0.6F, Colors.fromArgb(4278190080L)), Shapes.RECTANGLE), onDismiss, composer, dismissFlags | 6);
            final BoxDimension boxPolicy = BoxAlign.policy(Alignments.CENTER, false);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierUtils.materialize(composer, scrim);
            LayoutNodeApi.companion.getClass();
            final Function0 constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Setter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            final Setter setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            final Integer boxedKeyHash = keyHash;
            final Setter setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            final Function applyKeyHash = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.update(composer, applyKeyHash);
            final Setter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.set(composer, materialized, setModifier);
            // Card: full width with contentPadding on both sides, clipped and surfaced with
            // roundedLarge, then padded inside by sectionSpacing.
            final UiModifier cardModifier = Paddings.paddingAll(Surfaces.surface(ContentAlpha.clip(Paddings.paddingSymmetric(Padding.fillMaxWidth(modifier, 1.0F), dimens.contentPadding, 0.0F, 2), shapes.roundedLarge), shapes.roundedLarge), dimens.sectionSpacing);
            final float itemSpacing = dimens.itemSpacing;
            // Buttons are stacked top to bottom with itemSpacing between them.
            final ColumnPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(itemSpacing, true, new ColorsHolder((byte)6)), Alignments.START, composer, 0);
            final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap columnLocalMap = composer.currentLocalMap();
            final UiModifier columnMaterialized = ModifierUtils.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(composer, columnMaterialized, setModifier);
            // dirty << 3 & 0x70 moves onPrimary from bits 1-3 to bits 4-6, actionButton's onClick
            // slot.
            actionButton(Strings.resolve((TextResource) StringKeysExtra.primaryActionText.getValue(), composer, 0), onPrimary, composer, dirty << 3 & 0x70);
            // Both branches open a replace group with its own key, so toggling showSecondary swaps
            // only that group and the dismiss button after it keeps its slots.
            if (showSecondary) {
                composer.startReplaceGroup(-480608268);
                // onSecondary already sits in bits 4-6, so dirty & 0x70 forwards it without
                // shifting.
                actionButton(Strings.resolve((TextResource) StringKeysExtra.secondaryActionText.getValue(), composer, 0), onSecondary, composer, dirty & 0x70);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-480469884);
                composer.endGroup(false);
            }
            actionButton(Strings.resolve((TextResource) LazyValueHolder.dismissText.getValue(), composer, 0), onDismiss, composer, dismissFlags);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ActionSheetRestart(onPrimary, onSecondary, showSecondary, onDismiss, flags, (byte)2);
        }
    }

    /**
     * Draws one full-width action: a rounded, clickable box in the surface color with a
     * medium-weight label centered inside.
     */
    public static final void actionButton(final String label, final Function0 onClick, UiComposer uiComposer, final int flags) {
        final UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(1522719757);
        final int dirty = flags | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final Dimens dimens = (Dimens) composer.consume(LocalDimens.local);
            final FontSizes fontSizes = (FontSizes) composer.consume(ColorsLocal.local);
            final ShapeSet shapes = (ShapeSet) composer.consume(SharedStyles.local);
            // Clip comes before the background and click handling, so both the fill and the touch
            // area follow the rounded shape; smallSpacing pads the box.
            final UiModifier buttonModifier = Paddings.paddingSymmetric(androidx.compose.foundation.b.b(Background.background(ContentAlpha.clip(Padding.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), shapes.rounded), Palette.surface, Shapes.RECTANGLE),
                    false, null, onClick, 15), 0.0F, dimens.smallSpacing, 1);
            final BoxDimension boxPolicy = BoxAlign.policy(Alignments.CENTER, false);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierUtils.materialize(composer, buttonModifier);
            LayoutNodeApi.companion.getClass();
            final Function0 constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, boxPolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeUpdater.set(composer, localMap, ComposeNodeFactories.setLocalMap);
            ComposeNodeUpdater.set(composer, keyHash, ComposeNodeFactories.setKeyHash);
            ComposeNodeUpdater.update(composer, ComposeNodeFactories.applyKeyHash);
            ComposeNodeUpdater.set(composer, materialized, ComposeNodeFactories.setModifier);
            // The label has no modifier of its own and is centered by the box policy; dirty & 0xE
            // forwards its slot as text's first slot.
            SliderComponents.text(label, null, Colors.fromArgb(4294967295L), fontSizes.button, null, FontWeights.MEDIUM, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xE | 0x30180, 0, 130514);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabelButtonRestart(label, onClick, flags, (byte)3);
        }
    }

    /**
     * Entry point for the sign-in step. It remembers a loading flag, an activity-result launcher,
     * a coroutine scope, a launch effect and a click handler, tracks the screen, routes back
     * presses to onDismiss, and renders signInScreen.
     */
    public static final void signInRoute(final Function0 onDismiss, UiComposer uiComposer, final int flags) {
        onDismiss.getClass();
        final UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(1013270057);
        int dirty;
        // (flags & 6) == 0 means the caller sent no bits for onDismiss, so its instance is
        // compared here.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | flags;
        }
        else {
            dirty = flags;
        }
        // Only bit 0 and onDismiss's same bit are tested: dirty 2 lets the composer skip, while
        // dirty 4 (changed) runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object loadingValue = composer.rememberedValue();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            if (loadingValue == empty) {
                // A mutable state starting at false, remembered once so the loading flag survives
                // recomposition.
                loadingValue = androidx.compose.runtime.e.i(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            final ReadableState loading = (ReadWriteState) loadingValue;
            Object resultCallback = composer.rememberedValue();
            if (resultCallback == empty) {
                resultCallback = new ResultCallback((byte)10);
                composer.updateRememberedValue(resultCallback);
            }
            // The launcher is created with the remembered result callback; the trailing 1 is a
            // flag argument.
            final LifecycleDisposable launcher = (LifecycleDisposable) ActivityResults.rememberLauncher(null, (Function2) resultCallback, composer, 1);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectRunner.rememberScope(kotlin.coroutines.g.a, composer);
                composer.updateRememberedValue(scopeValue);
            }
            // The scope is remembered once, so work started from it is not lost when this route
            // recomposes.
            final CoroutineHost coroutineScope = (CoroutineHost) scopeValue;
            final boolean launcherChanged = composer.changedInstance(launcher);
            final int dismissBits = dirty & 0xE;
            // dismissBits == 4 means onDismiss changed; together with a new launcher instance,
            // this forces the effect lambda to be rebuilt.
            final boolean effectChanged = launcherChanged | dismissBits == 4;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new MultiStepCoroutine(launcher, onDismiss, null, (byte)14);
                composer.updateRememberedValue(effect);
            }
            // Keyed on launcher and onDismiss, so the effect restarts when either changes and
            // otherwise runs once while this route stays composed.
            EffectRunner.keyedEffect(launcher, onDismiss, (Function2) effect, composer);
            // dirty << 3 & 0x70 moves onDismiss from bits 1-3 to bits 4-6 for the back handler.
            BackHandling.handleBack(dirty << 3 & 0x70, 1, composer, onDismiss, false);
            ScreenTracking.track(null, NavigationScreen.SIGN_IN_ADD_WIDGET, null, null, composer, 48, 13);
            // Reading the loading state here makes a change to it recompose this route and pass
            // the new flag down.
            final boolean isLoading = (Boolean) loading.getValue();
            // The click handler is rebuilt when onDismiss, the scope or the launcher changes. It
            // captures all three plus the loading state, so a stale copy would act on old objects.
            final boolean clickChanged = dismissBits == 4 | composer.changedInstance(coroutineScope) | composer.changedInstance(launcher);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                final ActionInvoker actionInvoker = new ActionInvoker(onDismiss, coroutineScope, loading, launcher, (byte)17);
                composer.updateRememberedValue(actionInvoker);
                onClick = actionInvoker;
            }
            // flags 0 gives signInScreen no change bits, so it compares loading and onClick
            // itself.
            signInScreen(isLoading, (Function0) onClick, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ActionRestart((byte)2, flags, onDismiss);
        }
    }

    /**
     * Draws a bordered card with a handle bar, an image that follows a ticking counter, and three
     * rows of placeholder tiles: three tiles plus the app icon, a 2x2 block beside one large tile,
     * then four tiles.
     */
    public static final void widgetPreviewGrid(final UiModifier modifier, final UiComposer uiComposer, final int flags) {
        final VerticalPosition top = Alignments.TOP;
        final UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-103117883);
        final int dirty = flags | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            final Dimens dimens = (Dimens) composer.consume(LocalDimens.local);
            final ShapeSet shapes = (ShapeSet) composer.consume(SharedStyles.local);
            Object tickValue = composer.rememberedValue();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            if (tickValue == empty) {
                // Counter state starting at 0, remembered once and written only by the ticker.
                tickValue = androidx.compose.runtime.e.i(0);
                composer.updateRememberedValue(tickValue);
            }
            final ReadWriteState tick = (ReadWriteState) tickValue;
            final Unit unit = Unit.INSTANCE;
            Object ticker = composer.rememberedValue();
            if (ticker == empty) {
                ticker = new TickerCoroutine(tick, null, (byte)8);
                composer.updateRememberedValue(ticker);
            }
            // Unit never changes, so the ticker starts once when the grid enters composition and
            // is not restarted by recomposition.
            EffectRunner.singleKeyEffect(composer, unit, (Function2) ticker);
            Object iconValue = composer.rememberedValue();
            if (iconValue == empty) {
                // Derived from tick and remembered once; its value is the ImageResource loaded
                // below.
                iconValue = DerivedStates.derive(new StateReader(tick, (byte)22));
                composer.updateRememberedValue(iconValue);
            }
            final ReadableState icon = (ReadableState) iconValue;
            final float borderWidth = dimens.borderWidth;
            final float spacing = dimens.gridSpacing;
            final long placeholder = Palette.placeholder;
            final SmoothCornerShape cardShape = shapes.roundedCard;
            final SmoothCornerShape tileShape = shapes.roundedSmall;
            // The border is drawn at the card edge and cardPadding applies inside it.
            final UiModifier cardModifier = Paddings.paddingAll(Borders.border(borderWidth, placeholder, modifier, cardShape), dimens.cardPadding);
            final HorizontalPosition centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            final ColumnPolicy columnPolicy = ColumnLayout.policy(Arrangements.TOP, centerHorizontally, composer, 48);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierUtils.materialize(composer, cardModifier);
            LayoutNodeApi.companion.getClass();
            final Function0 constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Setter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            final Setter setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeUpdater.set(composer, localMap, setLocalMap);
            final Integer boxedKeyHash = keyHash;
            final Setter setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            final Function applyKeyHash = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.update(composer, applyKeyHash);
            final Setter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.set(composer, materialized, setModifier);
            final float largeSpacing = dimens.largeSpacing;
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Handle bar: largeSpacing tall, 0.3 of the width, rounded, in the placeholder color.
            final UiModifier handleModifier = ContentAlpha.clip(Padding.fillMaxWidth(Padding.height(companion, largeSpacing), 0.3F), shapes.rounded);
            final ShapeSpec rectangle = Shapes.RECTANGLE;
            BoxAlign.box(Background.background(handleModifier, placeholder, rectangle), composer, 0);
            final UiModifier iconModifier = ContentAlpha.clip(AlignmentValues.aspectRatio(1.17F, Padding.fillMaxWidth(Paddings.paddingEach(companion, 0.0F, dimens.smallSpacing, 0.0F, 0.0F, 13), 1.0F), false), shapes.roundedLarge);
            // Reading icon here ties this grid's recomposition to the derived image, so each new
            // value redraws the picture.
            final ImagePainter painter = Painters.load((ImageResource) icon.getValue(), composer, 0);
            final ScaleMode crop = AppColors.crop;
            Images.image(painter, null, iconModifier, null, crop, 0.0F, null, composer, 24632, 104);
            // first row: three placeholder tiles followed by the app icon
            final UiModifier firstRowModifier = Paddings.paddingEach(companion, 0.0F, dimens.gridSpacing, 0.0F, 0.0F, 13);
            final RowPolicy firstRowPolicy = RowLayout.policy(new SpacedArrangement(spacing, true, new ColorsHolder((byte)6)), top, composer, 0);
            final int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap firstRowLocalMap = composer.currentLocalMap();
            final UiModifier firstRowMaterialized = ModifierUtils.materialize(composer, firstRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, firstRowPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, firstRowLocalMap, setLocalMap);
            NodeHelpers.applyKeyHash(firstRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(composer, firstRowMaterialized, setModifier);
            composer.startReplaceGroup(-1938614878);
            int tileIndex = 0;
            RowWeights rowScope;
            // rowScope is assigned before the bound check, so it is set after the loop ends and is
            // reused for the app icon and the second row.
            while (true) {
                rowScope = RowWeights.INSTANCE;
                if (tileIndex >= 3) {
                    break;
                }
                // Every tile has weight 1 and aspect ratio 1, so the three tiles and the app icon
                // share the row width as equal squares.
                BoxAlign.box(Background.background(ContentAlpha.clip(AlignmentValues.aspectRatio(1.0F, rowScope.weight(1.0F, companion, true), false), tileShape), Palette.placeholder, rectangle), composer, 0);
                tileIndex++;
            }
            // Closes the loop's replace group before the icon, keeping the icon outside the
            // repeated content.
            composer.endGroup(false);
            final UiModifier appIconModifier = ContentAlpha.clip(AlignmentValues.aspectRatio(1.0F, rowScope.weight(1.0F, companion, true), false), tileShape);
            Images.image(Painters.load((ImageResource) DrawableResources.appIcon.getValue(), composer, 0), null, appIconModifier, null, crop, 0.0F, null, composer, 24632, 104);
            // Closes the first row node.
            composer.endGroup(true);
            // second row: a 2x2 block of small tiles next to one large tile
            final UiModifier secondRowModifier = Paddings.paddingEach(companion, 0.0F, dimens.gridSpacing, 0.0F, 0.0F, 13);
            final RowPolicy secondRowPolicy = RowLayout.policy(new SpacedArrangement(spacing, true, new ColorsHolder((byte)6)), top, composer, 0);
            final int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap secondRowLocalMap = composer.currentLocalMap();
            final UiModifier secondRowMaterialized = ModifierUtils.materialize(composer, secondRowModifier);
            LayoutNodeApi.companion.getClass();
            final Function0 rowConstructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            }
            else {
                composer.useNode();
            }
            final Setter rowSetMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.set(composer, secondRowPolicy, rowSetMeasurePolicy);
            final Setter rowSetLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeUpdater.set(composer, secondRowLocalMap, rowSetLocalMap);
            final Integer boxedRowKeyHash = secondRowKeyHash;
            final Setter rowSetKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.set(composer, boxedRowKeyHash, rowSetKeyHash);
            final Function rowApplyKeyHash = ComposeNodeFactories.applyKeyHash;
            ComposeNodeUpdater.update(composer, rowApplyKeyHash);
            final Setter rowSetModifier = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.set(composer, secondRowMaterialized, rowSetModifier);
            // The nested column and the large tile at the end of this row both weigh 1, so each
            // takes half the width and the 2x2 block matches the large tile.
            final UiModifier nestedColumnModifier = rowScope.weight(1.0F, companion, true);
            final ColumnPolicy nestedColumnPolicy = ColumnLayout.policy(new SpacedArrangement(spacing, true, new ColorsHolder((byte)6)), Alignments.START, composer, 0);
            final int nestedKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap nestedLocalMap = composer.currentLocalMap();
            final UiModifier nestedMaterialized = ModifierUtils.materialize(composer, nestedColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, nestedColumnPolicy, rowSetMeasurePolicy);
            ComposeNodeUpdater.set(composer, nestedLocalMap, rowSetLocalMap);
            NodeHelpers.applyKeyHash(nestedKeyHash, composer, rowSetKeyHash, composer, rowApplyKeyHash);
            ComposeNodeUpdater.set(composer, nestedMaterialized, rowSetModifier);
            composer.startReplaceGroup(-1606130181);
            // Two inner rows, each holding two equal square tiles, form the 2x2 block.
            for (int rowIndex = 0; rowIndex < 2; rowIndex++) {
                final RowPolicy innerRowPolicy = RowLayout.policy(new SpacedArrangement(spacing, true, new ColorsHolder((byte)6)), top, composer, 0);
                final int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalValueMap innerLocalMap = composer.currentLocalMap();
                final UiModifier innerMaterialized = ModifierUtils.materialize(composer, companion);
                LayoutNodeApi.companion.getClass();
                final Function0 innerConstructor = ComposeNodeFactories.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(innerConstructor);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, innerRowPolicy, ComposeNodeFactories.setMeasurePolicy);
                ComposeNodeUpdater.set(composer, innerLocalMap, ComposeNodeFactories.setLocalMap);
                ComposeNodeUpdater.set(composer, innerKeyHash, ComposeNodeFactories.setKeyHash);
                ComposeNodeUpdater.update(composer, ComposeNodeFactories.applyKeyHash);
                ComposeNodeUpdater.set(composer, innerMaterialized, ComposeNodeFactories.setModifier);
                composer.startReplaceGroup(-812346933);
                for (int columnIndex = 0; columnIndex < 2; columnIndex++) {
                    // Uses a WeightElement directly instead of rowScope.weight; both give weight 1
                    // with fill true.
                    BoxAlign.box(Background.background(ContentAlpha.clip(AlignmentValues.aspectRatio(1.0F, new WeightElement(1.0F, true), false), tileShape), Palette.placeholder, rectangle), composer, 0);
                }
                composer.endGroup(false);
                // Order matters: the inner loop's replace group closes before the inner row node.
                composer.endGroup(true);
            }
            // Closes the outer loop's replace group and then the nested column.
            composer.endGroup(false);
            composer.endGroup(true);
            // A single square tile with weight 1 fills the second half of the row.
            BoxAlign.box(Background.background(ContentAlpha.clip(AlignmentValues.aspectRatio(1.0F, rowScope.weight(1.0F, companion, true), false), tileShape), Palette.placeholder, rectangle), composer, 0);
            // Closes the second row node.
            composer.endGroup(true);
            // last row: four placeholder tiles
            final UiModifier lastRowModifier = Paddings.paddingEach(companion, 0.0F, dimens.gridSpacing, 0.0F, 0.0F, 13);
            final RowPolicy lastRowPolicy = RowLayout.policy(new SpacedArrangement(spacing, true, new ColorsHolder((byte)6)), top, composer, 0);
            final int lastRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap lastRowLocalMap = composer.currentLocalMap();
            final UiModifier lastRowMaterialized = ModifierUtils.materialize(composer, lastRowModifier);
            LayoutNodeApi.companion.getClass();
            final Function0 lastRowConstructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(lastRowConstructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, lastRowPolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeUpdater.set(composer, lastRowLocalMap, ComposeNodeFactories.setLocalMap);
            ComposeNodeUpdater.set(composer, lastRowKeyHash, ComposeNodeFactories.setKeyHash);
            ComposeNodeUpdater.update(composer, ComposeNodeFactories.applyKeyHash);
            ComposeNodeUpdater.set(composer, lastRowMaterialized, ComposeNodeFactories.setModifier);
            composer.startReplaceGroup(-1659786214);
            // Four equal square tiles share the last row's width.
            for (int tile = 0; tile < 4; tile++) {
                BoxAlign.box(Background.background(ContentAlpha.clip(AlignmentValues.aspectRatio(1.0F, new WeightElement(1.0F, true), false), tileShape), Palette.placeholder, rectangle), composer, 0);
            }
            // The three flags match the three groups still open: the loop's replace group, the
            // last row node and the card column node.
            GroupHelpers.endGroups(composer, false, true, true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ModifierRestart(modifier, flags, (byte)20);
        }
    }

    /**
     * Returns a task from a fresh TaskSource tied to a new cancellation source. Both input tasks
     * report to one listener that holds the source, a shared atomic flag and the cancel source,
     * and the returned task is settled by that listener.
     */
    public static CombinedTask combineTasks(Task first, final Task second) {
        final CancelSource cancelSource = new CancelSource((byte)10);
        final TaskSource taskSource = new TaskSource((CancelToken) cancelSource.token);
        // One flag is shared by both callbacks, so the two inputs coordinate through a single
        // atomic value rather than separate state.
        final AtomicBoolean done = new AtomicBoolean(false);
        // both tasks report to the same listener
        final FirstResultListener listener = new FirstResultListener(taskSource, done, cancelSource, (byte)1);
        final Config executor = SignInContent.directExecutor;
        // first and then second get the same executor and listener; the returned task is
        // taskSource's own, not either input.
        first.e(executor, listener);
        second.e(executor, listener);
        return taskSource.task;
    }
}
