/*
 * Returns the value for a typed key, typed by that key's type parameter.
 */
package unnamed

interface Resolver {
    fun <T> resolve(key: ModifierKey<T>): T
}
