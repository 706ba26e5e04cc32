package unnamed

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow

/**
 * Formats a [Float] to a [String], rounded half up to one decimal place.
 */
internal object FloatFormatter {
	fun Float.format(): String {
		val decimalPlaces = max(1, 0)
		val precision = 10.0.pow(decimalPlaces).toFloat()
		// For 2.46f, 24.6 floors to 24. The remainder 0.6 rounds it up to 25, giving "2.5".
		var int = floor(this * precision).toInt()
		if (this * precision - int >= 0.5f) {
			int++
		}
		val value = int.toFloat() / precision
		return if (decimalPlaces > 0) {
			value.toString()
		} else {
			value.toInt().toString()
		}
	}
}
