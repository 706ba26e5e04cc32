/*
 * An IllegalStateException whose message property returns the text given to the constructor.
 */
package unnamed

class MessageStateException(override val message: String) :
    IllegalStateException()
