/*
 * Builds a bottom overlay panel: SurfaceContainer stacks a stories button, a color row and a tag
 * row over a black gradient, and returns every click or choice through caller callbacks. Each
 * selector row puts the current choice first, fixes its base order on first composition with
 * remember, and later only prepends a selected value missing from it. The null tag item opens tag
 * input, whose result goes to onTagResult.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Белая кнопка с иконкой и подписью «Сторис».
 */
@Composable
fun StoriesButton(modifier: Modifier, onClick: () -> Unit) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current

    // Clip precedes background so the white fill takes the button shape; clickable precedes
    // padding so the padded area is tappable too.
    Row(
        modifier = modifier
            .clip(shapes.button)
            .background(Color(0xFFFFFFFF))
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimens.buttonHorizontalPadding,
                vertical = dimens.buttonVerticalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description, since the text label beside the icon carries the meaning.
        Icon(
            painter = painterResource(Res.drawable.ic_stories),
            contentDescription = null,
            modifier = Modifier.size(dimens.contentPadding),
            tint = Color(0xFF000000),
        )
        Text(
            text = stringResource(Res.string.stories),
            color = Color(0xFF000000),
            fontSize = fontSizes.button,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Горизонтальный список тегов. Выбранный тег стоит первым; элемент null открывает ввод своего тега.
 */
@Composable
fun TagSelector(
    selectedTag: String?,
    onTagSelected: (String) -> Unit,
    onTagResult: (String?) -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    // The launcher passes whatever it returns, null included, unchanged to onTagResult.
    val tagInputLauncher = rememberTagInputLauncher(TagInputRequest) { onTagResult(it) }
    // Blank counts as no selection: "  " becomes null, which makes the null "+" item selected and
    // first.
    val tag = if (selectedTag.isNullOrBlank()) null else selectedTag

    // Порядок фиксируется при первой композиции
    val initialTags = remember { listOf(tag) + (StoryDefaults.tags + null).filter { it != tag } }
    // With defaults [a, b, c] and tag b, the remembered order is [b, a, c, null]; it stays the
    // same when tag changes later.
    var tags = initialTags
    // Only a tag missing from that order is put first, and only for this composition: tag x shows
    // [x, b, a, c, null], while switching to a keeps a in place.
    if (tag !in tags) {
        tags = listOf(tag) + tags
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimens.tagRowHeight),
        contentPadding = PaddingValues(horizontal = dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens.sectionSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items(tags) { item ->
            val isSelected = item == tag
            // The selected item is opaque white with black text and the others are translucent
            // white; tapping the null item launches input with the current tag, any other calls
            // onTagSelected.
            Box(
                modifier = Modifier
                    .clip(shapes.button)
                    .background(if (isSelected) Color(0xFFFFFFFF) else Color(0x33FFFFFF))
                    .clickable { if (item == null) tagInputLauncher(tag) else onTagSelected(item) }
                    .padding(
                        horizontal = dimens.buttonHorizontalPadding,
                        vertical = dimens.buttonVerticalPadding,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item ?: "+",
                    color = if (isSelected) Color(0xFF000000) else Color(0xFFFFFFFF),
                )
            }
        }
    }
}

/**
 * Нижняя панель поверх градиента: кнопка «Сторис», выбор цвета и выбор тега.
 */
@Composable
fun SurfaceContainer(
    modifier: Modifier,
    selectedColor: Color?,
    selectedTag: String?,
    onStoriesClick: () -> Unit,
    onColorSelected: (Color) -> Unit,
    onTagSelected: (String) -> Unit,
    onTagResult: (String?) -> Unit,
) {
    val dimens = LocalDimens.current

    // The Box pins the panel to the bottom of the area given by modifier.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The gradient goes from transparent through 85% black at 60% height to solid black; it is
        // drawn before the paddings, so it also covers the navigation bar inset and the
        // tagRowHeight gap above the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0.0f to Color(0),
                        0.6f to Color.Black.copy(alpha = 0.85f),
                        1.0f to Color.Black,
                    )
                )
                .consumeClicks {}
                .navigationBarsPadding()
                .padding(bottom = dimens.sectionSpacing)
                .padding(top = dimens.tagRowHeight)
        ) {
            // The button is centered while both rows take the full width.
            StoriesButton(Modifier.align(Alignment.CenterHorizontally), onStoriesClick)
            Spacer(Modifier.height(dimens.contentPadding))
            ColorSelector(selectedColor, onColorSelected)
            Spacer(Modifier.height(dimens.sectionSpacing))
            TagSelector(selectedTag, onTagSelected, onTagResult)
        }
    }
}

/**
 * Горизонтальный список цветов. Выбранный цвет стоит первым.
 */
@Composable
fun ColorSelector(selectedColor: Color?, onColorSelected: (Color) -> Unit) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current

    // Порядок фиксируется при первой композиции
    val initialColors = remember {
        // With no selection the default order is kept and no swatch gets a border.
        if (selectedColor == null) {
            StoryDefaults.colors
        } else {
            // Defaults [red, green, blue] with green selected give [green, red, blue].
            listOf(selectedColor) + StoryDefaults.colors.filter { it != selectedColor }
        }
    }
    var colors = initialColors
    // A selected color outside the remembered list is put first for this composition only; picking
    // another default color later does not reorder.
    if (selectedColor != null && selectedColor !in colors) {
        colors = listOf(selectedColor) + colors
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimens.colorRowHeight),
        contentPadding = PaddingValues(horizontal = dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens.sectionSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each swatch is a colorRowHeight square; only the one equal to selectedColor gets a 2dp
        // white border, and tapping any swatch reports its color.
        items(colors) { color ->
            Box(
                modifier = Modifier
                    .size(dimens.colorRowHeight)
                    .clip(shapes.button)
                    .background(color)
                    .then(
                        if (color == selectedColor) {
                            Modifier.border(2.dp, Color(0xFFFFFFFF), shapes.button)
                        } else {
                            Modifier
                        }
                    )
                    .clickable { onColorSelected(color) }
            )
        }
    }
}

/**
 * Calls EnsureThemeLoaded before returning spec.current.
 */
@Composable
fun currentValueOf(spec: ThemeSpec): ComposeThemeConfiguration {
    EnsureThemeLoaded()
    return spec.current
}
