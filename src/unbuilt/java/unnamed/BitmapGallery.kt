/*
 * Fills the available space with the given bitmaps, passing their Uuid keys to AnimatedGrid and
 * drawing each as an image cropped to fill its slot. An AccountAvatar is laid over the grid at the
 * bottom centre.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
@Composable
fun ShowBitmaps(
    account: Account,
    username: String,
    bitmaps: Map<Uuid, Bitmap>,
) {

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The key list is remembered against bitmaps, so it is rebuilt only when the map changes.
        AnimatedGrid(
            Modifier.matchParentSize(),
            remember(bitmaps) { bitmaps.keys.toList() },
            null,
        ) {
            // Each item is cast back to Uuid and read with getValue, which throws if that key is
            // missing from bitmaps.
            Image(
                modifier = Modifier
                    .fillMaxSize(),
                bitmap = bitmaps.getValue(it as Uuid).asImageBitmap(),
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
        }

        // Declared after the grid, so it is drawn on top of it; username is passed as its uri.
        AccountAvatar(
            modifier = Modifier.align(Alignment.BottomCenter),
            uri = username,
            account = account,
        )
    }
}
