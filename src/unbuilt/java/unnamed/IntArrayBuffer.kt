/*
 * Primitive buffer backed by an IntArray of the given capacity.
 */
package unnamed

class IntArrayBuffer(capacity: Int) : PrimitiveBuffer<IntArray>(capacity) {
    val buffer: IntArray = IntArray(capacity)

}
