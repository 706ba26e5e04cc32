/*
 * Signals failed validation as an IllegalArgumentException subtype; each constructor passes its
 * message and cause straight to the superclass.
 */
package unnamed

/**
 * Simple [IllegalArgumentException].
 */
internal class ValidationException : IllegalArgumentException {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
