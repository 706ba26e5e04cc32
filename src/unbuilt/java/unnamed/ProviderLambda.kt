/*
 * Float function that reads the holder's current value on each call and applies it.
 */
package unnamed

internal class ProviderLambda(val provider: ValueHolder<(Float) -> Float>) : (Float) -> Float {

    override fun invoke(value: Float): Float {
        return provider.value.invoke(value)
    }
}
