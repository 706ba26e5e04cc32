/*
 * Implements release by resetting the held ParamsHolder.
 */
package unnamed

internal class ReleaseDelegate(private val target: ParamsHolder)
    : Releasable {
    override fun release() {
        target.reset()
    }
}
