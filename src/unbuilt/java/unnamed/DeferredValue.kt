package unnamed

import java.io.Serializable

/**
 * A [Lazy] that computes its value with the initializer on first access, without synchronization.
 */
internal class DeferredValue<T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * Serialization writes the computed value and runs the initializer first if it has not run
     * yet.
     */
    private fun writeReplace(): Any = InitializedValue(value)

    private var initializer: (() -> T)? = initializer

    private var storedValue: Any? = InstanceHolder

    override val value: T
        get() {
            // InstanceHolder marks "not computed", so a null result is still stored. If the
            // initializer throws, nothing is stored and the next read tries again.
            if (storedValue === InstanceHolder) {
                val initializerBlock = initializer!!
                storedValue = initializerBlock()
                // the initializer is not needed once the value is stored
                initializer = null
            }
            @Suppress("UNCHECKED_CAST") return storedValue as T
        }

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    override fun isInitialized(): Boolean = storedValue !== InstanceHolder
}
