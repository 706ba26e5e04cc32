/*
 * Contract for types that can return a copy of themselves, typed as Self.
 */
package unnamed

interface Copyable<Self> {
    fun copy(): Self
}
