/*
 * Builds parts of a profile screen directly against a ComposeContextImpl: a full-width clickable
 * label button, a friend-requests panel, a promo section that feeds a view model's state into that
 * panel, and a header where two photos slide in from opposite screen edges. It also builds a
 * details section with a photo, a name and two buttons, plus helpers that seed a birthday picker
 * with today's date and count the days in a month. Each composable opens a restart group and folds
 * per-parameter change checks into a flags word. It then either emits layout nodes or skips to the
 * group end, and finally registers a restart block holding its original arguments. Remembered
 * objects follow one pattern: read rememberedValue, and build and store a new one only when the
 * slot holds ComposerDefaults.EMPTY or a watched input changed. The header and details sections
 * pass their own flags on to ProfileBackdrop, so each caller's parameter bit fields must line up
 * with the callee's.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.res.Configuration
import app.salo.YopeApplication
import java.time.temporal.ChronoUnit

@JvmField
val cachedLambda = ComposableBlock(-675969303, false, ComposableBlockBody(4.toByte()))

/**
 * Draws a full-width box clipped to the theme's button shape and filled with color, holding a
 * centered label in button text size and medium weight, with a remembered wrapper around onClick
 * handed to the clickable step. Bit 0 of defaults means the modifier was omitted, in which case
 * EmptyModifier is used. The restart block stores currentModifier, so after a defaulted call that
 * ran its body it holds EmptyModifier instead of null.
 */
fun ProfileBackdrop(
    modifier: UiModifier?,
    color: Long,
    text: TextResource,
    onClick: () -> Unit,
    composer: ComposeContext,
    changed: Int,
    defaults: Int
) {
    // The cast throws ClassCastException if another ComposeContext implementation is passed; every
    // composable in this file relies on the same cast.
    val composerImpl = composer as ComposeContextImpl
    composerImpl.startRestartGroup(1173007457)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: UiModifier?
    if (modifierDefault != 0) {
        // With the modifier defaulted there is nothing to compare, so 6 is OR-ed in instead of
        // asking the composer; under the 0x493 mask it contributes 2, the same as an unchanged
        // modifier.
        dirty = changed or 6
        currentModifier = modifier
    } else {
        currentModifier = modifier
        dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
    }
    // Each parameter owns a bit field: modifier 2/4, color 16/32, text 128/256, onClick 1024/2048,
    // the higher value meaning changed. The color comparison runs only when the caller left the
    // 0x30 bits clear; callers passing a constant color set them.
    val flags = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedLong(color)) 32 else 16) else dirty) or
        (if (composerImpl.changed(text)) 256 else 128) or
        (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    // Worked case: with changed 0, defaults 0 and nothing changed, flags is 2 | 16 | 128 | 1024 =
    // 0x492 = 1170, so the second argument is false; any changed parameter flips a masked bit and
    // makes it true. When shouldExecute returns false the body is skipped with skipToGroupEnd.
    if (composerImpl.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        val empty = EmptyModifier.INSTANCE
        // The default is applied only inside the body, so a skipped call keeps the null modifier
        // for the restart block.
        if (modifierDefault != 0) {
            currentModifier = empty
        }
        val textSizes = composerImpl.consume(TextSizeLocals.LOCAL_TEXT_SIZES) as TextSizes
        val dimensions = composerImpl.consume(DimensionLocals.LOCAL_DIMENSIONS) as Dimensions
        val shapes = composerImpl.consume(ShapeLocals.LOCAL_SHAPES) as ShapeTheme
        val background = BackgroundModifiers.background(
            ClipModifiers.clip(SizeModifiers.fillMaxWidth(currentModifier, 1.0f), shapes.buttonShape),
            color,
            RectangleShapeHolder.RECTANGLE
        )
        // True only when the onClick field reads exactly 2048, meaning the composer saw a new
        // onClick instance; the wrapper is then rebuilt so it captures the current lambda.
        val clickChanged = (flags and 0x1c00) == 2048
        var clickAction = composerImpl.rememberedValue()
        if (clickChanged || clickAction === ComposerDefaults.EMPTY) {
            clickAction = InvokeAction(onClick, 20.toByte())
            composerImpl.updateRememberedValue(clickAction)
        }
        val clickable = androidx.compose.foundation.b.b(background, false, null, clickAction as () -> Unit, 15)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, clickable)
        val factory = UiNodeOps.nodeFactory
        // Opens the box node: on first insertion a node is created from the factory, otherwise the
        // existing one is reused. Then its measure policy, composition locals, key hash and
        // materialized modifier are written in that order, and end(true) below closes it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap)
        NodeUpdater.set(composerImpl, keyHash, UiNodeOps.setCompositeKeyHash)
        NodeUpdater.applyHash(composerImpl, UiNodeOps.applyKeyHash)
        NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier)
        // The label's padding starts from EmptyModifier, not from the incoming modifier, which the
        // outer box has already consumed.
        val padded = Paddings.all(empty, dimensions.buttonPadding)
        // Shifting by 6 moves text's change bits from 128/256 down to 2/4, the low field passed to
        // stringResource.
        val label = StringResources.stringResource(text, composerImpl, (flags shr 6) and 0xe)
        val fontSize = textSizes.button
        val weight = FontWeights.MEDIUM
        TextComposables.text(
            label, padded, Colors.fromArgb(4294967295L), fontSize, null, weight, null, 0L, TextAlignment(3), 0L, 0,
            false, 0, 0, null, null, composerImpl, 196992, 0, 130512
        )
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When a scope comes back, its block re-invokes ProfileBackdrop with the original changed and
    // defaults rather than flags, so the change checks run afresh.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProfileBackdropRestart(currentModifier, color, text, onClick, changed, defaults)
    }
}

/**
 * Fills the available space with a box whose click handler is a remembered no-op, and places
 * FriendRequestsList inside it, driven by requestsSection.listState.
 */
fun FriendRequestsSection(
    requestsSection: FriendRequestsState,
    onAction: (Any?) -> Unit,
    composer: ComposeContext,
    changed: Int
) {
    val composerImpl = composer as ComposeContextImpl
    composerImpl.startRestartGroup(-2018196108)
    // requestsSection contributes 2/4 and onAction 16/32; when both are unchanged and changed adds
    // nothing, flags and 0x13 equals 0x12 = 18, so the body may be skipped.
    val flags = (if (composerImpl.changedInstance(requestsSection)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(onAction)) 32 else 16)
    if (composerImpl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        val fillModifier = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0f)
        var consumeClicks = composerImpl.rememberedValue()
        // The no-op has no inputs, so it is built only when the slot is empty and then reused.
        if (consumeClicks === ComposerDefaults.EMPTY) {
            consumeClicks = NoOpAction(2.toByte())
            composerImpl.updateRememberedValue(consumeClicks)
        }
        val clickBlocker = ClickModifiers.clickableWithoutIndication(
            fillModifier, consumeClicks as () -> Unit, composerImpl, 54
        )
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, clickBlocker)
        val factory = UiNodeOps.nodeFactory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, UiNodeOps.setLocalMap)
        NodeUpdater.set(composerImpl, keyHash, UiNodeOps.setCompositeKeyHash)
        NodeUpdater.applyHash(composerImpl, UiNodeOps.applyKeyHash)
        NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier)
        // The content lambda captures both onAction and requestsSection, so list content can read
        // the state and report actions through the same callback.
        FriendRequestsList.list(
            requestsSection.listState,
            null,
            ComposableLambdas.remember(
                2096370689, FriendRequestsContent(onAction, requestsSection, 11.toByte()), composerImpl
            ),
            composerImpl,
            392,
            1
        )
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FriendRequestsSectionRestart(requestsSection, onAction, changed, 29.toByte())
    }
}

/**
 * Obtains a ProfilePromoViewModel through a remembered factory, collects its state and routes its
 * events to a remembered handler. Unless the state's status is HiddenStatus, it then records a
 * screen view for FRIEND_REQUEST_PROMO, installs a back handler and shows FriendRequestsSection
 * with the current state.
 */
fun ProfilePromoSection(composer: ComposeContext, changed: Int) {
    val composerImpl = composer as ComposeContextImpl
    composerImpl.startRestartGroup(368701879)
    // With no parameters of its own, any nonzero changed makes the second argument true.
    if (composerImpl.shouldExecute(changed and 1, changed != 0)) {
        var factory = composerImpl.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // empty is kept in a local because the same sentinel check repeats for each remembered
        // slot below.
        if (factory === empty) {
            factory = ProfilePromoLambda(12.toByte())
            composerImpl.updateRememberedValue(factory)
        }
        val viewModel = ViewModels.create(
            null, factory as (Any?, Any?) -> Any?, composerImpl, 1
        ) as ProfilePromoViewModel
        val uiState = androidx.compose.runtime.e.b(viewModel.state, null, composerImpl, 0, 3)
        val events = viewModel.events
        var eventHandler = composerImpl.rememberedValue()
        // The handler is built once with fixed arguments, so later collections reuse the same
        // instance.
        if (eventHandler === empty) {
            eventHandler = IgnoreEvent(2, null, 12.toByte())
            composerImpl.updateRememberedValue(eventHandler)
        }
        EventEffects.collect(events, null, eventHandler as (Any?, Any?) -> Any?, composerImpl, 0, 1)
        // Status is read from the state holder on each recomposition, so switching to or from
        // HiddenStatus swaps which replace group is emitted; the two branches use different group
        // keys.
        if ((uiState.value as FriendRequestsState).status !is HiddenStatus) {
            composerImpl.startReplaceGroup(1766842245)
            Analytics.trackScreen(null, ProfileDestination.FRIEND_REQUEST_PROMO, null, null, composerImpl, 48, 13)
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var backAction = composerImpl.rememberedValue()
            // Rebuilt whenever the composer reports a different viewModel instance, so the back
            // action is bound to the current view model.
            if (viewModelChanged || backAction === empty) {
                backAction = ViewModelAction(23.toByte(), viewModel)
                composerImpl.updateRememberedValue(backAction)
            }
            BackHandling.onBack(0, 1, composerImpl, backAction as () -> Unit, false)
            val value = uiState.value as FriendRequestsState
            val viewModelChangedAgain = composerImpl.changedInstance(viewModel)
            var selectAction = composerImpl.rememberedValue()
            // Same rebuild rule as the back action, applied to the callback passed down as
            // onAction.
            if (viewModelChangedAgain || selectAction === empty) {
                selectAction = ViewModelCallback(0.toByte(), viewModel)
                composerImpl.updateRememberedValue(selectAction)
            }
            val onAction = selectAction as (Any?) -> Unit
            val defaultState = FriendRequestsState.DEFAULT
            FriendRequestsSection(value, onAction, composerImpl, 8)
            composerImpl.end(false)
        } else {
            // The hidden branch still emits a group, empty, so both branches leave one group at
            // this position.
            composerImpl.startReplaceGroup(1767063275)
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block reuses ProfilePromoLambda with a different tag and the original
        // changed value.
        scope.updateBlock = ProfilePromoLambda(13.toByte(), changed)
    }
}

/**
 * Lays out a full-screen box holding a centered column: a weighted spacer, a box where the
 * CurrentUser's photo and header's photo slide toward the middle from opposite edges, a title with
 * the two joined names, a 0.8 weighted spacer and a ProfileBackdrop wired to onDragImages. After
 * the box, ProfileGallery.show is emitted with visibility true only when gallery is nonempty and
 * isImageVisible is true.
 */
fun ProfileHeaderSection(
    header: UserInfo,
    gallery: List<*>,
    onUpdateProfilePic: (Any?) -> Unit,
    onDragImages: () -> Unit,
    composer: ComposeContext,
    changed: Int
) {
    val composerImpl = composer as ComposeContextImpl
    composerImpl.startRestartGroup(641065915)
    // Fields: header 2/4, gallery 16/32, onUpdateProfilePic 128/256, onDragImages 1024/2048; all
    // unchanged gives 0x492 = 1170 under the 0x493 mask.
    val flags = changed or (if (composerImpl.changedInstance(header)) 4 else 2) or
        (if (composerImpl.changedInstance(gallery)) 32 else 16) or
        (if (composerImpl.changedInstance(onUpdateProfilePic)) 256 else 128) or
        (if (composerImpl.changedInstance(onDragImages)) 2048 else 1024)
    if (composerImpl.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        val currentUser = composerImpl.consume(CurrentUserLocals.LOCAL_CURRENT_USER) as CurrentUser
        val dimensions = composerImpl.consume(DimensionLocals.LOCAL_DIMENSIONS) as Dimensions
        val textSizes = composerImpl.consume(TextSizeLocals.LOCAL_TEXT_SIZES) as TextSizes
        // Screen width is derived from the configuration's dp width, rounded to pixels with the
        // current density, so imageSize and both slide targets are in pixels.
        composerImpl.startReplaceGroup(1884030006)
        val densityLocal = DensityLocals.LOCAL_DENSITY
        val density = composerImpl.consume(densityLocal) as PixelDensity
        val inspecting = InspectionFlags.enabled
        val configuration = composerImpl.consume(ConfigurationLocals.LOCAL_CONFIGURATION) as Configuration
        var screenWidth = density.roundToPx(
            DpSizes.width(DpSizeFactory.of(configuration.screenWidthDp, configuration.screenHeightDp))
        )
        composerImpl.end(false)
        // gap is contentSpacing in pixels, matching the units of screenWidth.
        val gap = (composerImpl.consume(densityLocal) as PixelDensity).roundToPx(dimensions.contentSpacing)
        // Two fifths of the screen width, matching the 0.4f width fraction given to each photo
        // below; 1000 px gives 400.
        val imageSize = (screenWidth shl 1) / 5
        var firstRemembered = composerImpl.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (firstRemembered === empty) {
            firstRemembered = androidx.compose.runtime.e.i(false)
            composerImpl.updateRememberedValue(firstRemembered)
        }
        // isImageVisible starts false; here it is only handed to the ToggleValue finish callback
        // of the first animation and read for the gallery condition.
        val isImageVisible = firstRemembered as MutableValue
        var secondRemembered = composerImpl.rememberedValue()
        if (secondRemembered === empty) {
            secondRemembered = androidx.compose.runtime.e.i(false)
            composerImpl.updateRememberedValue(secondRemembered)
        }
        // isImage2Visible also starts false and sets the target of both slide animations;
        // ShowImagesEffect is the only code here given it.
        val isImage2Visible = secondRemembered as MutableValue
        val firstTargetVisible = isImage2Visible.value as Boolean
        val center = screenWidth / 2
        val halfImage = imageSize / 2
        // Worked case: screenWidth 1000, gap 20, imageSize 400 give center 500, halfImage 200 and
        // firstTarget = 500 − 20 − 200 = 280; the second target is 500 + 20 − 200 = 320.
        val firstTarget = center - gap - halfImage
        var toggleRemembered = composerImpl.rememberedValue()
        if (toggleRemembered === empty) {
            toggleRemembered = ToggleValue(isImageVisible, 24.toByte())
            composerImpl.updateRememberedValue(toggleRemembered)
        }
        val onFirstFinished = toggleRemembered as () -> Unit
        // While isImage2Visible is false the first photo is placed at x = −100; once it is true
        // the target becomes firstTarget, and the remembered ToggleValue is passed as the finish
        // callback.
        val firstOffset = animateOffset(
            firstTargetVisible, -100, firstTarget, "firstImageOffset", onFirstFinished, composerImpl, 27696, 0
        )
        val secondTargetVisible = isImage2Visible.value as Boolean
        // Adding 100 after center was taken places the second photo's hidden position 100 px past
        // the right edge (1100 in the worked case) without moving either target.
        screenWidth += 100
        // defaults 16 marks onAnimationFinished as omitted, so animateOffset swaps the null for a
        // remembered no-op.
        val secondOffset = animateOffset(
            secondTargetVisible, screenWidth, center + gap - halfImage, "secondImageOffset", null, composerImpl,
            3072, 16
        )
        // The effect is keyed on Unit, which never changes between recompositions.
        var showEffect = composerImpl.rememberedValue()
        if (showEffect === empty) {
            showEffect = ShowImagesEffect(isImage2Visible, null, 1.toByte())
            composerImpl.updateRememberedValue(showEffect)
        }
        Effects.launched(composerImpl, Unit, showEffect as (Any?, Any?) -> Any?)
        val base = EmptyModifier.INSTANCE
        val backgroundModifier = BackgroundModifiers.background(
            SizeModifiers.fillMaxSize(base, 1.0f), Palette.headerBackground, RectangleShapeHolder.RECTANGLE
        )
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, backgroundModifier)
        val factory = UiNodeOps.nodeFactory
        // Nesting: this box holds a column, which holds an images box and a texts column, each
        // closed by its own end(true).
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeOps.setLocalMap
        NodeUpdater.set(composerImpl, localMap, setLocalMap)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        NodeUpdater.set(composerImpl, keyHash, setKeyHash)
        val applyKeyHash = UiNodeOps.applyKeyHash
        NodeUpdater.applyHash(composerImpl, applyKeyHash)
        val setModifier = UiNodeOps.setModifier
        NodeUpdater.set(composerImpl, materialized, setModifier)
        val columnModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        val horizontalAlignment = Alignments.CENTER_HORIZONTALLY
        val spacing = dimensions.contentSpacing
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(spacing, true, ArrangementAlignment(6.toByte())), horizontalAlignment, composerImpl, 48
        )
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocalMap = composerImpl.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap)
        NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        NodeUpdater.set(composerImpl, columnMaterialized, setModifier)
        // The weight is the constant 1.0f, so this guard cannot fail and the clamp keeps 1.0f; the
        // 0.8f and 0.7f spacers use the same pattern.
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        Spacers.spacer(composerImpl, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
        val imagesModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        // With TOP_START alignment both photos start at the box's left edge, so each animated x is
        // measured from there.
        val imagesPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
        val imagesKeyHash = composerImpl.compoundKeyHash.hashCode()
        val imagesLocalMap = composerImpl.currentLocalMap()
        val imagesMaterialized = ModifierMaterializer.materialize(composerImpl, imagesModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, imagesPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, imagesLocalMap, setLocalMap)
        NodeHelpers.updateKeyHash(imagesKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        NodeUpdater.set(composerImpl, imagesMaterialized, setModifier)
        // The offset block is rebuilt only when the composer reports a different firstOffset state
        // object.
        val firstOffsetChanged = composerImpl.changed(firstOffset)
        var firstOffsetBlock = composerImpl.rememberedValue()
        if (firstOffsetChanged || firstOffsetBlock === empty) {
            firstOffsetBlock = OffsetFromState(firstOffset, 4.toByte())
            composerImpl.updateRememberedValue(firstOffsetBlock)
        }
        // Square photo at 0.4 of the width, shifted by the animated x; this one shows
        // currentUser.photoUrl, the next shows header.photoUrl, and the two apply imageInset with
        // different edge masks (7 and 13).
        Images.remote(
            AspectRatios.aspectRatio(
                1.0f,
                SizeModifiers.fillMaxWidth(
                    Paddings.edges(
                        OffsetModifiers.offset(base, firstOffsetBlock as (Any?) -> Any?),
                        0.0f, 0.0f, 0.0f, dimensions.imageInset, 7
                    ),
                    0.4f
                ),
                false
            ),
            currentUser.photoUrl, null, null, composerImpl, 0, 12
        )
        val secondOffsetChanged = composerImpl.changed(secondOffset)
        var secondOffsetBlock = composerImpl.rememberedValue()
        if (secondOffsetChanged || secondOffsetBlock === empty) {
            secondOffsetBlock = OffsetFromState(secondOffset, 5.toByte())
            composerImpl.updateRememberedValue(secondOffsetBlock)
        }
        Images.remote(
            AspectRatios.aspectRatio(
                1.0f,
                SizeModifiers.fillMaxWidth(
                    Paddings.edges(
                        OffsetModifiers.offset(base, secondOffsetBlock as (Any?) -> Any?),
                        0.0f, dimensions.imageInset, 0.0f, 0.0f, 13
                    ),
                    0.4f
                ),
                false
            ),
            header.photoUrl, null, null, composerImpl, 0, 12
        )
        // Closes the images box.
        composerImpl.end(true)
        val textsModifier = Paddings.symmetric(SizeModifiers.fillMaxWidth(base, 1.0f), dimensions.textPadding, 0.0f, 2)
        val textSpacing = dimensions.textSpacing
        val textsPolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(textSpacing, true, ArrangementAlignment(6.toByte())), horizontalAlignment, composerImpl, 48
        )
        val textsKeyHash = composerImpl.compoundKeyHash.hashCode()
        val textsLocalMap = composerImpl.currentLocalMap()
        val textsMaterialized = ModifierMaterializer.materialize(composerImpl, textsModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, textsPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, textsLocalMap, setLocalMap)
        NodeHelpers.updateKeyHash(textsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        NodeUpdater.set(composerImpl, textsMaterialized, setModifier)
        TextComposables.text(
            StringResources.stringResource(Strings.headerTitle.value as TextResource, composerImpl, 0), null,
            Colors.fromArgb(4278190080L), textSizes.title, null, FontWeights.BOLD, null, 0L, null, 0L, 2, false, 1, 0,
            null, null, composerImpl, 196992, 3120, 120786
        )
        // The second line joins currentUser.name and header.name around a fixed separator.
        val joinedNames = Helpers.concat(currentUser.name, " \u221e ", header.name)
        val bodySize = textSizes.body
        val weight = FontWeights.MEDIUM
        TextComposables.text(
            joinedNames, null, Colors.fromArgb(4278190080L), bodySize, null, weight, null, 0L, null, 0L, 0, false, 0,
            0, null, null, composerImpl, 196992, 0, 131026
        )
        // Closes the texts column.
        composerImpl.end(true)
        val bottomWeight = 0.8f
        if (!(0.8f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        Spacers.spacer(composerImpl, WeightModifier(if (0.8f > Float.MAX_VALUE) Float.MAX_VALUE else bottomWeight, true))
        // (flags and 0x1c00) forwards onDragImages's change bits, which sit at 1024/2048 here just
        // as onClick does in ProfileBackdrop, and 0x30 stops it comparing the constant color.
        ProfileBackdrop(
            Paddings.edges(
                InsetModifiers.navigationBarsPadding(Paddings.symmetric(base, dimensions.sidePadding, 0.0f, 2)),
                0.0f, 0.0f, 0.0f, dimensions.bottomPadding, 7
            ),
            Colors.fromArgb(4278190080L),
            Strings.headerButton.value as TextResource,
            onDragImages,
            composerImpl,
            (flags and 0x1c00) or 0x30,
            0
        )
        // The first end closes the outer column and the second the background box, so
        // ProfileGallery.show below is emitted after the box, not inside it.
        composerImpl.end(true)
        composerImpl.end(true)
        // Both conditions must hold: an empty gallery stays hidden even after isImageVisible turns
        // true.
        val showGallery = !gallery.isEmpty() && (isImageVisible.value as Boolean)
        // Bit mapping: header and gallery keep 0x7e, onUpdateProfilePic moves from 0x380 to 0x1c00
        // and onDragImages from 0x1c00 to 0xe000, because show takes showGallery as its third
        // argument and both callbacks sit three bits higher.
        val shifted = flags shl 3
        ProfileGallery.show(
            header, gallery, showGallery, onUpdateProfilePic, onDragImages, composerImpl,
            (flags and 0x7e) or (shifted and 0x1c00) or (shifted and 0xe000)
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProfileHeaderRestart(header, gallery, onUpdateProfilePic, onDragImages, changed, 0.toByte())
    }
}

/**
 * Fills the screen with a box on detailsBackground holding a column. The column has a weighted
 * spacer, a square photo whose click goes to onPhotoClick, the header's display name and a
 * subtitle, a 0.7 weighted spacer, and a padded column of two ProfileBackdrop buttons wired to
 * onEdit and onDelete.
 */
fun ProfileDetailsSection(
    header: UserInfo,
    onPhotoClick: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    composer: ComposeContext,
    changed: Int
) {
    val composerImpl = composer as ComposeContextImpl
    composerImpl.startRestartGroup(1171607878)
    // Fields: header 2/4, onPhotoClick 16/32, onEdit 128/256, onDelete 1024/2048; the same 0x493
    // versus 1170 test decides skipping.
    val flags = changed or (if (composerImpl.changedInstance(header)) 4 else 2) or
        (if (composerImpl.changedInstance(onPhotoClick)) 32 else 16) or
        (if (composerImpl.changedInstance(onEdit)) 256 else 128) or
        (if (composerImpl.changedInstance(onDelete)) 2048 else 1024)
    if (composerImpl.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        val dimensions = composerImpl.consume(DimensionLocals.LOCAL_DIMENSIONS) as Dimensions
        val textSizes = composerImpl.consume(TextSizeLocals.LOCAL_TEXT_SIZES) as TextSizes
        val base = EmptyModifier.INSTANCE
        val backgroundModifier = BackgroundModifiers.background(
            SizeModifiers.fillMaxSize(base, 1.0f), Palette.detailsBackground, RectangleShapeHolder.RECTANGLE
        )
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composerImpl, backgroundModifier)
        val factory = UiNodeOps.nodeFactory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeOps.setLocalMap
        NodeUpdater.set(composerImpl, localMap, setLocalMap)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        NodeUpdater.set(composerImpl, keyHash, setKeyHash)
        val applyKeyHash = UiNodeOps.applyKeyHash
        NodeUpdater.applyHash(composerImpl, applyKeyHash)
        val setModifier = UiNodeOps.setModifier
        NodeUpdater.set(composerImpl, materialized, setModifier)
        val columnModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        val horizontalAlignment = Alignments.CENTER_HORIZONTALLY
        val sidePadding = dimensions.sidePadding
        val textSpacing = dimensions.textSpacing
        // The outer column spaces its children by sidePadding, while the texts and buttons columns
        // below use textSpacing.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(sidePadding, true, ArrangementAlignment(6.toByte())), horizontalAlignment, composerImpl, 48
        )
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocalMap = composerImpl.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap)
        NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        NodeUpdater.set(composerImpl, columnMaterialized, setModifier)
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        Spacers.spacer(composerImpl, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
        // (flags and 0x70) passes onPhotoClick's own change bits along, since onPhotoClick is also
        // the second argument of the click modifier.
        Images.remote(
            ClickModifiers.clickableWithoutIndication(
                AspectRatios.aspectRatio(1.0f, SizeModifiers.fillMaxWidth(base, 0.4f), false),
                onPhotoClick,
                composerImpl,
                (flags and 0x70) or 6
            ),
            header.photoUrl, null, null, composerImpl, 0, 12
        )
        val textsModifier = Paddings.symmetric(SizeModifiers.fillMaxWidth(base, 1.0f), dimensions.textPadding, 0.0f, 2)
        val spacing = textSpacing
        val textsPolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(spacing, true, ArrangementAlignment(6.toByte())), horizontalAlignment, composerImpl, 48
        )
        val textsKeyHash = composerImpl.compoundKeyHash.hashCode()
        val textsLocalMap = composerImpl.currentLocalMap()
        val textsMaterialized = ModifierMaterializer.materialize(composerImpl, textsModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, textsPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, textsLocalMap, setLocalMap)
        NodeHelpers.updateKeyHash(textsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        NodeUpdater.set(composerImpl, textsMaterialized, setModifier)
        TextComposables.text(
            UserNames.displayName(header), null, Colors.fromArgb(4294967295L), textSizes.title, null, FontWeights.BOLD,
            null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 120786
        )
        val subtitle = StringResources.stringResource(DetailsStrings.subtitle.value as TextResource, composerImpl, 0)
        val bodySize = textSizes.body
        val weight = FontWeights.MEDIUM
        // Same base color as the name, drawn at 0.8 alpha.
        TextComposables.text(
            subtitle, null, ColorAlpha.withAlpha(0.8f, Colors.fromArgb(4294967295L)), bodySize, null, weight, null, 0L,
            null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026
        )
        composerImpl.end(true)
        val bottomWeight = 0.7f
        if (!(0.7f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        Spacers.spacer(composerImpl, WeightModifier(if (0.7f > Float.MAX_VALUE) Float.MAX_VALUE else bottomWeight, true))
        val buttonsModifier = Paddings.edges(
            Paddings.symmetric(
                SizeModifiers.fillMaxWidth(InsetModifiers.navigationBarsPadding(base), 1.0f),
                dimensions.sidePadding, 0.0f, 2
            ),
            0.0f, 0.0f, 0.0f, dimensions.bottomPadding, 7
        )
        val buttonsPolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(spacing, true, ArrangementAlignment(6.toByte())), horizontalAlignment, composerImpl, 48
        )
        val buttonsKeyHash = composerImpl.compoundKeyHash.hashCode()
        val buttonsLocalMap = composerImpl.currentLocalMap()
        val buttonsMaterialized = ModifierMaterializer.materialize(composerImpl, buttonsModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, buttonsPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, buttonsLocalMap, setLocalMap)
        NodeHelpers.updateKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        NodeUpdater.set(composerImpl, buttonsMaterialized, setModifier)
        // A null modifier with defaults 1 makes ProfileBackdrop use EmptyModifier. Shifting flags
        // left by 3 moves onEdit's bits from 0x380 to 0x1c00, ProfileBackdrop's onClick field, so
        // a changed onEdit (256) arrives as 2048.
        ProfileBackdrop(
            null, Colors.fromArgb(4278190080L), Strings.detailsPrimaryButton.value as TextResource, onEdit,
            composerImpl, ((flags shl 3) and 0x1c00) or 0x30, 1
        )
        // onDelete already sits at 0x1c00, so its bits pass unshifted; 0x30 is not set, so
        // ProfileBackdrop compares Palette.secondaryButton itself.
        ProfileBackdrop(
            null, Palette.secondaryButton, Strings.detailsSecondaryButton.value as TextResource, onDelete,
            composerImpl, flags and 0x1c00, 1
        )
        // Closes the buttons column, the outer column and the background box
        Helpers.endNodes(composerImpl, true, true, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProfileDetailsRestart(header, onPhotoClick, onEdit, onDelete, changed, 9.toByte())
    }
}

/**
 * Builds the birthday picker's starting state with today's local date preselected: lists of days,
 * months and years, each with an index at today, plus the age and zodiac sign for that date and
 * BirthdayStatus.NONE.
 */
fun buildBirthdayState(): SetBirthdayState {
    // Falls back to AppContextHolder.app when no current context is set; the cast below throws
    // ClassCastException if the application is not a YopeApplication.
    val context: Context = AppContextHolder.current ?: AppContextHolder.app
    val applicationContext = context.applicationContext
    (applicationContext as YopeApplication).component
    val now = Clocks.SYSTEM.now()
    val timeZoneFactory = TimeZoneRegistry.companion
    // The instant is converted in the system's current time zone, so day, month and year follow
    // the local calendar.
    val currentMoment = InstantConversions.toLocalDateTime(now, SystemTimeZone.current())
    val dateTime = currentMoment.value
    val day = dateTime.dayOfMonth
    val month = dateTime.month
    val monthWithValue = MonthConversions.toDateMonth(month)
    val year = dateTime.year
    // year − 100 through year inclusive is 101 entries, oldest first, so the current year always
    // sits at index 100.
    val yearsRange = IntRange(year - 100, year).toList()
    val monthsRange = DateMonth.entries.toList()
    // Only the current month's length is used, so daysRange covers exactly this month's days.
    val dayCount = daysInMonth(year, monthWithValue)
    val daysRange = IntRange(1, dayCount).toList()
    // daysRange starts at 1, so index day − 1 points at today; the 15th gives index 14.
    val dayIndex = ListIndex(day - 1, 2, 0)
    // The month index is a search in DateMonth.entries, so it follows that enum's declaration
    // order.
    val monthIndex = ListIndex(monthsRange.indexOf(monthWithValue), 2, 0)
    val yearIndex = ListIndex(yearsRange.indexOf(year), 2, 0)
    // selectedDate is today, so the initial age and sign are computed from the current date.
    val selectedDate = CalendarDate(year, monthWithValue, day)
    val age = Ages.between(selectedDate, currentMoment.date())
    val sign = ZodiacSigns.of(selectedDate)
    return SetBirthdayState(
        day,
        monthWithValue,
        year, daysRange,
        monthsRange, yearsRange,
        dayIndex,
        monthIndex,
        yearIndex, sign,
        age, BirthdayStatus.NONE,
        null, true
    )
}

/**
 * Counts days from the 1st of the month to the 1st of the next, using DateArithmetic.plus and
 * ChronoUnit.DAYS, then divides by DateUnit.DAY.days; a 30-day month spans 30 days.
 */
fun daysInMonth(year: Int, month: DateMonth): Int {
    val firstDay = CalendarDate(year, month, 1)
    val firstOfNextMonth = DateArithmetic.plus(firstDay, 1, DateUnit.MONTH).value
    val dayUnit = DateUnit.DAY
    // until returns a Long, so the quotient is narrowed with toInt.
    return (firstDay.value.until(firstOfNextMonth, ChronoUnit.DAYS) / dayUnit.days).toInt()
}

/**
 * Animates a horizontal pixel offset with a spring toward visibleX when visible is true and toward
 * hiddenX otherwise, under the given label, passing the finish callback through a remembered
 * FinishedListener. Bit 0x10 of defaults means onAnimationFinished was omitted. Callers wrap the
 * returned state in an offset block.
 */
fun animateOffset(
    visible: Boolean,
    hiddenX: Int,
    visibleX: Int,
    label: String,
    onAnimationFinished: (() -> Unit)?,
    composer: ComposeContext,
    changed: Int,
    defaults: Int
): AnimatedState {
    val empty = ComposerDefaults.EMPTY
    // With bit 0x10 set the passed callback is ignored and a remembered no-op, built once, takes
    // its place.
    val finishedAction: (() -> Unit)?
    if ((defaults and 0x10) != 0) {
        val defaultComposer = composer as ComposeContextImpl
        var remembered = defaultComposer.rememberedValue()
        if (remembered === empty) {
            remembered = NoOpAction(1.toByte())
            defaultComposer.updateRememberedValue(remembered)
        }
        finishedAction = remembered as () -> Unit
    } else {
        finishedAction = onAnimationFinished
    }
    // The x coordinate goes into the upper 32 bits of the packed offset, y stays 0
    val targetValue = (if (visible) visibleX else hiddenX).toLong() shl 32
    // The spring arguments are constants, so every call uses the same motion.
    val springSpec = Springs.spring(0.5f, 400.0f, null, 4)
    // Worked case: the first header call passes 27696 (0x6C30); 0x6000 xor 0x6000 is 0, not above
    // 16384, and 0x6000 is not 0x4000, so the listener is built only on an EMPTY slot. The second
    // call passes 3072 (0x0C00); 0 xor 0x6000 = 24576 > 16384, so the composer is asked whether
    // finishedAction changed.
    val finishedChanged =
        ((((0xe000 and changed) xor 0x6000) > 16384 && (composer as ComposeContextImpl).changed(finishedAction)) ||
            (changed and 0x6000) == 16384)
    val composerImpl = composer as ComposeContextImpl
    var finishedListener = composerImpl.rememberedValue()
    if (finishedChanged || finishedListener === empty) {
        finishedListener = FinishedListener(finishedAction, 15.toByte())
        composerImpl.updateRememberedValue(finishedListener)
    }
    val listener = finishedListener as (Any?) -> Unit
    val defaultSpec = ValueAnimations.DEFAULT_SPEC
    // PackedOffset wraps the packed Long: visibleX 280 gives 280 × 2^32 = 1202590842880, and
    // hiddenX −100 gives −429496729600, whose upper 32 bits hold −100 and lower 32 bits hold 0.
    return ValueAnimations.animateValueAsState(
        PackedOffset(targetValue), OffsetConverters.INT_OFFSET, springSpec, null, label, listener, composerImpl,
        24960, 8
    )
}
