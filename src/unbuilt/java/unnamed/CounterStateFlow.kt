/*
 * Integer counter held as an event channel's current value. Reads and increments, each a read, add
 * and write, both run under this instance's lock.
 */
package unnamed

internal class CounterStateFlow(init: Int) : EventChannel<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), ValueHolder3 {
    init {
        setCurrentValue(init)
    }
    override fun getValue(): Int = synchronized(this) {
        currentValue() as Int
    }

    public fun increment(count: Int) {
        synchronized(this) {
            setCurrentValue(currentValue() as Int + count)
        }
    }
}
