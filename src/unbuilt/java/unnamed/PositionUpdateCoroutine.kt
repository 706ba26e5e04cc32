/*
 * Advances a player's position once per tick: after delayMs it adds elapsed wall time times speed
 * to the stored position, capped at the item's duration, and stores the result by compare-and-set
 * retry. Reaching the duration marks the state FINISHED; otherwise tickerJob is replaced by a
 * launch of the next tick.
 */
package unnamed

import kotlin.math.roundToLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun sendNextPositionUpdate(delayMs: Long, player: TextItemPlayer, startTime: Long) {
    delay(delayMs)
    val item = player.currentItem ?: return
    val duration = item.duration.inWholeMilliseconds
    val now = System.currentTimeMillis()
    val state = player.state
    val basePosition = state.value.position
    // E.g. 40 ms since the previous tick at speed 1.5 adds 60 ms to the stored position.
    val position = (((now - startTime) * state.value.speed).roundToLong() + basePosition).coerceAtMost(duration)
    val mutableState = player.mutableState
    while (true) {
        val prev = mutableState.value
        if (mutableState.compareAndSet(prev, prev.copy(position = position))) break
    }

    if (position == duration) {
        while (true) {
            val prev = mutableState.value
            if (mutableState.compareAndSet(prev, prev.copy(status = PlaybackState.FINISHED))) break
        }
    } else {
        // Next tick after about 1/30 s, or at the end of the item if that comes sooner.
        val nextDelay = (1000L / 30).coerceAtMost(duration - position)
        player.tickerJob?.cancel(null)
        player.tickerJob = player.scope.launch {
            sendNextPositionUpdate(nextDelay, player, now)
        }
    }
}
