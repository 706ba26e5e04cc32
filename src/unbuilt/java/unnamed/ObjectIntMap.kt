/*
 * Holds parallel hash and entry arrays of initial length 16, plus a count.
 */
package unnamed

class ObjectIntMap<T> {
    var hashes: IntArray = IntArray(16)
    var entries: Array<ValueSlot<T>?> = arrayOfNulls<ValueSlot<T>>(16)
    var size: Int = 0
}
