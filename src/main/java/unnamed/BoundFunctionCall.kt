/*
 * Wraps a function and its TrackInfo argument into a no-argument callback that applies one to the
 * other.
 */
package unnamed

private class BoundFunctionCall(
    @JvmField val function: (TrackInfo) -> Unit,
    @JvmField val argument: TrackInfo
) : () -> Unit {
    override fun invoke() = function(argument)
}
