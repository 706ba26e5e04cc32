package unnamed;

/**
 * Told of each change of a session's state. CodecUtilsHandler is a listener that ignores them.
 */
public interface SocketStateListener {
    void onStateChanged(SessionState state);
}
