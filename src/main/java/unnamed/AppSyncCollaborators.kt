package unnamed

/*
 * The use cases AppSyncTaskHandler's branches hand their requests to, under the names its casts
 * use. Each is reached only through [UseCase.execute], whose Outcome the branch unwraps; the
 * object graph passes the concrete use case.
 */

/** Branch 5: shows the live activity for a state; branch 14: ends one for a user. */
typealias LiveActivityUseCase = UseCase<Any?, Any?>

/** Branch 5: updates the live activity of the items about to expire. */
typealias UpdateLiveActivityUseCase = UseCase<Any?, Any?>

/** Branch 15: uploads a rendered image; its result holds the UploadedUrl. */
typealias UploadImageUseCase = UseCase<Any?, Any?>
