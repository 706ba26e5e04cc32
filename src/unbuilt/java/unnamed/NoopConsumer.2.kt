/*
 * A shared function object that takes a consumed value and ignores it.
 */
package unnamed

internal object NoopConsumer : (ConsumedValue) -> Unit {
    override fun invoke(value: ConsumedValue) = Unit
}
