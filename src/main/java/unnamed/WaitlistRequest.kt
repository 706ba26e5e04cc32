package unnamed

/**
 * EventHub kind 15, which the hub holds no body for: a participant's waiting-room request, built
 * by WaitlistController in the hub's (first, second, third, kind) form and attached to the
 * waiting room's socket hub. [primary] is the self participant, [secondary] the room node's
 * emitter that hears the answer, [tertiary] the WaitlistController (SocketEventHandler kind 2
 * reads them when the request is accepted or rejected).
 */
class WaitlistRequest(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val kind: Byte,
)
