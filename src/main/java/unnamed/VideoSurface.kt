@file:JvmName("VideoSurfaceKt")

package unnamed

import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player

/** Shows [player]'s video in a TextureView that fills [modifier]'s bounds. */
@Composable
fun VideoSurface(modifier: Modifier = Modifier, player: Player?) {
    AndroidView(
        factory = { TextureView(it) },
        modifier = modifier,
        update = { view -> player?.setVideoTextureView(view) },
    )
}
