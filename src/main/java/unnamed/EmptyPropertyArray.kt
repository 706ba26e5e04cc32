/*
 * Holds one shared zero-length serializer array, so callers needing none don't each allocate one.
 */
package unnamed

import kotlinx.serialization.KSerializer

object EmptyPropertyArray {
    val EMPTY: Array<KSerializer<*>> = arrayOf()
}
