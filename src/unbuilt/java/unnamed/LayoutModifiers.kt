/*
 * Appends layout elements to a modifier; each function calls then on the given modifier, so
 * earlier modifiers stay ahead of the new element in the chain.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineBlockElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.ui.Modifier

object LayoutModifiers : LayoutModifierScope {

    fun withAlignmentLineBlock(inner: Modifier, block: (MeasuredElement) -> Int): Modifier {
        return inner.then(WithAlignmentLineBlockElement(block))
    }

    fun withAlignmentLine(inner: Modifier): Modifier {
        return inner.then(WithAlignmentLineElement(MinMaxOps.minOp))
    }

    fun weight(inner: Modifier, fill: Boolean): Modifier {
        // The weight is always 1 here; only fill varies between calls.
        val f: Float = 1.0f
        return if (f > 0.0) {
            inner.then(LayoutWeightElement(f.coerceAtMost(Float.MAX_VALUE), fill))
        } else {
            throw IllegalArgumentException("invalid weight $f; must be greater than zero".toString())
        }
    }
}
