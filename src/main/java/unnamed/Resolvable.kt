/*
 * Declares a single resolve() returning non-null Any, so callers must cast to use a specific type.
 */
package unnamed

interface Resolvable {
    fun resolve(): Any
}
