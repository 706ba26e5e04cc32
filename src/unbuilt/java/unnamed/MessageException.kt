/*
 * An exception type that only passes its message to MessageException2.
 */
package unnamed

class MessageException : MessageException2 {
    constructor(message: String) : super(message)
}
