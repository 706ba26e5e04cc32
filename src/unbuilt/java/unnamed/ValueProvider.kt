package unnamed

/**
 * Supplies the value of [valueProvider].
 */
internal class ValueProvider<out T : Any>(private val valueProvider: ValueHolder<T>) : () -> T {
    /**
     * The holder is read on every call. Nothing is cached here.
     */
    override fun invoke(): T = valueProvider.value()
}
