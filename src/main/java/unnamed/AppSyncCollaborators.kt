package unnamed

/*
 * The use cases AppSyncTaskHandler's branches hand their requests to, under the names its casts
 * use. Each is reached only through [UseCase.execute], whose Outcome the branch unwraps; the
 * object graph passes the concrete use case.
 */

/** Branch 8: the conversation of a user; branches 24 and 27: sends a SendMessageRequest. */
typealias ConversationUseCase = UseCase<Any?, Any?>

/** Branch 25: the contacts, keyed, as a map of contact lists. */
typealias ContactsUseCase = UseCase<Any?, Any?>

/** Branch 27: the direct group with a user. */
typealias FindGroupUseCase = UseCase<Any?, Any?>

/** Branches 12 and 24: the stored posts or media of a collection. */
typealias CollectionStoreLike = UseCase<Any?, Any?>

/** Branch 5: shows the live activity for a state; branch 14: ends one for a user. */
typealias LiveActivityUseCase = UseCase<Any?, Any?>

/** Branch 5: updates the live activity of the items about to expire. */
typealias UpdateLiveActivityUseCase = UseCase<Any?, Any?>

/** Branch 2: turns a flag on or off. */
typealias FlagUseCase = UseCase<Any?, Any?>

/** Branch 15: uploads a rendered image; its result holds the UploadedUrl. */
typealias UploadImageUseCase = UseCase<Any?, Any?>
