/*
 * Type parameter named PluginConfigT, tied to a KClass and reported through ic9 as invariant with
 * a single upper bound of Any?. Equality and hash use both name and class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

private class PluginConfigTypeParameter(
    private val kClass: KClass<*>,
) : ic9 {
    override val name: String = "PluginConfigT"

    @Volatile
    private var cachedUpperBounds: List<KType>? = null

    /**
     * Unsynchronized cache: two threads may each build the list, but both lists hold the same
     * single bound.
     */
    override val upperBounds: List<KType>
        get() = cachedUpperBounds ?: listOf(typeOf<Any?>()).also { cachedUpperBounds = it }

    private val variance: oc9 = oc9.INVARIANT

    override fun e(): oc9 = variance

    /**
     * Built at most once per reader under PUBLICATION, where racing threads may each create an
     * instance but only the first one is kept.
     */
    private val kType: ic9 by lazy(LazyThreadSafetyMode.PUBLICATION) {
        PluginConfigTypeParameter(kClass = kClass)
    }

    override fun toString(): String = Companion.toString(this)

    /**
     * Uses the same two fields as equals.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + name.hashCode()

    override fun equals(other: Any?): Boolean = other is PluginConfigTypeParameter 
        && name == other.name 
        && kClass == other.kClass

    companion object {
        fun toString(typeParameter: ic9): String = typeParameter.name
    }

}
