package unnamed

/**
 * Reports a resolved id (MultiTaskRunner variant 5 runs it after each resolution). No file builds
 * one: each reporter extends it with what it does with the update.
 */
abstract class StatusReporter : UseCase<IdUpdate, Unit>()
