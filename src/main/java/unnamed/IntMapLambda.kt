/*
 * Turns a packed size into an offset whose x is zero and whose y is the mapper applied to the
 * packed value's lower 32 bits.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

class IntMapLambda(private val mapper: (Int)->(Int)): (PackedSize)->IntOffset {

    override fun invoke(input: PackedSize): IntOffset {
        val size = input.packed
        // lower 32 bits of the packed value
        val w = (size and 0xffffffffL).toInt()
        return IntOffset(0, mapper(w))
    }
}
