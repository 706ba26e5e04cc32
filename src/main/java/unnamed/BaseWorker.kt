/*
 * Abstract base fixing UseCase's type arguments to UriController and Unit.
 */
package unnamed

abstract class BaseWorker : UseCase<UriController, Unit>()
