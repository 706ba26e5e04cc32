/*
 * Shortens a count to a label: plain digits below 1000, k from a thousand and m from a million,
 * with one decimal only at magnitudes 3 and 6.
 */
package unnamed

import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object CountFormatter {
    fun formatCount(count: Int): String {
        val magnitude: Int = floor(log10(count.toFloat())).toInt()
        val pattern: String
        val number: Number

        pattern = if (magnitude < 3) "%d" else if (magnitude < 4) "%.1fk" else if (magnitude < 6) "%.0fk" else if (magnitude < 7) "%.1fm" else "%.0fm"
        // For magnitudes 3 to 6, magnitude / 3 * 3 gives 3 or 6, so 15300 (magnitude 4) becomes
        // 15.3 and prints as 15k.
        number = if (magnitude < 3) count else if (magnitude < 7) count / 10.0.pow((magnitude / 3 * 3)) else count / 10.0.pow(
            6
        )
        return String.format(pattern, number)
    }
}
