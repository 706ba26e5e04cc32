/*
 * Defines an IllegalStateException subtype that carries only a message, so existing
 * IllegalStateException handlers also catch it.
 */
package unnamed

class MessageIllegalStateException(message: String) : IllegalStateException(message)
