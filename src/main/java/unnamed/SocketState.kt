package unnamed

/**
 * The realtime socket's state, as RealtimeSocketClient publishes it: CONNECTING while a session
 * is being opened, OPEN once it is up, CLOSED before the first session and after the last.
 * Senders (RealtimeEventSender, RemoteSink kind 16) wait for OPEN before they send.
 */
enum class SocketState {
    CONNECTING,
    OPEN,
    CLOSED,
}
