/*
 * Builds the avatar onboarding screen as functions driven by an explicit composer.
 * AvatarPermissionScreen gets the AvatarViewModel and collects its state and events. It wires the
 * image picker, the camera permission, the photo launcher and back handling, then hands the state
 * and cached view-model callbacks to AvatarOnboardingCard. The card lays out a column with a close
 * button, a title, the image preview with publish overlays, the background-removal and border
 * switches, BorderColorRow and the action buttons. Each UI function opens a restart group, derives
 * a dirty mask of changed parameters, caches objects through
 * rememberedValue/updateRememberedValue, and stores a restart block so it can rerun on its own.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

/**
 * Horizontal list of the selectable border colors shown under the border switch.
 */
fun BorderColorRow(
    modifier: UiModifier,
    colors: List<ColorValue>,
    selectedColor: ColorValue?,
    onSelectColor: (ColorValue) -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    // Each of the four UI functions follows the same pattern: open a restart group, combine the
    // caller's changed mask with its own per-parameter comparisons, either emit content or skip,
    // then close the group and register a restart block.
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-595404341)
    // Each parameter owns a pair of bits in dirty, the higher one meaning changed and the lower
    // one unchanged: modifier sets 4 or 2, colors 32 or 16, selectedColor 256 or 128, and
    // onSelectColor 2048 or 1024.
    val dirty = changed or
        (if (composerImpl.changed(modifier)) 4 else 2) or
        (if (composerImpl.changed(colors)) 32 else 16) or
        (if (composerImpl.changed(selectedColor)) 256 else 128) or
        (if (composerImpl.changedInstance(onSelectColor)) 2048 else 1024)
    // 0x493 is 1171 and 1170 is 0x492. The second argument is therefore false only when bit 0 is
    // clear and every parameter reported its unchanged bit (2, 16, 128 and 1024). In that case the
    // body can be skipped through skipToGroupEnd.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as Dimens
        val shapes = composerImpl.consume(ShapesLocals.LOCAL_SHAPES) as AppShapes
        // The row is chained after the caller's modifier, fills the available width, and is fixed
        // to dimens.colorRowHeight.
        val rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), dimens.colorRowHeight)
        val contentPadding = PaddingModifiers.paddingValues(dimens.screenPadding, 0.0f, 2)
        val spacing = dimens.colorSpacing
        val arrangement = SpacedArrangement(spacing, true, ArrangementAlignLambda(6.toByte()))
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        // The cached item content is rebuilt when the colors, selectedColor or onSelectColor slot
        // holds its changed bit, or when the dimens or shapes instances differ. Modifier is not
        // part of the key because the content does not capture it.
        val invalid = ((dirty and 0x70) == 32) or
            ((dirty and 0x380) == 256) or
            composerImpl.changedInstance(dimens) or
            composerImpl.changedInstance(shapes) or
            ((dirty and 0x1c00) == 2048)
        var content = composerImpl.rememberedValue()
        // EMPTY marks a slot that has never been written, so the first execution always builds the
        // content.
        if (invalid || content === UiComposerDefaults.EMPTY) {
            // ColorItemsContent captures the list, the selection, the theme values and the
            // callback. It must be replaced whenever any of them changes, or the row would keep an
            // old selection or an old callback.
            val itemsContent = ColorItemsContent(colors, selectedColor, dimens, shapes, onSelectColor, 2.toByte())
            composerImpl.updateRememberedValue(itemsContent)
            content = itemsContent
        }
        // The lazy row is emitted on every execution. Only the item builder object is reused from
        // the cache.
        LazyRowLayout.lazyRow(
            rowModifier, null, contentPadding, arrangement, verticalAlignment, null, false, null, null,
            content as Function1<*, *>, composerImpl, 196608, 970,
        )
    } else {
        // Nothing changed, so the previously emitted row is kept as it is.
        composerImpl.skipToGroupEnd()
    }
    // A scope comes back only when something read here can invalidate this call. The block reruns
    // the function with the original arguments and the caller's changed mask, not the computed
    // dirty value.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = BorderColorRowRestart(modifier, colors, selectedColor, onSelectColor, changed, 1.toByte())
    }
}

/**
 * The avatar card: title, image preview (or placeholder), publish progress/error overlays,
 * background removal and border options, and the action buttons.
 */
fun AvatarOnboardingCard(
    state: AvatarState,
    onPickImage: () -> Unit,
    onTakePhoto: () -> Unit,
    onPublish: () -> Unit,
    onClose: () -> Unit,
    onToggleBorder: () -> Unit,
    onSelectBorderColor: (ColorValue) -> Unit,
    onToggleBackgroundRemoval: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1220483595)
    // Bit pairs per parameter: state 4/2, onPickImage 32/16, onPublish 2048/1024, onClose
    // 16384/8192, onToggleBorder 131072/65536, onSelectBorderColor 1048576/524288, and
    // onToggleBackgroundRemoval 8388608/4194304.
    val dirty = changed or
        (if (composerImpl.changedInstance(state)) 4 else 2) or
        (if (composerImpl.changedInstance(onPickImage)) 32 else 16) or
        (if (composerImpl.changedInstance(onPublish)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onClose)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onToggleBorder)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onSelectBorderColor)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onToggleBackgroundRemoval)) 8388608 else 4194304)
    // 0x492493 differs from 4793490 (0x492492) only in bit 0. The body can therefore be skipped
    // only when bit 0 is clear and every slot holds its unchanged bit.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // Theme values and the Android context come from composition locals. Density converts the
        // dp-based avatarBorderWidth into pixels for the border transform below.
        val fontSizes = composerImpl.consume(FontSizeLocals.LOCAL_FONT_SIZES) as FontSizes
        val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as Dimens
        val shapes = composerImpl.consume(ShapesLocals.LOCAL_SHAPES) as AppShapes
        val context = composerImpl.consume(AndroidLocals.LOCAL_CONTEXT) as Context?
        val density = (composerImpl.consume(UiLocals.LOCAL_DENSITY) as DensityInfo).getDensity()
        // The state fields are read once into locals, so the whole pass works from one consistent
        // snapshot of AvatarState.
        val selectedImage = state.selectedImage
        val backgroundRemoval = state.backgroundRemoval
        val borderColor = state.borderColor
        val borderEnabled = state.borderEnabled
        var imageUrl = state.imageUrl
        val publishState = state.publishState
        val backgroundRemovalEnabled = state.backgroundRemovalEnabled
        // Nothing to preview yet: draw the dashed placeholder frame.
        val showPlaceholder = selectedImage == null && (imageUrl == null || !StringChecks.hasContent(imageUrl))
        val emptyModifier = EmptyModifier.INSTANCE
        val rootBase = SizeModifiers.fillMaxSize(emptyModifier, 1.0f)
        val black = ColorUtils.colorOf(4278190080L)
        val rectangle = BasicShapes.RECTANGLE
        // The root column is black, fills the screen, and is padded by the window insets.
        val rootModifier = InsetModifiers.insetsPadding(BackgroundModifiers.background(rootBase, black, rectangle))
        val columnAlignment = Alignments.CENTER_HORIZONTALLY
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, columnAlignment, composerImpl, 48)
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnModifier = ModifierOps.materialize(composerImpl, rootModifier)
        val nodeFactory = NodeOps.CONSTRUCTOR
        // This node pattern repeats for every layout node below. It starts a reusable node,
        // creates it on first insertion or reuses the existing one, then sets the measure policy,
        // composition locals, key hash and modifier. A matching end(true) closes the node.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.SET_LOCALS
        NodeUpdater.set(composerImpl, columnLocals, setLocals)
        val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
        NodeUpdater.set(composerImpl, columnKeyHash, setKeyHash)
        val keyHashUpdater = NodeOps.COMPOSITE_KEY_HASH_UPDATER
        NodeUpdater.update(composerImpl, keyHashUpdater)
        val setModifier = NodeOps.SET_MODIFIER
        NodeUpdater.set(composerImpl, columnModifier, setModifier)
        val startAlignment = Alignments.START
        // onClose sits at bits 13 to 15 (8192/16384). Shifting right by 3 moves it to 1024/2048,
        // inside the 0x1c00 slot, which matches onClose being the fourth argument of
        // CloseButton.show.
        CloseButton.show(AlignInColumn(startAlignment), null, 0L, onClose, composerImpl, (dirty shr 3) and 0x1c00, 6)
        val titleTopPadding = dimens.titleTopPadding
        val rowHeight = dimens.rowHeight
        val spacing = dimens.spacingMedium
        val screenPadding = dimens.screenPadding
        val titleModifier = PaddingModifiers.paddingSymmetric(
            PaddingModifiers.paddingEdges(emptyModifier, 0.0f, titleTopPadding, 0.0f, 0.0f, 13), screenPadding, 0.0f, 2,
        )
        val title = ResourceText.annotated(AvatarStrings.title.value as StringKey, arrayOf<Any>(), composerImpl)
        val titleSize = fontSizes.title
        val headingWeight = TextWeight.HEADING
        TextViews.annotatedText(
            title, titleModifier, ColorUtils.colorOf(4294967295L), titleSize, headingWeight, 0L, TextAlignBox(3), 0L, 0,
            false, 0, 0, null, null, null, composerImpl, 196992, 0, 261584,
        )
        // The preview box takes weight 1 in the column, so it absorbs the height left after the
        // title, the switches and the buttons.
        var imageBoxModifier = ColumnWeights.weight(
            1.0f,
            SizeModifiers.fillMaxWidth(
                PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingSymmetric(emptyModifier, 0.0f, screenPadding, 1), dimens.previewPadding, 0.0f, 2,
                ),
                1.0f,
            ),
            false,
        )
        // The dashed frame is added only while there is nothing to preview. It is drawn behind the
        // box content, and the box is then padded by spacingMedium so the content sits inside the
        // dashes.
        if (showPlaceholder) {
            val borderWidth = dimens.borderWidth
            val shape = shapes.cardShape
            val gray = Palette.BORDER_GRAY
            val dashLength = dimens.dashLength
            val brush = SolidBrush(gray)
            imageBoxModifier = imageBoxModifier.then(
                PaddingModifiers.paddingAll(
                    ModifierOps.drawBehind(emptyModifier, DashedBorderDrawer(shape, borderWidth, 1, 1.0f, dashLength, brush)),
                    spacing,
                ),
            )
        }
        val boxAlignment = Alignments.CENTER
        val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false)
        val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxModifier = ModifierOps.materialize(composerImpl, imageBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, boxLocals, setLocals)
        NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
        NodeUpdater.set(composerImpl, boxModifier, setModifier)
        val empty = UiComposerDefaults.EMPTY
        // There are three preview cases. A url with a selected image builds a transformed picture
        // request. A url without a selected image loads that url directly. No url shows the
        // primary-colored box with the placeholder icon. A blank but non-null url still takes one
        // of the url branches.
        if (imageUrl != null) {
            composerImpl.startReplaceGroup(-291785913)
            if (selectedImage != null) {
                composerImpl.startReplaceGroup(-291756091)
                // When removal is enabled and has finished, the preview uses the removal result
                // instead of the original url. While removal is still running, the original url
                // stays in use.
                if (backgroundRemovalEnabled && backgroundRemoval is BackgroundRemovalDone) {
                    imageUrl = backgroundRemoval.result.toString()
                }
                // The cached request depends on the effective url, the border toggle, the border
                // color and the removal toggle. Changing any of them builds a new request, so the
                // transformations always match the switches.
                val requestInvalid = composerImpl.changed(imageUrl) or
                    composerImpl.changedBoolean(borderEnabled) or
                    composerImpl.changed(borderColor) or
                    composerImpl.changedBoolean(backgroundRemovalEnabled)
                var request = composerImpl.rememberedValue()
                if (requestInvalid || request === empty) {
                    val builder = PictureRequestBuilder(context)
                    builder.data = imageUrl
                    builder.size(ImageSizes.ORIGINAL)
                    val transformations = ListBuilders.create()
                    // Without removal, a border with a chosen color gives CircleBorderTransform,
                    // whose width is avatarBorderWidth times density (for example, 3 dp at density
                    // 2.5 gives 7.5 px). Without a border or a color, the image is only cropped to
                    // a circle. With removal, a bordered image gets OutlineTransform in the border
                    // color; otherwise the list stays empty and no transformation is applied.
                    if (!backgroundRemovalEnabled) {
                        if (borderEnabled && borderColor != null) {
                            transformations.add(
                                CircleBorderTransform(dimens.avatarBorderWidth * density, ColorUtils.toArgb(borderColor.value)),
                            )
                        } else {
                            transformations.add(CircleCropTransform(1.toByte()))
                        }
                    } else if (borderEnabled && borderColor != null) {
                        transformations.add(OutlineTransform(0.85f, 0.09f, ColorUtils.toArgb(borderColor.value)))
                    }
                    PictureRequestTransforms.setTransformations(builder, ListBuilders.build(transformations))
                    request = builder.build()
                    composerImpl.updateRememberedValue(request)
                }
                val pictureRequest = request as PictureRequest
                // The bounds holder is recreated with a null value whenever the removal toggle
                // flips, so bounds recorded for the other image variant are dropped.
                val removalChanged = composerImpl.changedBoolean(backgroundRemovalEnabled)
                var boundsState = composerImpl.rememberedValue()
                if (removalChanged || boundsState === empty) {
                    boundsState = androidx.compose.runtime.e.i(null)
                    composerImpl.updateRememberedValue(boundsState)
                }
                val loadedBounds = boundsState as StateHolder
                val imageModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0f)
                val bounds = loadedBounds.getValue() as ImageBounds?
                val scaleMode = if (backgroundRemovalEnabled) ScaleModes.FIT else ScaleModes.FILL
                val boundsChanged = composerImpl.changed(loadedBounds)
                var onBounds = composerImpl.rememberedValue()
                // The bounds callback is rebuilt only when the holder instance changes, which
                // happens together with the reset above.
                if (boundsChanged || onBounds === empty) {
                    onBounds = StateSetterLambda(loadedBounds, 5.toByte())
                    composerImpl.updateRememberedValue(onBounds)
                }
                // AvatarImage receives the bounds currently held in loadedBounds, along with
                // onBounds, which is built around that same holder.
                AvatarImage.show(
                    imageModifier, pictureRequest, bounds, null, null, scaleMode, null, onBounds as Function1<*, *>,
                    composerImpl, 25094, 72,
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-289796891)
                // This branch reads state.imageUrl directly. No selected image exists here, so no
                // removal result can replace it.
                UrlImage.show(SizeModifiers.fillMaxSize(emptyModifier, 1.0f), state.imageUrl, null, null, composerImpl, 6, 12)
                composerImpl.end(false)
            }
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-289633924)
            // The placeholder box is clipped and filled with the card shape, so its corners match
            // the dashed frame drawn around it.
            val placeholderModifier = BackgroundModifiers.background(
                ClipModifiers.clip(SizeModifiers.fillMaxSize(emptyModifier, 1.0f), shapes.cardShape),
                Palette.PRIMARY,
                shapes.cardShape,
            )
            val placeholderPolicy = BoxLayout.measurePolicy(boxAlignment, false)
            val placeholderKeyHash = composerImpl.compoundKeyHash.hashCode()
            val placeholderLocals = composerImpl.currentCompositionLocalMap()
            val placeholderNodeModifier = ModifierOps.materialize(composerImpl, placeholderModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, placeholderPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, placeholderLocals, setLocals)
            NodeHelpers.updateKeyHash(placeholderKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
            NodeUpdater.set(composerImpl, placeholderNodeModifier, setModifier)
            val iconModifier = SizeModifiers.size(emptyModifier, dimens.iconSize)
            IconView.icon(
                VectorPainters.remember(AppIcons.avatarPlaceholder.value as VectorImage, composerImpl, 0),
                "",
                iconModifier,
                ColorUtils.colorOf(4294967295L),
                composerImpl,
                3128,
                0,
            )
            // end(true) closes the placeholder node and end(false) closes its replace group. They
            // must run in that order to mirror the start calls.
            composerImpl.end(true)
            composerImpl.end(false)
        }
        // While publishing, a half-transparent scrim with a progress indicator covers the preview,
        // and the buttons further down are disabled through this same flag.
        val publishing = publishState is PublishInProgress
        if (publishing) {
            composerImpl.startReplaceGroup(-289122052)
            ProgressOverlay.show(
                6, 2, 0L, composerImpl,
                ScrimModifiers.scrim(4278190080L, 0.5f, SizeModifiers.fillMaxSize(emptyModifier, 1.0f), rectangle),
            )
            composerImpl.end(false)
        } else {
            // Empty replace groups keep the group structure alike in both branches, so the
            // composer can match slots when the publish state flips.
            composerImpl.startReplaceGroup(-288978863)
            composerImpl.end(false)
        }
        // A failed publish darkens the preview at 0.4 alpha and shows a retry control wired to
        // onPublish. (dirty shr 6) and 0x70 moves onPublish's bits 1024/2048 to 16/32, the second
        // slot of ErrorRetry.show.
        if (publishState is PublishFailed) {
            composerImpl.startReplaceGroup(-288918382)
            BoxLayout.box(
                ScrimModifiers.scrim(4278190080L, 0.4f, SizeModifiers.fillMaxSize(emptyModifier, 1.0f), rectangle),
                composerImpl,
                6,
            )
            ErrorRetry.show((dirty shr 6) and 0x70, 1, composerImpl, null, onPublish)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-288734831)
            composerImpl.end(false)
        }
        // Closes the preview box node opened above.
        composerImpl.end(true)
        // The removal and border switches appear only once a local image has been selected.
        if (selectedImage != null) {
            composerImpl.startReplaceGroup(1118888294)
            val removalRowModifier = PaddingModifiers.paddingSymmetric(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), rowHeight), screenPadding, 0.0f, 2,
            )
            val rowAlignment = Alignments.CENTER_VERTICALLY
            val rowArrangement = Arrangements.START
            val removalRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val removalRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val removalRowLocals = composerImpl.currentCompositionLocalMap()
            val removalRowNodeModifier = ModifierOps.materialize(composerImpl, removalRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, removalRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, removalRowLocals, setLocals)
            NodeHelpers.updateKeyHash(removalRowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
            NodeUpdater.set(composerImpl, removalRowNodeModifier, setModifier)
            // The weight is clamped to Float.MAX_VALUE. With 1.0f it stays 1.0f, so the label
            // takes all the row space the switch leaves free.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            val removalLabelWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val removalLabel = StringResources.get(CommonStrings.removeBackground.value as StringKey, composerImpl, 0)
            val bodySize = fontSizes.body
            TextViews.text(
                removalLabel, removalLabelWeight, ColorUtils.colorOf(4294967295L), bodySize, null, headingWeight, null, 0L,
                TextAlignBox(5), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512,
            )
            val removalChecked = state.backgroundRemovalEnabled
            // The switch stays disabled while the background is being removed.
            val removalSwitchEnabled = backgroundRemoval !is BackgroundRemovalInProgress
            // onToggleBackgroundRemoval occupies the 0x1c00000 slot. A value of 8388608 there is
            // its changed bit, and only that case replaces the ToggleCallback wrapper.
            val removalCallbackChanged = (dirty and 0x1c00000) == 8388608
            var onRemovalChange = composerImpl.rememberedValue()
            if (removalCallbackChanged || onRemovalChange === empty) {
                onRemovalChange = ToggleCallback(onToggleBackgroundRemoval, 8.toByte())
                composerImpl.updateRememberedValue(onRemovalChange)
            }
            ToggleSwitch.show(null, removalChecked, removalSwitchEnabled, onRemovalChange as Function1<*, *>, composerImpl, 0, 1)
            composerImpl.end(true)
            // The border row sits rowSpacing below the removal row and uses the same height and
            // horizontal screen padding.
            val borderRowModifier = PaddingModifiers.paddingSymmetric(
                SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(
                        PaddingModifiers.paddingEdges(emptyModifier, 0.0f, dimens.rowSpacing, 0.0f, 0.0f, 13), 1.0f,
                    ),
                    rowHeight,
                ),
                screenPadding,
                0.0f,
                2,
            )
            val borderRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
            val borderRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val borderRowLocals = composerImpl.currentCompositionLocalMap()
            val borderRowNodeModifier = ModifierOps.materialize(composerImpl, borderRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, borderRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, borderRowLocals, setLocals)
            NodeHelpers.updateKeyHash(borderRowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
            NodeUpdater.set(composerImpl, borderRowNodeModifier, setModifier)
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            val borderLabelWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val borderLabel = StringResources.get(CommonStrings.border.value as StringKey, composerImpl, 0)
            val borderLabelSize = fontSizes.body
            TextViews.text(
                borderLabel, borderLabelWeight, ColorUtils.colorOf(4294967295L), borderLabelSize, null, headingWeight, null,
                0L, TextAlignBox(5), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512,
            )
            val borderChecked = state.borderEnabled
            // 0x70000 holds onToggleBorder's pair 65536/131072, so only a changed callback
            // replaces its wrapper.
            val borderCallbackChanged = (dirty and 0x70000) == 131072
            var onBorderChange = composerImpl.rememberedValue()
            if (borderCallbackChanged || onBorderChange === empty) {
                onBorderChange = ToggleCallback(onToggleBorder, 9.toByte())
                composerImpl.updateRememberedValue(onBorderChange)
            }
            // Unlike the removal switch, the border switch is enabled in every state.
            ToggleSwitch.show(null, borderChecked, true, onBorderChange as Function1<*, *>, composerImpl, 384, 1)
            composerImpl.end(true)
            // The color row shows only while the border is on, based on the borderEnabled value
            // read at the start of the pass.
            if (borderEnabled) {
                composerImpl.startReplaceGroup(1120296934)
                // (dirty shr 9) and 0x1c00 moves onSelectBorderColor's bits 524288/1048576 to
                // 1024/2048, the onSelectColor slot of BorderColorRow. The other slots stay zero
                // and are filled in by BorderColorRow's own comparisons.
                BorderColorRow(
                    PaddingModifiers.paddingEdges(emptyModifier, 0.0f, dimens.rowSpacing, 0.0f, 0.0f, 13),
                    state.borderColors,
                    state.borderColor,
                    onSelectBorderColor,
                    composerImpl,
                    (dirty shr 9) and 0x1c00,
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1120528535)
                composerImpl.end(false)
            }
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1120534487)
            composerImpl.end(false)
        }
        val spacerWeight = 1.0f
        if (!(1.0f > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero")
        }
        // The weighted spacer takes the remaining height, pushing the buttons to the bottom of the
        // column.
        SpacerView.spacer(composerImpl, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else spacerWeight, true))
        // With a selected image, only the publish button is shown, and it is disabled while
        // publishing. (dirty shl 12) and 0x1c00000 moves onPublish's 1024/2048 bits to
        // 4194304/8388608, the slot of the eighth argument, where onPublish is passed.
        if (selectedImage != null) {
            composerImpl.startReplaceGroup(1120619117)
            ActionButton.show(
                PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingSymmetric(emptyModifier, screenPadding, 0.0f, 2), 0.0f, spacing, 1,
                ),
                !publishing,
                false,
                CommonStrings.publish.value as StringKey,
                null,
                null,
                null,
                onPublish,
                composerImpl,
                (dirty shl 12) and 0x1c00000,
                116,
            )
            composerImpl.end(false)
        } else {
            // Without a selected image, two source buttons are shown. They share colors and are
            // both disabled while publishing. (dirty shl 18) and 0x1c00000 moves onPickImage's
            // 16/32 bits into the same eighth-argument slot.
            composerImpl.startReplaceGroup(1120939006)
            val firstButtonModifier = PaddingModifiers.paddingSymmetric(emptyModifier, screenPadding, 0.0f, 2)
            val buttonsEnabled = !publishing
            val buttonColor = Palette.PRIMARY
            ActionButton.show(
                firstButtonModifier,
                buttonsEnabled,
                false,
                AvatarStrings.pickImage.value as StringKey,
                ButtonColorPair(buttonColor, buttonColor),
                ButtonColorPair(ColorUtils.colorOf(4294967295L), ColorValue.withAlpha(0.6f, ColorUtils.colorOf(4294967295L))),
                null,
                onPickImage,
                composerImpl,
                (dirty shl 18) and 0x1c00000,
                68,
            )
            ActionButton.show(
                PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingSymmetric(emptyModifier, screenPadding, 0.0f, 2), 0.0f, spacing, 1,
                ),
                buttonsEnabled,
                false,
                AvatarStrings.takePhoto.value as StringKey,
                ButtonColorPair(buttonColor, buttonColor),
                ButtonColorPair(ColorUtils.colorOf(4294967295L), ColorValue.withAlpha(0.6f, ColorUtils.colorOf(4294967295L))),
                null,
                onTakePhoto,
                composerImpl,
                12582912,
                68,
            )
            composerImpl.end(false)
        }
        // Closes the root column node.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = OnboardingCardRestart(
            state, onPickImage, onTakePhoto, onPublish, onClose, onToggleBorder, onSelectBorderColor,
            onToggleBackgroundRemoval, changed, 9.toByte(),
        )
    }
}

/**
 * The main entry: hosts the view model, the image pick / photo launchers and the avatar card.
 */
fun AvatarPermissionScreen(
    onClose: () -> Unit,
    onCreateAvatar: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(2108489445)
    // onClose contributes 4 or 2 and onCreateAvatar 32 or 16. The check (dirty and 0x13) != 18 is
    // false only when both are unchanged and bit 0 is clear.
    val dirty = (if (composerImpl.changedInstance(onClose)) 4 else 2) or
        changed or
        (if (composerImpl.changedInstance(onCreateAvatar)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The factory is cached once with no keys, so ViewModels.get receives the same factory
        // instance on every pass.
        var factory = composerImpl.rememberedValue()
        val empty = UiComposerDefaults.EMPTY
        if (factory === empty) {
            factory = ViewModelInitializer(1.toByte())
            composerImpl.updateRememberedValue(factory)
        }
        val viewModel = ViewModels.get(null, factory as Function2<*, *, *>, composerImpl, 1) as AvatarViewModel
        // uiState wraps the view model's state flow. Each getValue below reads the latest
        // AvatarState at that point in the pass.
        val uiState = androidx.compose.runtime.e.b(viewModel.state, null, composerImpl, 0, 3)
        val events = viewModel.events
        // The event handler captures onClose and onCreateAvatar, so it is rebuilt when either
        // caller callback reports its changed bit (4 or 32).
        val handlerInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var eventHandler = composerImpl.rememberedValue()
        if (handlerInvalid || eventHandler === empty) {
            eventHandler = ScreenEventsHandler(onClose, onCreateAvatar, null, 2.toByte())
            composerImpl.updateRememberedValue(eventHandler)
        }
        EventEffects.collect(events, null, eventHandler as Function2<*, *, *>, composerImpl, 0, 1)
        // Every view-model callback below is keyed on the view model instance, so a new instance
        // replaces all of those cached wrappers.
        val pickResultChanged = composerImpl.changedInstance(viewModel)
        var onPickResult = composerImpl.rememberedValue()
        if (pickResultChanged || onPickResult === empty) {
            onPickResult = ViewModelResultLambda(viewModel, 1.toByte())
            composerImpl.updateRememberedValue(onPickResult)
        }
        val pickResultCallback = onPickResult as Function1<*, *>
        // The image picker launcher forwards its result to the view model through onPickResult.
        val pickLauncher = ResultLaunchers.remember(ImagePickContract.INSTANCE, pickResultCallback, composerImpl, 6)
        var captureRequestState = composerImpl.rememberedValue()
        // The capture request holder is created once, starting at 0. onTakePhoto wraps this
        // holder, and its value keys both the capture contract and the launch effect below.
        if (captureRequestState === empty) {
            captureRequestState = androidx.compose.runtime.e.i(0L)
            composerImpl.updateRememberedValue(captureRequestState)
        }
        // Holds the id of the latest photo request; 0 means none was requested yet.
        val captureRequest = captureRequestState as StateHolder
        var cameraPermission = Permissions.rememberState(arrayOf<AppPermission>(CameraPermission.INSTANCE), null, composerImpl, 2)
        // The contract is rebuilt whenever the request id changes. For example, moving from 0 to a
        // new id yields a fresh CapturePhotoContract carrying that id.
        val requestChanged = composerImpl.changedLong((captureRequest.getValue() as Number).toLong())
        var captureContractValue = composerImpl.rememberedValue()
        if (requestChanged || captureContractValue === empty) {
            captureContractValue = CapturePhotoContract((captureRequest.getValue() as Number).toLong())
            composerImpl.updateRememberedValue(captureContractValue)
        }
        val captureContract = captureContractValue as CapturePhotoContract
        val captureResultChanged = composerImpl.changedInstance(viewModel)
        var onCaptureResult = composerImpl.rememberedValue()
        if (captureResultChanged || onCaptureResult === empty) {
            onCaptureResult = ViewModelResultLambda(viewModel, 0.toByte())
            composerImpl.updateRememberedValue(onCaptureResult)
        }
        val captureLauncher = ResultLaunchers.remember(captureContract, onCaptureResult as Function1<*, *>, composerImpl, 0)
        val effectKey = captureRequest.getValue()
        // The launch effect captures the permission state and the launcher, so it is rebuilt when
        // either changes. Effects.launched is keyed on the request id and the permission state.
        val effectInvalid = composerImpl.changedInstance(cameraPermission) or composerImpl.changed(captureLauncher)
        var launchEffect = composerImpl.rememberedValue()
        if (effectInvalid || launchEffect === empty) {
            val permissionsForEffect = cameraPermission
            val effect = PhotoLaunchEffect(captureRequest, permissionsForEffect, captureLauncher, null, 1.toByte())
            cameraPermission = permissionsForEffect
            composerImpl.updateRememberedValue(effect)
            launchEffect = effect
        }
        Effects.launched(effectKey, cameraPermission, launchEffect as Function2<*, *, *>, composerImpl)
        // Back navigation is blocked while the avatar is being published.
        val backEnabled = (uiState.getValue() as AvatarState).publishState !is PublishInProgress
        val backChanged = composerImpl.changedInstance(viewModel)
        var onBack = composerImpl.rememberedValue()
        if (backChanged || onBack === empty) {
            onBack = viewModel::close
            composerImpl.updateRememberedValue(onBack)
        }
        BackHandlers.handle(0, 0, composerImpl, onBack as KFunction0<Unit>, backEnabled)
        val disposeChanged = composerImpl.changedInstance(viewModel)
        var onDispose = composerImpl.rememberedValue()
        if (disposeChanged || onDispose === empty) {
            // The disposer is keyed on the view model instance and registered with
            // Effects.disposable, using the view model as its key.
            onDispose = ViewModelDisposer(7.toByte(), viewModel)
            composerImpl.updateRememberedValue(onDispose)
        }
        Effects.disposable(viewModel, onDispose as Function1<*, *>, composerImpl)
        val trackedState = uiState.getValue() as AvatarState
        // TrackPermissionScreen receives the current state, but its status string is fixed on its
        // own first composition.
        TrackPermissionScreen(trackedState, composerImpl, 8)
        val cardState = uiState.getValue() as AvatarState
        val launcherChanged = composerImpl.changed(pickLauncher)
        var pickImageValue = composerImpl.rememberedValue()
        if (launcherChanged || pickImageValue === empty) {
            pickImageValue = LauncherStarter(pickLauncher, 27.toByte())
            composerImpl.updateRememberedValue(pickImageValue)
        }
        val onPickImage = pickImageValue as () -> Unit
        var takePhotoValue = composerImpl.rememberedValue()
        // onTakePhoto is cached without keys because captureRequest is the same holder for the
        // lifetime of this call site.
        if (takePhotoValue === empty) {
            takePhotoValue = CaptureRequestUpdater(captureRequest, 16.toByte())
            composerImpl.updateRememberedValue(takePhotoValue)
        }
        val onTakePhoto = takePhotoValue as () -> Unit
        val publishChanged = composerImpl.changedInstance(viewModel)
        var publishValue = composerImpl.rememberedValue()
        if (publishChanged || publishValue === empty) {
            publishValue = viewModel::publishAvatar
            composerImpl.updateRememberedValue(publishValue)
        }
        val onPublish = publishValue as KFunction0<Unit>
        val closeChanged = composerImpl.changedInstance(viewModel)
        var closeValue = composerImpl.rememberedValue()
        if (closeChanged || closeValue === empty) {
            closeValue = viewModel::close
            composerImpl.updateRememberedValue(closeValue)
        }
        val onCloseCard = closeValue as KFunction0<Unit>
        val toggleBorderChanged = composerImpl.changedInstance(viewModel)
        var toggleBorderValue = composerImpl.rememberedValue()
        if (toggleBorderChanged || toggleBorderValue === empty) {
            toggleBorderValue = viewModel::toggleBorder
            composerImpl.updateRememberedValue(toggleBorderValue)
        }
        val onToggleBorder = toggleBorderValue as KFunction0<Unit>
        val selectColorChanged = composerImpl.changedInstance(viewModel)
        var selectColorValue = composerImpl.rememberedValue()
        if (selectColorChanged || selectColorValue === empty) {
            selectColorValue = viewModel::selectBorderColor
            composerImpl.updateRememberedValue(selectColorValue)
        }
        val onSelectBorderColor = selectColorValue as KFunction1<ColorValue, Unit>
        val toggleRemovalChanged = composerImpl.changedInstance(viewModel)
        var toggleRemovalValue = composerImpl.rememberedValue()
        if (toggleRemovalChanged || toggleRemovalValue === empty) {
            toggleRemovalValue = viewModel::toggleBackgroundRemoval
            composerImpl.updateRememberedValue(toggleRemovalValue)
        }
        // Every callback passed to the card is a cached wrapper, so the instances stay stable
        // between passes and the card's changedInstance checks report them unchanged unless the
        // view model changes.
        AvatarOnboardingCard(
            cardState, onPickImage, onTakePhoto, onPublish, onCloseCard, onToggleBorder, onSelectBorderColor,
            toggleRemovalValue as KFunction0<Unit>, composerImpl, 392,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PermissionScreenRestart(onClose, onCreateAvatar, changed, 6.toByte())
    }
}

/**
 * Reports the onboarding avatar screen together with the media permission status
 * ("granted", "denied" or "not_asked") as it was when the screen was first shown.
 */
fun TrackPermissionScreen(state: AvatarState, composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-120576084)
    val dirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    // Only state has a slot (4/2). Masking with 3 and comparing to 2 tests bit 0 together with
    // state's unchanged bit.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val latestState = androidx.compose.runtime.e.j(state, composerImpl)
        val permission = MediaPermission.INSTANCE
        val permissions = Permissions.rememberState(arrayOf<AppPermission>(permission), null, composerImpl, 2)
        var statusValue = composerImpl.rememberedValue()
        val empty = UiComposerDefaults.EMPTY
        // The status is computed only when the slot is empty and is never recomputed. Granted and
        // Limited map to "granted", Denied to "denied", and NotRequested or a missing map entry to
        // "not_asked". Any other status reaches noWhenBranch.
        if (statusValue === empty) {
            val permissionStatus = (permissions.statuses.getValue() as Map<*, *>)[permission] as PermissionStatus?
            if (permissionStatus != Granted.INSTANCE && permissionStatus != Limited.INSTANCE) {
                if (permissionStatus == Denied.INSTANCE) {
                    statusValue = "denied"
                } else {
                    if (permissionStatus != NotRequested.INSTANCE && permissionStatus != null) {
                        Errors.noWhenBranch()
                        return
                    }
                    statusValue = "not_asked"
                }
            } else {
                statusValue = "granted"
            }
            composerImpl.updateRememberedValue(statusValue)
        }
        val status = statusValue as String
        val screen = AnalyticsScreen.ONBOARDING_AVATAR
        var paramsValue = composerImpl.rememberedValue()
        // The event params are built once around the fixed status string, with no keys.
        if (paramsValue === empty) {
            paramsValue = PermissionEventParams(status, 0.toByte())
            composerImpl.updateRememberedValue(paramsValue)
        }
        val params = paramsValue as Function1<*, *>
        val stateChanged = composerImpl.changed(latestState)
        var onEvent = composerImpl.rememberedValue()
        // onEvent is rebuilt only when the latestState holder itself changes.
        if (stateChanged || onEvent === empty) {
            onEvent = StateSetterLambda(latestState, 4.toByte())
            composerImpl.updateRememberedValue(onEvent)
        }
        ScreenTracker.track(null, screen, params, onEvent as Function1<*, *>, composerImpl, 432, 1)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PermissionTrackerRestart(0.toByte(), changed, state)
    }
}

/** Returns the cached wrapper for [database], creating and caching a new one if needed. */
fun getDatabaseWrapper(holder: DatabaseHolder, database: SQLiteDatabase): DatabaseWrapper {
    // Only one wrapper is kept per holder, and databases are compared with equals. Alternating
    // between two databases replaces the cached wrapper and creates a new one on each switch.
    val cached = holder.cached as DatabaseWrapper?
    if (cached != null && cached.database == database) {
        return cached
    }
    val wrapper = DatabaseWrapper(database)
    holder.cached = wrapper
    return wrapper
}
