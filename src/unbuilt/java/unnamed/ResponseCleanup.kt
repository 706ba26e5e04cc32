package unnamed

/**
 * Clears the current value of [entry] when disposed.
 */
public class ResponseCleanup(val entry: HandleRegistry.Entry) : DisposeHandle {

    /**
     * Disposing twice does no harm; it just sets current to null again.
     */
    override fun dispose() {
        entry.current = null
    }
}
