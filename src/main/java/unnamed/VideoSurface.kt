@file:JvmName("VideoSurfaceKt")

package unnamed

import android.view.SurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player

/** Shows [player]'s video in a SurfaceView (as media3's player view does by default) that fills [modifier]'s bounds. */
@Composable
fun VideoSurface(modifier: Modifier = Modifier, player: Player?) {
    AndroidView(
        factory = { SurfaceView(it) },
        modifier = modifier,
        update = { view -> player?.setVideoSurfaceView(view) },
    )
}
