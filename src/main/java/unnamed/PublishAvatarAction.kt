/*
 * Publishes the page's chosen avatar through the presenter's use case and reports the outcome. On
 * success it records an analytics event, clears the loading flag and posts an avatar-set effect.
 * On failure it clears the loading flag, sets a publish error and logs the error at debug level.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
// This version's names for the page's state and the analytics events.
import unnamed.SetAvatarUiState as SetAvatarState
import unnamed.AnalyticsEvent as AnalyticsEvent3

internal class PublishAvatarAction(
    private val presenter: SetAvatarPagePresenter,
    private val state: SetAvatarState,
    private val event: AvatarEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no avatar chosen the use case receives null instead of a wrapped value.
        val uri = state.avatar?.let { UriHolder(it) }

        presenter.useCase.publishAvatar(uri)
            .onSuccess {
                Analytics.track(AnalyticsEvent3.SetAvatar(event))
            }
            .onSuccess {
                presenter.state.update { it.copy(loading = false) }
                presenter.effects.post(AvatarState.AvatarSet)
            }
            .onFailure { error ->
                presenter.state.update {
                    it.copy(
                        loading = false,
                        error = SetAvatarState.Error.FailedToPublishAvatar
                    )
                }
                Logger2.log(Logger2.Level.DEBUG, "failed to publish avatar", error)
            }
    }
}
