/*
 * Takes two floats, launches a task in the held scope carrying enabled, callback and the floats in
 * reversed order, then always returns true.
 */
package unnamed

private class FloatPairCollector(
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val enabled: Boolean, @JvmField val callback: FloatConsumer
) :
    LambdaBase(2), (Float, Float) -> Boolean {

    override fun invoke(first: Float, second: Float): Boolean {
        val value = first
        val value1 = second
        scope.launchTask(
            block = FloatPairCollectorLambda(enabled, callback, value1, value, null)
        )
        return true
    }
}
