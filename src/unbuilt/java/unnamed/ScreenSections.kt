/*
 * Composables that render one GroupMedia item in several section styles, plus a two-control action
 * bar. drawVariant picks a style from a list index and dispatches to the matching draw function.
 * Every style draws the item through AsyncImage, and most take their padding from LocalDimens.
 * Some styles layer the item over or under a fixed image resource, and one adds a caption. A
 * null-aware equality helper closes the file.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import org.jetbrains.compose.resources.painterResource

@Composable
fun drawActionBar(
    onBack: () -> Unit,
    onAction: () -> Unit,
) {
    // navigationBarsPadding keeps both controls above the system navigation bar inset.
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Column order puts the back control above the RenderRow that triggers onAction.
        ActionButton(modifier = Modifier.fillMaxWidth(), onClick = onBack)
        RenderRow(modifier = Modifier.fillMaxWidth(), onClick = onAction)
    }
}

@Composable
fun drawTitleRow(modifier: Modifier, item: GroupMedia) {
    val dimens = LocalDimens.current
    Box(modifier = modifier) {
        // Box draws children in order, so this frame image sits behind the AsyncImage. FillBounds
        // stretches it to the full width regardless of its aspect ratio.
        Image(
            painter = painterResource(ColorScheme4.Icon),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        // Start and end padding differ (bannerStartPadding and edgePadding), so the item sits
        // offset inside the frame rather than centred.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens.bannerVerticalPadding)
                .padding(
                    start = dimens.bannerStartPadding,
                    end = dimens.edgePadding,
                ),
            item = item,
        )
    }
}

@Composable
fun drawIconOnly(modifier: Modifier, item: GroupMedia) {
    AsyncImage(modifier = modifier, item = item)
}

@Composable
fun drawSubtitle(modifier: Modifier, item: GroupMedia) {
    val dimens = LocalDimens.current
    Column(
        modifier = modifier.background(color = ColorScheme3.Surface, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The surface-coloured background fills the whole modifier area, and contentPadding on
        // every side leaves a border of it around the image.
        AsyncImage(modifier = Modifier.fillMaxWidth().padding(dimens.contentPadding), item = item)
    }
}

@Composable
fun drawVariant(index: Int, modifier: Modifier, item: GroupMedia) {
    // The style is picked once per index and kept across recompositions.
    val style = remember(index) {
        // For example, index 12 gives 12 % 7 = 5 and falls to IconOnly. Remainders 5 and 6 both
        // map to IconOnly, so it appears twice in every run of seven. A negative index yields a
        // negative remainder in Kotlin, such as -1, which also falls to IconOnly.
        when (index % 7) {
            0 -> SectionStyle.Footer
            1 -> SectionStyle.LabelledText
            2 -> SectionStyle.Subtitle
            3 -> SectionStyle.Header
            4 -> SectionStyle.TitleRow
            else -> SectionStyle.IconOnly
        }
    }
    when (style) {
        SectionStyle.Footer -> drawFooter(modifier, item)
        SectionStyle.LabelledText -> drawLabelledText(modifier, item)
        SectionStyle.Subtitle -> drawSubtitle(modifier, item)
        SectionStyle.Header -> drawHeader(modifier, item)
        SectionStyle.TitleRow -> drawTitleRow(modifier, item)
        SectionStyle.IconOnly -> drawIconOnly(modifier, item)
    }
}

@Composable
fun drawLabelledText(modifier: Modifier, item: GroupMedia) {
    val dimens = LocalDimens.current
    val ctx = LocalContextValue.current
    Column(
        modifier = modifier.background(color = Color(0xFFFFFFFF), shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, fill = false) lets the image shrink within a height-bounded Column so the
        // caption below keeps room, without stretching the image when space is spare.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(dimens.contentPadding),
            item = item,
        )
        // The caption shows a label only when the content is a ReadOnlyList. Any other content
        // leaves the caption empty.
        val textValue = (item.content as? ReadOnlyList)?.label ?: ""
        // maxLines = 1 cuts long labels to a single line.
        Text(
            text = textValue,
            modifier = Modifier
                .padding(bottom = dimens.contentPadding)
                .padding(horizontal = dimens.captionHorizontalPadding)
                .align(Alignment.CenterHorizontally),
            color = Color(0xFF000000),
            fontSize = ctx.captionFontSize,
            fontStyle = FontStyle.Italic,
            fontFamily = FontFamily.SansSerif,
            maxLines = 1,
        )
    }
}

@Composable
fun drawHeader(modifier: Modifier, item: GroupMedia) {
    val dimens = LocalDimens.current
    Box(modifier = modifier) {
        Image(
            painter = painterResource(ColorScheme4.Title),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )
        // framePadding insets the item on all sides so the title image shows around it.
        AsyncImage(modifier = Modifier.fillMaxWidth().padding(dimens.framePadding), item = item)
    }
}

@Composable
fun drawFooter(modifier: Modifier, item: GroupMedia) {
    val dimens = LocalDimens.current
    Box(modifier = modifier) {
        // The top padding pushes the item down, and the badge, drawn afterwards, overlays it at
        // the Box's default top-start corner.
        AsyncImage(modifier = Modifier.fillMaxWidth().padding(top = dimens.edgePadding), item = item)
        Image(
            painter = painterResource(Drawables.Badge),
            contentDescription = "",
            modifier = Modifier
                .size(dimens.badgeSize)
                .padding(bottom = dimens.contentPadding),
        )
    }
}

/**
 * Identical references, including two nulls, compare equal. Otherwise a non-null receiver defers
 * to equals, so null against a non-null value gives false.
 */
infix fun Any?.nullSafeEquals(other: Any?): Boolean {
    return (this === other) || (this != null && this == other)
}
