/*
 * Defines a Throwable subclass that carries only a message and no cause.
 */
package unnamed

class NonCoreError(message: String) : Throwable(message)
