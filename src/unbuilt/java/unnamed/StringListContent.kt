/*
 * Shows a group's media as stacked images by turning the media content into a list of image URLs
 * and drawing each one inside a single Box. The first URL fills the box and is cropped. Each later
 * one is placed at half width in the bottom-end corner, so with three or more images each later
 * one covers the one before it there.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun StringListContent(modifier: Modifier = Modifier, media: GroupMedia?) {
    // The list is keyed on the content, so it is rebuilt only when the media content changes.
    val list = remember(media?.content) {
        when (val content = media?.content) {
            is GroupMedia.Content.ImageContent -> listOf(content.imageUrl)
            is GroupMedia.Content.MultipleImagesContent -> {
                // Every image is listed in order, so for multiple images the list starts at
                // the first one.
                content.images.map { it.imageUrl }
            }

            // Unsupported or missing media gives an empty list, so the Box has no children.
            GroupMedia.Content.UnsupportedContent -> emptyList()
            null -> emptyList()
        }
    }
    Box(modifier = modifier) {
        list.forEachIndexed { index, s ->
            if (index == 0) {
                NamedChipWithStyle(
                    s,
                    null,
                    Modifier.matchParentSize(),
                    textScale = ContentScale.Crop
                )
            } else {
                NamedChipWithStyle(
                    s,
                    null,
                    Modifier
                        .fillMaxWidth(fraction = 0.5f)
                        .align(Alignment.BottomEnd),
                    textScale = ContentScale.FillWidth
                )
            }
        }
    }
}
