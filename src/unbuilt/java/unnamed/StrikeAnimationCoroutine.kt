package unnamed

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Plays the new-strike animation for five seconds, either once per group for the onboarding
 * self-prompt, or when the latest strike has just moved from local publishing to remote.
 */
internal suspend fun runNewStrikeAnimation(
    previousLatestStrike: MutableState<GroupMedia?>,
    latestStrikeEcho: GroupMedia?,
    predeterminedAnimationPlaying: MutableState<Boolean>,
    promptTrigger: PromptTrigger,
    group: Group,
) {
    val previous = previousLatestStrike.value
    // Stored before any return, so the next call compares against this strike.
    previousLatestStrike.value = latestStrikeEcho
    // Clears a flag left true by an earlier run cancelled mid-delay.
    predeterminedAnimationPlaying.value = false
    if (promptTrigger == PromptTrigger.ONBOARDING_SELF && !strikeSeen.value.contains(seenStrikeKey(group.id))) {
        predeterminedAnimationPlaying.value = true
        delay(5.seconds)
        predeterminedAnimationPlaying.value = false
        // Marked seen only after the full delay, so a cancelled run replays next time.
        strikeSeen.value = strikeSeen.value + seenStrikeKey(group.id)
        return
    }
    if (latestStrikeEcho?.source != DataSource.REMOTE) return
    if (previous?.source != DataSource.LOCAL_PUBLISHING) return
    // A strike whose timestamp equals the group's creation time never animates.
    if (latestStrikeEcho.creationTimestampMs == group.creationTimestampMs) return
    predeterminedAnimationPlaying.value = true
    delay(5.seconds)
    predeterminedAnimationPlaying.value = false
}
