/*
 * Supplies the current session info and reports whether it is ready.
 */
package unnamed

interface SessionProvider {
    fun getSession(): SessionInfo
    fun isReady(): Boolean
}
