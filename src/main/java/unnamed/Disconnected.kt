/*
 * Socket connection event for a disconnection, carrying a numeric code and reason.
 */
package unnamed

data class Disconnected(val code: Int, val reason: String) : SocketConnectionEvent()
