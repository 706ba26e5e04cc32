/*
 * Draws one clickable, full-size tile in Compose: a media resource appears as a cropped image, and
 * any other item appears as a tinted placeholder icon. apply casts the item, remembers a click
 * handler, then builds a Box whose content depends on that cast.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale

internal class ContentLambda3(
    private val content: (ContentItem.MediaResource) -> Unit,
    private val onClick: () -> Unit,
    private val style: Dimensions,
    private val theme: LocalSettings,
) : TriFunction<Any?, Composer, Int, Unit> {
    override fun apply(item: Any?, composer: Composer, changed: Int) {
        // Any item that is not a MediaResource, null included, becomes null here, so it takes the
        // placeholder branch and the onClick path.
        val resource = item as? ContentItem.MediaResource
        // Keyed on resource, content and onClick, so the handler is rebuilt only when one of them
        // changes; a resource is passed to content, otherwise onClick runs.
        val clickListener: () -> Unit = remember(resource, content, onClick) {
            { if (resource != null) content(resource) else onClick() }
        }

        // The 20% black background sits behind both branches.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f), RectangleShape)
                .clickable(onClick = clickListener)
        ) {
            if (resource != null) {
                // name gets an image model only when location is a ResourceLocation.Chat with a
                // non-null path; any other location gives null.
                ChipComponents.NamedChipWithStyle(
                    name = (resource.location as? ResourceLocation.Chat)?.path?.let { ImageModel.of(it) },
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    scale = ContentScale.Crop
                )
            } else {
                // Placeholder icon shown when there is no media resource
                contentLayout(
                    painter = rememberColorPainter(DefaultIcons.placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(style.containerSize)
                        .clip(theme.containerShape)
                        .background(Color.Black.copy(alpha = 0.1f), RectangleShape)
                        .padding(style.contentPadding),
                    scale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }
        }
    }
}
