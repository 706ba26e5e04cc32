@file:JvmName("PagerKt")

package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The onboarding's page player, remembered for the composition and released when it leaves.
 * guess: [context] defaults to the composition's; [repeat] loops the pages.
 */
@Composable
fun rememberPagerState(context: Context? = null, repeat: Boolean = false): PagerState {
    val playerContext = context ?: LocalContext.current
    val state = remember(playerContext) { PagerState(ExoPlayer.Builder(playerContext).build(), repeat) }
    DisposableEffect(state) {
        onDispose { state.release() }
    }
    return state
}

/**
 * Plays the onboarding pages one after another in [player] and publishes what it does as
 * [stateFlow] (OnboardingKt.PageContent's effects load, seek, follow and pause it).
 */
class PagerState(@JvmField val player: ExoPlayer, repeat: Boolean) : Player.Listener {
    @JvmField
    val stateFlow = MutableStateFlow(PlayerState(null, PlaybackStatus.IDLE, this))

    init {
        player.repeatMode = if (repeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        player.addListener(this)
    }

    /** Each page becomes one media item, its id the page's id. */
    fun load(pages: List<IndexedItem>) {
        player.setMediaItems(pages.map { MediaItem.Builder().setMediaId(it.id.toString()).setUri(it.uri).build() })
        player.prepare()
    }

    fun seekTo(index: Int) {
        if (index in 0 until player.mediaItemCount && index != player.currentMediaItemIndex) {
            player.seekToDefaultPosition(index)
        }
    }

    fun setPlaying(playing: Boolean) {
        player.playWhenReady = playing
    }

    fun release() {
        player.removeListener(this)
        player.release()
    }

    override fun onEvents(player: Player, events: Player.Events) {
        val status = when (player.playbackState) {
            Player.STATE_BUFFERING -> PlaybackStatus.BUFFERING
            Player.STATE_READY -> PlaybackStatus.READY
            Player.STATE_ENDED -> PlaybackStatus.ENDED
            else -> PlaybackStatus.IDLE
        }
        val index = if (player.mediaItemCount == 0) null else player.currentMediaItemIndex
        stateFlow.value = PlayerState(index, status, this)
    }
}
