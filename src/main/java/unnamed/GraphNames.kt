package unnamed

/**
 * The account local store under the name its readers give it: FriendManager, InboxController and
 * the per-user preference writers (fcm token, groups, stickers, friends timestamp) take an
 * AccountStore, and the object graph hands them getAccountStore(), the AccountLocalStore with its
 * Json.
 */
typealias AccountStore = AccountLocalStore

/** The object graph's other names for its builders: ScopedFactory (the registry's kinds), ContextBoundHelper and FeatureCoordinator. */
typealias ScopedFactory = ServiceFactory4
typealias ContextBoundHelper = AppBackgroundTask
typealias FeatureCoordinator = MultiTaskRunner
