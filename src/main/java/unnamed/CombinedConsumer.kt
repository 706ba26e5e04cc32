package unnamed

import kotlin.jvm.internal.Lambda

/** Passes each value to [first], then to [second]. */
private class CombinedConsumer(
    val first: (Any?) -> Unit,
    val second: (Any?) -> Unit,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * If first throws, second is not called for that value.
     */
    override fun invoke(p1: Any?) {
        first(p1)
        second(p1)
    }
}
