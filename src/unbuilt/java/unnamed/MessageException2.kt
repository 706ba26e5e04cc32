/*
 * Open MessageException subclass that only passes its message to the parent constructor.
 */
package unnamed

open class MessageException2(message: String) : MessageException(message)
