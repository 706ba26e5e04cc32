package unnamed

/**
 * The account local store under the name its readers give it: FriendManager, InboxController and
 * the per-user preference writers (fcm token, groups, stickers, friends timestamp) take an
 * AccountStore, and the object graph hands them getAccountStore(), the AccountLocalStore with its
 * Json.
 */
typealias AccountStore = AccountLocalStore
