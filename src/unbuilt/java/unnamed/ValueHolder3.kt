/*
 * An EventFlow that also exposes a current value of its element type.
 */
package unnamed

interface ValueHolder3<out T> : EventFlow<T> {
    val value: T
}
