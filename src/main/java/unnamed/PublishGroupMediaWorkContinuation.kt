/*
 * Adds the group and its media to the repository and returns the stored group. Analytics and
 * publish marking run afterwards on the app-wide coroutine scope, so callers don't wait for them.
 */
package unnamed

import kotlinx.coroutines.launch

class PublishGroupMediaWorkContinuation(
    private val params: PublishGroupUseCase.Params,
    private val useCase: PublishGroupMedia,
) {
    suspend fun run(): Group {
        val entryPoint = params.entryPoint
        // Because && binds tighter than ||, this counts as onboarding either when reached directly
        // or when nested inside an exchange destination.
        val isOnboarding = entryPoint is NavDestination.ExchangeDestination &&
            entryPoint.destination is NavDestination.OnboardingDestination ||
            entryPoint is NavDestination.OnboardingDestination
        val group = useCase.repository.add(params.group, params.media, isOnboarding)
        AppCoroutineScope.launch {
            PublishGroupMediaNotifyContinuation(params, group, useCase).run()
        }
        return group
    }
}
