/*
 * A TaskHandle that additionally exposes a Session.
 */
package unnamed

interface SessionHolder : TaskHandle {
    val session: Session
}
