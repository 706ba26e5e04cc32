package unnamed

/**
 * Moved from EventHub kind 16: the waiting room's socket hub (MeetingController builds it over the
 * room socket for WaitlistController). [primary] is the attached waiting request, [secondary] the
 * socket and [tertiary] the handler of the accepted/rejected answers (SocketEventHandler kind 2).
 */
class WaitlistSocketHub {
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    constructor(client: SocketHolder) {
        kind = 16
        secondary = client
        tertiary = SocketEventHandler(2.toByte(), this)
    }

    /**
     * Unsubscribes and clears only when request is the one currently attached; any other request
     * leaves everything in place.
     */
    fun detachRequest(request: WaitlistRequest) {
        val handler = tertiary as SocketEventHandler
        val socket = secondary as SocketHolder
        if (primary == request) {
            socket.off(SocketEvent.WAITING_ROOM_REQUEST_ACCEPTED.eventName, handler)
            socket.off(SocketEvent.WAITING_ROOM_REQUEST_REJECTED.eventName, handler)
        }
        if (primary == request) {
            primary = null
        }
    }
}
