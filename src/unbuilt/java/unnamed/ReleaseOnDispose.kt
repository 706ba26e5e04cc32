package unnamed

/**
 * Releases the wrapped Refresher2 when disposed.
 */
private class ReleaseOnDispose(private val resource: Refresher2) : Task2 {
    override fun onDispose() = resource.release()
}
