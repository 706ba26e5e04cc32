/*
 * Declares a type that can produce a copy of itself through copy().
 */
package unnamed

interface SelfCopyable {
    fun copy(): SelfCopyable
}
