/*
 * An exception type that carries only a message, with no cause.
 */
package unnamed

class ValidationException3(
    message: String
): Exception(message)
