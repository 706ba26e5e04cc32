package unnamed

/**
 * An interface that represents a callback that takes a value.
 * @param <T> the type of the value
 */
public fun interface ValueCallback<T> {

    /**
     * Accepts a value.
     * @param value the value to accept
     */
    public fun accept(value: T)
}
