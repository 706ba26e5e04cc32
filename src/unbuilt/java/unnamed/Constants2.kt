/*
 * Holds a shared empty IntArray; first access also builds an empty IntCollection.
 */
package unnamed

object Constants2 {

    init {
        IntCollection(size = 0)
    }

    val EMPTY_INTS = IntArray(0)
}
