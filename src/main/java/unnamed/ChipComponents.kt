/*
 * Two composables load an image from any Coil model through AsyncImage, centred, with the name as
 * its content description for accessibility.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Shows the placeholder while loading and, if one is given, the error painter on failure; the
 * caller must choose the scaling.
 */
@Composable
fun NamedChip(
    model: Any?,
    name: String,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter? = null,
    contentScale: ContentScale,
) {
    AsyncImage(
        model = model,
        contentDescription = name,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        alignment = Alignment.Center,
        contentScale = contentScale
    )
}

/**
 * Passes no placeholder or error painter and crops by default.
 */
@Composable
fun NamedChipWithStyle(
    model: Any?,
    name: String,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    AsyncImage(
        model = model,
        contentDescription = name,
        modifier = modifier,
        contentScale = contentScale,
        alignment = Alignment.Center
    )
}
