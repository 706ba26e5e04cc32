/*
 * Renders an onboarding page as a card showing a background, a caption editor and a grid of
 * layers, with rows below for choosing a color and a background. In share mode the card flips and
 * a row of share tabs replaces those rows. drawOnboardingCard is the entry point: it reads the
 * page state, sends user actions to the PageActions callbacks, and composes drawHeader,
 * drawPageContent, drawBadge and drawTabRow. drawHeader stacks the color row over the background
 * suggestions and tells the suggestions whether a color is set. drawPageContent turns the page's
 * music and ordered layers into grid cells placed by gridOffsets.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import org.jetbrains.compose.resources.stringResource

/**
 * Cell (column 0, row 0) used for the music item in drawPageContent. It lies in the top-left
 * two-by-two block, which no entry of gridOffsets occupies.
 */
val zeroPair: Pair<Int, Int> = Pair(0, 0)

// Grid positions (column, row) for the page's layers, in placement order
val gridOffsets = listOf(
    Pair(2, 0),
    Pair(3, 0),
    Pair(2, 1),
    Pair(3, 1),

    Pair(0, 2),
    Pair(1, 2),
    Pair(2, 2),
    Pair(3, 2),

    Pair(0, 3),
    Pair(1, 3),
    Pair(2, 3),
    Pair(3, 3)
)

/**
 * Shows a horizontal row of background options, one per key in OnboardingDefaults.backgroundKeys
 * plus a null entry, and marks the entry equal to title as selected. Each option is given onFirst,
 * and the picker launcher built here reports its result through onSecond.
 */
@Composable
fun drawSuggestions(
    title: String?,
    enabled: Boolean,
    onFirst: (String?) -> Unit,
    onSecond: (String) -> Unit
) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    // Wrapping onSecond in a lambda remembered on onSecond gives the launcher a callback that
    // keeps the same identity across recompositions until onSecond itself changes.
    val onPicked = remember(onSecond) { { value: String -> onSecond(value) } }
    val launcher = rememberPickerLauncher(PickerRequest, onPicked)

    // A blank title is treated like no title, so the null option is the one shown as selected.
    val subtitle = if (title.isNullOrBlank()) null else title

    // The list is rebuilt only when enabled flips. With keys [a, b] and subtitle b, enabled gives
    // [b, a, null] and disabled gives [a, b, null]. Because subtitle is not a key here, a later
    // change of selection keeps the order that was built.
    var suggestions = remember(enabled) {
        val base = OnboardingDefaults.backgroundKeys + null
        if (enabled) listOf(subtitle) + base.filter { it != subtitle } else base
    }
    // The current selection is always offered, even when it is not one of the defaults
    if (!suggestions.contains(subtitle)) {
        // Example: disabled, with subtitle c and keys [a, b], the list becomes [c, a, b, null].
        // When the list was built while enabled, subtitle is already first, so this adds nothing.
        suggestions = listOf(subtitle) + suggestions
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth().height(dimens.rowHeight),
        contentPadding = PaddingValues(horizontal = dimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An entry is selected when it equals subtitle, so the null option is highlighted when
        // nothing is chosen.
        items(suggestions) { item ->
            BackgroundOption(item, item == subtitle, dimens, shapes, launcher, onFirst)
        }
    }
}

/**
 * Stacks the color row above the background suggestions. color != null becomes the enabled flag of
 * drawSuggestions, so the current background moves to the front only once a color is set. onBack
 * receives picked colors, onNext goes to the background options and onSkip receives the picker
 * result.
 */
@Composable
fun drawHeader(
    color: Color?,
    message: String?,
    onBack: (Color) -> Unit,
    onNext: (String?) -> Unit,
    onSkip: (String) -> Unit
) {
    val dimens = LocalDimens.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = dimens.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
    ) {
        drawSelectionRow(color, onBack)
        drawSuggestions(message, color != null, onNext, onSkip)
    }
}


// ════════════════════════════════════════════════════════
// CONTENT RENDERERS
// ════════════════════════════════════════════════════════

@Composable
fun drawBadge(
    modifier: Modifier,
    color: Color
) {
    // Draws a fixed-size tab filled with color, rounded only on its end side, with the badge
    // vector centered in it.
    val dimens = LocalDimens.current
    Box(
        modifier = modifier
            .width(dimens.badgeWidth)
            .height(dimens.badgeHeight)
            .clip(RoundedCornerShape(topEnd = dimens.badgeCornerRadius, bottomEnd = dimens.badgeCornerRadius))
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        // The image is turned a quarter turn counterclockwise. requiredWidth forces its unrotated
        // width to rowHeight whatever the box allows, and aspectRatio derives its height from that
        // width.
        Image(
            painter = rememberVectorPainter(ActionIcons.Badge),
            contentDescription = null,
            modifier = Modifier.rotate(-90f).requiredWidth(dimens.rowHeight).aspectRatio(2.6875f),
            contentScale = ContentScale.Fit
        )
    }
}


/**
 * Lays out color swatches the way drawSuggestions lays out backgrounds, with the given color
 * placed first and marked as selected.
 */
@Composable
fun drawSelectionRow(color: Color?, onSelect: (Color) -> Unit) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    // Keyed only on whether a color is set, so the list is built when the first color arrives.
    // With defaults [r, g, b] and color g, it becomes [g, r, b].
    var colors = remember(color != null) {
        if (color == null) {
            OnboardingDefaults.colors
        } else {
            listOf(color) + OnboardingDefaults.colors.filter { it != color }
        }
    }
    // A color outside the defaults is still offered: color y with defaults [r, g, b] gives [y, r,
    // g, b]. With a null color, nothing is added and no swatch is selected.
    if (color != null && !colors.contains(color)) {
        colors = listOf(color) + colors
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth().height(dimens.colorRowHeight),
        contentPadding = PaddingValues(horizontal = dimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(colors) { item ->
            ColorOption(item, item == color, dimens, shapes, onSelect)
        }
    }
}

/**
 * Picks a renderer by the runtime type of content: an image on a colored square, a media preview,
 * or a custom view. Null or any other type draws nothing.
 */
@Composable
fun drawContentByType(color: Color?, content: OnContent?) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    when (content) {
        is ImageContent -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color ?: Color(0xFF000000))
                    .padding(dimens.verticalPadding)
            ) {
                Image(
                    painter = rememberVectorPainter(OnboardingIcons.Placeholder),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
                // Drawn after the placeholder in the same Box, the network image covers the middle
                // 60 percent as a circular crop, and the placeholder stays visible around it.
                NetworkImage(
                    modifier = Modifier.align(Alignment.Center).fillMaxSize(0.6f).clip(CircleShape),
                    model = content.image.source.url,
                    contentScale = ContentScale.Crop
                )
            }
        }
        is MediaContent -> MediaPreview(Modifier.fillMaxSize(), content.media.url, shapes.cardShape)
        is CustomContent -> CustomContentView(Modifier.fillMaxSize(), content)
        else -> Unit
    }
}


/**
 * Shows one square icon per tab. A tab other than the four named ones gets the default icon. clip
 * comes before clickable, so the touch ripple stays inside the button shape.
 */
@Composable
fun drawTabItem(modifier: Modifier, key: OnboardingTab, onClick: (OnboardingTab) -> Unit) {
    val shapes = LocalAppShapes.current
    Image(
        painter = rememberVectorPainter(
            when (key) {
                PrimaryTab -> OnboardingIcons.PrimaryTab
                SecondaryTab -> OnboardingIcons.SecondaryTab
                TertiaryTab -> OnboardingIcons.TertiaryTab
                QuaternaryTab -> OnboardingIcons.QuaternaryTab
                else -> OnboardingIcons.DefaultTab
            }
        ),
        contentDescription = null,
        modifier = modifier
            .aspectRatio(1f)
            .clip(shapes.buttonShape)
            .clickable { onClick(key) },
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Lays out six equal-weight square buttons: the four named tabs, a white button with a black
 * action icon that sends CustomTab, and a default-icon button that sends OtherTab. Each takes a
 * sixth of the width left after padding and spacing, and aspectRatio(1f) gives it the same height.
 */
@Composable fun drawTabRow(onSelect: (OnboardingTab) -> Unit) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.horizontalPadding, vertical = dimens.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        drawTabItem(Modifier.weight(1f), PrimaryTab, onSelect)
        drawTabItem(Modifier.weight(1f), SecondaryTab, onSelect)
        drawTabItem(Modifier.weight(1f), TertiaryTab, onSelect)
        drawTabItem(Modifier.weight(1f), QuaternaryTab, onSelect)
        Box(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clip(shapes.buttonShape)
                .background(Color(0xFFFFFFFF))
                .clickable { onSelect(CustomTab) },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = rememberVectorPainter(ActionIcons.CircleAction),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(0.42f),
                tint = Color(0xFF000000)
            )
        }
        Image(
            painter = rememberVectorPainter(OnboardingIcons.DefaultTab),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clip(shapes.buttonShape)
                .clickable { onSelect(OtherTab) },
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Composes the whole screen on black: a top bar, the card, then either the header rows or the
 * share tab row, with a prompt sheet on top when the page has a prompt. PageMode.SHARE chooses the
 * layout and drives the flip.
 */
@Composable
fun drawOnboardingCard(
    title: OnPage,
    subtitle: PageActions,
    onPrimary: (String, Layer) -> Unit,
    onSecondary: (String) -> Unit,
    onTertiary: (Caption) -> Unit,
    width: Color,
    onLater: (OnboardingTab, CaptureController) -> Unit
) {
    val screen = LocalScreenProvider.current.screen()
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val isShare = title.mode == PageMode.SHARE
    // The accent colors the card border and the badge, and falls back to black.
    val accent = title.color ?: Color(0xFF000000)

    // The card is flipped while sharing
    val rotation = remember { Animatable(if (isShare) 180f else 0f) }
    // Restarts whenever isShare changes, animating to 180 for sharing and back to 0 otherwise. A
    // change during an animation cancels it, and the new animation starts from the current angle.
    LaunchedEffect(isShare) {
        rotation.animateTo(if (isShare) 180f else 0f)
    }
    // Readers recompose only when the angle crosses 90, not on every frame. At 120 degrees the
    // back face is showing.
    val showBack = remember { derivedStateOf { rotation.value > 90f } }
    // The same controller is attached to the card and passed to onLater, tying each tab choice to
    // this card.
    val captureController = rememberCaptureController()

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF000000))) {
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isShare) {
                // In share mode, form factors 2, 3 and 4 put an empty Box where the top bar would
                // be. Any other value gets the share bar, wired to closeShare and share.
                when (screen.formFactor) {
                    2 -> Box(Modifier) {}
                    3 -> Box(Modifier) {}
                    4 -> Box(Modifier) {}
                    else -> OnboardingTopBar(
                        { subtitle.closeShare() },
                        { subtitle.share() },
                        { },
                        Res.string.share_title,
                        false,
                        true,
                        false,
                        false
                    )
                }
            } else {
                // Outside share mode, the bar's actions are back and done.
                OnboardingTopBar(
                    { subtitle.back() },
                    { },
                    { subtitle.done() },
                    Res.string.onboarding_title,
                    true,
                    false,
                    false,
                    false
                )
            }

            // The card fills the height left between the top bar and the bottom rows. rotationY
            // turns it about its vertical axis. Past 90 degrees, a scaleX of -1 mirrors it back,
            // so at 180 the back face does not read reversed. Capture is applied after both
            // transforms and before clip and border.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = dimens.horizontalPadding)
                    .graphicsLayer { rotationY = rotation.value }
                    .graphicsLayer { scaleX = if (showBack.value) -1f else 1f }
                    .capturable(captureController, true)
                    .clip(shapes.cardShape)
                    .border(dimens.borderWidth, accent, shapes.cardShape)
            ) {
                // Layers from bottom to top: the background for backgroundKey, a vertical gradient
                // (25 percent black at the top, clear at the middle, 55 percent at the bottom),
                // the caption and page content, then the badge on the back face.
                PageBackground(Modifier.fillMaxSize(), title.backgroundKey)
                Box(
                    Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            0f to Color(0xFF000000).copy(alpha = 0.25f),
                            0.5f to Color(0),
                            1f to Color(0xFF000000).copy(alpha = 0.55f)
                        )
                    )
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val caption = title.caption
                    if (caption != null) {
                        // The hint resource holds several '|'-separated variants; one is picked at random
                        val hints = stringResource(Res.string.caption_hints)
                        // Keyed on the resolved string, so the pick survives recomposition and
                        // changes only when the text does. If every part is blank, the hint is
                        // empty.
                        val hint = remember(hints) {
                            hints.split('|').filter { !it.isBlank() }.randomOrNull() ?: ""
                        }
                        // Passes the hint to the actions once per distinct value, not on every
                        // recomposition.
                        LaunchedEffect(hint) {
                            subtitle.setCaptionHint(hint)
                        }
                        // Precedence: captionText, then non-blank label text, then
                        // captionFallback, then the hint. With captionText null, label text of
                        // only spaces and no fallback, the hint is shown.
                        val captionText = title.captionText
                            ?: caption.label?.text?.takeUnless { it.isBlank() }
                            ?: title.captionFallback
                            ?: hint
                        // The caption is drawn with a white label holding the chosen text,
                        // replacing the label's own color.
                        val styled = caption.copy(
                            label = CaptionLabel(captionText, 0f, Color(0xFFFFFFFF).toArgb(), "")
                        )
                        // The edit callback reads showBack when tapped, so editCaption learns
                        // which face was showing at that moment.
                        CaptionEditor(
                            styled,
                            title.color,
                            0f,
                            showBack.value,
                            false,
                            false,
                            title.decoration,
                            { },
                            { subtitle.editCaption(showBack.value) },
                            onTertiary,
                            { },
                            null
                        )
                    } else {
                        // Without a caption, the page content still starts below a gap of
                        // captionPlaceholderHeight.
                        Spacer(Modifier.height(dimens.captionPlaceholderHeight))
                    }
                    drawPageContent(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimens.spacingSmall)
                            .padding(top = dimens.contentTopPadding),
                        title,
                        onPrimary,
                        onSecondary
                    )
                }
                // The badge exists only on the back face, pinned to the top start corner below
                // badgeTopPadding.
                if (showBack.value) {
                    drawBadge(
                        Modifier.align(Alignment.TopStart).padding(top = dimens.badgeTopPadding),
                        accent
                    )
                }
            }

            // Sharing swaps the color and background rows for the tab row. Each tab goes to
            // onLater with the card's capture controller.
            if (isShare) {
                drawTabRow { tab -> onLater(tab, captureController) }
            } else {
                drawHeader(
                    title.color,
                    title.backgroundKey,
                    { subtitle.selectColor(it) },
                    { subtitle.selectBackground(it) },
                    { subtitle.importBackground(it) }
                )
            }
            // navigationBarsPadding keeps the bottom gap above the system navigation bar.
            Spacer(Modifier.navigationBarsPadding().height(dimens.horizontalPadding))
        }

        val prompt = title.prompt
        // The sheet is the outer Box's last child, so it draws over the column. It is hidden while
        // sharing even when a prompt is set.
        if (prompt != null && !isShare) {
            PromptSheet(
                width,
                prompt,
                title.promptDetail,
                title.progress,
                PromptOrigin.ONBOARDING,
                stringResource(Res.string.onboarding_prompt),
                { subtitle.changePrompt(it) },
                { subtitle.changePromptDetail(it) },
                { subtitle.changeProgress(it) },
                { subtitle.submitPrompt() },
                { subtitle.dismissPrompt() }
            )
        }
    }
}


/**
 * Builds the grid cells for a page and passes them to PageGrid together with the action and
 * dismiss callbacks.
 */
@Composable
fun drawPageContent(
    modifier: Modifier,
    page: OnPage,
    onAction: (String, Layer) -> Unit,
    onDismiss: (String) -> Unit
) {
    val density = LocalDensity.current
    val dimens = LocalDimens.current
    val environment = LocalPageEnvironment.current
    val shapes = LocalAppShapes.current

    val music = page.music
    val layers = page.layers
    val cells = buildList {
        // Music, when present, is the first cell, placed at zeroPair.
        if (music != null) {
            add(GridItems.musicItem("__onboarding_music", music, zeroPair.first, zeroPair.second))
        }
        // Ids in order with no entry in byId are skipped and take no slot. Order [x, y, z] with y
        // missing puts x at (2, 0) and z at (3, 0).
        val entries = layers.order.mapNotNull { id ->
            layers.byId[id]?.let { id to it }
        }
        // Only the first gridOffsets.size (twelve) entries are placed. Further layers get no cell.
        entries.take(gridOffsets.size).forEachIndexed { index, (id, layer) ->
            val offset = gridOffsets[index]
            add(GridItems.layerItem(id, layer, offset.first, offset.second))
        }
    }

    // PageGrid receives the page and environment alongside the cells.
    PageContainer(modifier) {
        PageGrid(density, dimens, cells, onDismiss, shapes, onAction, page, environment)
    }
}
