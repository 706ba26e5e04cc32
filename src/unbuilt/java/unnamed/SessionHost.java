/*
 * Exposes a Session and its current SessionState through two getters.
 */
package unnamed;

public interface SessionHost {
    Session getSession();

    SessionState getState();
}
