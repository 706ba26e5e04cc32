/*
 * Lists seven connection states in order, followed by a trailing Count constant.
 */
package unnamed;

public enum ConnectionState {
    New,
    Checking,
    Connected,
    Completed,
    Failed,
    Disconnected,
    Closed,
    Count
}
