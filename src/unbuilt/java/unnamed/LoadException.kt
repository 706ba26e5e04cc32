/*
 * A RuntimeError subclass holding a message, visible only inside its module.
 */
package unnamed

internal class LoadException(message: String) : RuntimeError(message)
