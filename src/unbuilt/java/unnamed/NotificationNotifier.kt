package unnamed

/**
 * The user observer (AppComponent.provideObserveUser) over the user repository. A new one on each
 * call.
 */
class NotificationNotifier(
    @JvmField val userRepository: SyncRepository,
)
