/*
 * Keeps a current value and a history of earlier ones: push saves the current value before
 * replacing it, pop restores the latest saved value, and clear goes back to the initial value
 * before calling onReset.
 */
package unnamed

abstract class AbstractStack<T>(
    @JvmField
    val initialValue: T
) : Applier<T> {
    @JvmField
    val history = ArrayList<T>()

    @JvmField
    var current: T = initialValue

    final override fun push(value: T) {
        history.add(current)
        current = value
    }

    final override fun clear() {
        history.clear()
        current = initialValue
        onReset()
    }

    final override fun pop() {
        // Popping with no saved values fails here instead of removing from an empty list.
        check(!history.isEmpty()) { "empty stack" }
        current = history.removeAt(history.lastIndex)
    }

    final override fun peek(): T {
        return current
    }

    abstract fun onReset()
}
