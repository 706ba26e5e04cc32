/*
 * An exception type that carries only a message string, nothing else.
 */
package unnamed

class MessageException3(message: String) : Exception(message)
