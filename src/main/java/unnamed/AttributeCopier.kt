/*
 * Copies every attribute of another Attributes set into the receiver, replacing values under keys
 * it already holds.
 */
package unnamed

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

@Suppress("UNCHECKED_CAST")
fun Attributes.copyAttributesFrom(other: Attributes) {
    for (key in other.allKeys) {
        // The cast is needed because put and get take a typed key, while allKeys yields keys of
        // unknown value type.
        val typedKey = key as AttributeKey<Any>
        put(typedKey, other[typedKey])
    }
}
