/*
 * Declares two horizontal alignment lines that differ only in how they merge positions reported by
 * several children: one keeps the minimum, the other the maximum.
 */
package unnamed

import androidx.compose.ui.layout.HorizontalAlignmentLine
import kotlin.math.max
import kotlin.math.min

object MinMaxOps {
    private object MinFunction : (Int, Int) -> Int {
        override fun invoke(lhs: Int, rhs: Int): Int = min(lhs, rhs)
    }

    /**
     * For children reporting 10 and 24, the merged line sits at 10.
     */
    val minOp: HorizontalAlignmentLine = HorizontalAlignmentLine(MinFunction)

    private object MaxFunction : (Int, Int) -> Int {
        override fun invoke(lhs: Int, rhs: Int): Int = max(lhs, rhs)
    }

    /**
     * The same children reporting 10 and 24 merge to 24 here.
     */
    val maxOp: HorizontalAlignmentLine = HorizontalAlignmentLine(MaxFunction)
}
