/*
 * Stores a value under a typed key, so the key's type parameter fixes the type of value it
 * accepts.
 */
package unnamed

import unnamed.Extras.TypedKey

interface KeyValueSetter {

    fun <T> putValue(key: TypedKey<T>, value: T)
}
