/*
 * Runs a staged onboarding transition as one suspend call whose steps depend on order: three fades
 * must finish and a 150 ms pause must pass before any entries are built. The two remaining alphas
 * then crossfade over a duration scaled by the entry count. Meanwhile each entry's spawn rectangle
 * is added to snapshotItems on a 40 ms stagger. A final wait covers both the crossfade and the
 * last addition before completion is signalled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Resets the alpha animations, fades the first layers, then launches one item animation per music entry
 * that has both a source and a target rectangle. Waits for the whole animation, then sets [loadingFlag]
 * and dispatches [AnimationFinished] to [events].
 */
internal suspend fun CoroutineScope.musicOnboardingJob(alphaFirst: Animatable<Float, AnimationVector1D>, alphaSecond: Animatable<Float, AnimationVector1D>, alphaThird: Animatable<Float, AnimationVector1D>, alphaFourth: Animatable<Float, AnimationVector1D>, alphaFifth: Animatable<Float, AnimationVector1D>, events: ConversationViewModel, rect: Rect3, stateFlow: MutableState<FilterState>, musicMap: Map<String, Rect3>, otherMap: Map<String, Rect3>, itemsState: State<List<Fandom>>, listener: Map<String, Rect3>, snapshotItems: SnapshotStateList<Triple<String, Source, Rect3>>, longState: SnapshotMutableLongState, loadingFlag: MutableState<Boolean>) {
    // Snapping first gives every animation a fixed starting value, whatever state an earlier run
    // left behind.
    alphaFirst.snapTo(1f)
    alphaSecond.snapTo(0f)
    alphaThird.snapTo(0f)
    alphaFourth.snapTo(1f)
    alphaFifth.snapTo(0f)

    val job = launch {
        alphaFirst.animateTo(0f, tween(durationMillis = 150, easing = EaseIn))
    }

    val job1 = launch {
        alphaSecond.animateTo(1f, tween(durationMillis = 220, easing = EaseOut))
    }

    val job2 = launch {
        alphaThird.animateTo(1f, tween(durationMillis = 250, easing = EaseIn))
    }

    // Wait for the first three animations to finish.
    job.join()
    job1.join()
    job2.join()

    delay(150.milliseconds)

    val color = stateFlow.value.color
    // Only keys present in both musicMap and otherMap are kept. The track entry, when present, is
    // added first, so it gets index 0 and no stagger delay.
    val entries = buildList<Triple<String, Rect3, Source>> {
        val track = stateFlow.value.track
        if (track != null) {
            val sourceRect = musicMap["__onboarding_music"]
            val targetRect = otherMap["__onboarding_music"]
            if (sourceRect != null && targetRect != null) {
                add(Triple("__onboarding_music", sourceRect, MusicSourceItem(track, color)))
            }
        }

        itemsState.value.forEach {
            val sourceRect = musicMap[it.id]
            val targetRect = otherMap[it.id]
            if (sourceRect != null && targetRect != null) {
                add(Triple(it.id, sourceRect, ListItemSource(it)))
            }
        }
    }

    // For 1 entry, lastIndex is 0, giving 460 ms, and 5 entries give 4 * 40 + 460 = 620 ms. An
    // empty list has lastIndex -1, which is coerced to 0, so it also gives 460 ms.
    val duration = entries.lastIndex.coerceAtLeast(0) * 40 + 460

    // These crossfades are not joined, so the delay before completion has to cover them.
    launch {
        alphaFifth.animateTo(1f, tween(durationMillis = duration, easing = LinearEasing))
    }
    launch {
        alphaFourth.animateTo(0f, tween(durationMillis = duration, easing = LinearEasing))
    }

    entries.forEachIndexed { index, (key, sourceRect, source) ->
        val targetRect = otherMap[key]
        // Entries were already filtered on this lookup when they were built, so this branch runs
        // for each entry.
        if (targetRect != null) {
            // Mirror the source rectangle horizontally around the center of [rect] and flip it vertically inside it.
            val halfWidth = sourceRect.width / 2f
            val halfHeight = sourceRect.height / 2f
            // With rect x = 0 and width = 100, and a source at x = 10 with width 20, the source
            // centre is 20. That gives centerX = 100 - 20 = 80, so the spawn x is 70.
            val centerX = (rect.width / 2f + rect.x) * 2f - (sourceRect.x + halfWidth)
            // With rect y = 0 and height = 200, and a source at y = 30 with height 40, centerY =
            // 200 - (20 + 30) = 170, so the spawn y is 150.
            val centerY = rect.height - (halfHeight + sourceRect.y - rect.y)
            val spawnCenter = Rect3(
                x = centerX - halfWidth,
                y = centerY - halfHeight,
                width = sourceRect.width,
                height = sourceRect.height,
            )

            // A separate coroutine per entry makes the delay relative to launch time, so index 3
            // is added after 120 ms.
            launch {
                delay((index * 40L).milliseconds)
                snapshotItems.add(Triple(key, source, spawnCenter))
            }
        }
    }

    // The last addition happens at lastIndex * 40 ms, which is below duration, so every item and
    // both crossfades are done before this wait ends.
    delay((duration + 20L).milliseconds)

    loadingFlag.value = true
    events.dispatch(AnimationFinished)
}
