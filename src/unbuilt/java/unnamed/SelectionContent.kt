/*
 * Composables that draw one selectable media tile. ImageContent chooses a group or single layout
 * from the resource's type. Both layouts crop the main image into the box, and when the tile is
 * selected they back it in black, tint it and add an IndexBadge in the top-end corner. A
 * placeholder covers the box when there is no image data. The badge shows the one-based selection
 * number and calls onSelect with its resource when tapped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale

/**
 * Draws a group tile. The first image fills the box, and each later image is drawn on top at half
 * the width and height in the bottom-end corner, so with three images the third covers the second
 * in the same spot.
 */
@Composable
fun ListContent(
    modifier: Modifier = Modifier,
    resource: MediaResource,
    media: MediaItem.Group,
    selected: Boolean,
    index: Int,
    onSelect: (MediaResource) -> Unit
) {
    val dimens = DimensLocal.current
    Box(modifier) {
        media.images.forEachIndexed { i, image ->
            if (i == 0) NamedChip(
                image,
                null,
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (selected) Modifier.background(Color.Black, RectangleShape)
                        else Modifier
                    ),
                overlay = if (selected) ColorPainter(AppColors.selectionTint) else null,
                contentScale = ContentScale.Crop
            ) else NamedChipWithStyle(
                image,
                null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxSize(0.5f),
                contentScale = ContentScale.FillWidth
            )
        }
        if (selected)
            IndexBadge(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(dimens.badgePadding),
                resource,
                index,
                onSelect
            )
        // This is checked after the loop, so an empty group still gets a placeholder that fills
        // the box, while a group with any image gets none.
        if (media.images.isEmpty())
            PlaceholderImage(Modifier.matchParentSize(), kt2.c(Is2.I(p22.a)))
    }
}

/**
 * Draws a single-image tile from the uri, with the same selection styling and badge as the group
 * tile.
 */
@Composable
fun TextContent(
    modifier: Modifier = Modifier,
    resource: MediaResource,
    media: MediaItem.Single,
    selected: Boolean,
    index: Int,
    onSelect: (MediaResource) -> Unit
) {
    val dimens = DimensLocal.current
    Box(modifier) {
        NamedChip(
            media.uri,
            null,
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (selected) Modifier.background(Color.Black, RectangleShape)
                    else Modifier
                ),
            overlay = if (selected) ColorPainter(AppColors.selectionTint) else null,
            contentScale = ContentScale.Crop,
        )
        if (selected)
            IndexBadge(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(dimens.badgePadding),
                resource,
                index,
                onSelect
            )
        // An empty uri still goes through the chip first, and then the placeholder is drawn over
        // it to cover the whole box.
        if (media.uri.value.isEmpty())
            PlaceholderImage(Modifier.matchParentSize(), kt2.c(Is2.I(p22.a)))
    }
}

@Composable
fun ImageContent(
    modifier: Modifier = Modifier,
    image: MediaResource,
    selected: Boolean,
    index: Int,
    switchSelection: (MediaResource) -> Unit
) {
    // An Empty resource draws nothing, not even the badge, so the selection cannot be toggled from
    // it.
    when (val media = image.resource) {
        is MediaItem.Group -> {
            ListContent(modifier, image, media, selected, index, switchSelection)
        }

        is MediaItem.Single -> TextContent(modifier, image, media, selected, index, switchSelection)
        is MediaItem.Empty -> {}
    }
}

/**
 * A square badge with a gray border whose fill is the selected color for any index other than -1,
 * and black at 40 percent alpha otherwise. The number is one-based, so index 0 shows 1.
 */
@Composable
fun IndexBadge(
    modifier: Modifier = Modifier,
    image: MediaResource,
    index: Int,
    onSelect: (MediaResource) -> Unit
) {
    val dimens = DimensLocal.current
    val fontSizes = FontSizesLocal.current
    val shapes = ShapesLocal.current
    // The click lambda is remembered per onSelect and image, so recompositions reuse the same
    // instance until one of them changes.
    Box(
        modifier
            .size(dimens.badgeSize)
            .clip(shapes.badge)
            .border(dimens.borderWidth, Color.Gray, shapes.badge)
            .background(
                if (index != -1) AppColors.badgeSelected else Color.Black.copy(alpha = 0.4f),
                RectangleShape
            )
            .clickable(onClick = remember(onSelect, image) { { onSelect(image) } }),
        Alignment.Center
    ) {
        // -1 means the image is not part of the selection, so no number is shown
        if (index != -1)
            TextComposable(
                text = (index + 1).toString(),
                color = AppColors.badgeText,
                fontSize = fontSizes.badge,
                fontWeight = sv0.y
            )
    }
}
