package unnamed

// The realtime socket's events: RealtimeEventSender sends them, RealtimeSocketClient receives them.
@kotlinx.serialization.Serializable
sealed class RealtimeEvent
