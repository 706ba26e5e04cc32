package unnamed

/**
 * The group event user-status interactor (registry key app.salo.interactors.group.event.GroupUserStatusProvider):
 * it reads user status through the user repository.
 */
class GroupUserStatusProvider(
    @JvmField val userRepository: SyncRepository,
)
