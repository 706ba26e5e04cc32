/*
 * Holds an immutable map from typed keys to values. A Builder starts empty or copies a given map
 * or Extras, takes puts where null deletes a key, and build() wraps an immutable copy. EMPTY is
 * built from an empty Builder.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableMap

data class Extras private constructor(val data: Map<TypedKey<*>, Any?>) {

    class Builder {
        private val data: MutableMap<TypedKey<*>, Any?>

        constructor() {
            data = mutableMapOf()
        }

        /**
         * Copying means later puts never change the caller's map.
         */
        constructor(map: Map<TypedKey<*>, Any?>) {
            this.data = map.toMutableMap()
        }

        constructor(extras: Extras) {
            data = extras.data.toMutableMap()
        }

        fun build(): Extras {
            // The result is a separate immutable map, so further puts on this Builder leave built
            // Extras unchanged.
            return Extras(data.toImmutableMap())
        }

        // A null value removes the key instead of storing it
        fun <T> put(key: TypedKey<T>, value: T?) {
            if (value != null) {
                data[key] = value
            } else {
                data.remove(key)
            }
        }
    }

    companion object {
        val EMPTY = Builder().build()
    }

    class TypedKey<T>(val tag: T) {
        companion object {
            const val KEY_VERSION = 0
        }
    }
}
