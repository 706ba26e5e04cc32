/*
 * Wraps a java.time YearMonth as a value that can be compared and serialized. Ordering, equality
 * and hashing all delegate to the wrapped month.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.DateTimeException
import java.time.YearMonth
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes it with YearMonthIso8601Serializer.
 */
@Serializable(YearMonthIso8601Serializer::class)
public class SerialYearMonth(
	public val month: YearMonth,
) : Comparable<SerialYearMonth>, java.io.Serializable {

	public companion object {}

	public constructor(year: Int, month: Int) : this(
		try {
			// An invalid month such as 13 throws DateTimeException, which goes to
			// ThrowHelper.rethrow.
			java.time.YearMonth.of(year, month)
		} catch (e: DateTimeException) {
			ThrowHelper.rethrow(e)
		}
	)

	// Direct Java deserialization is refused; instances travel through the writeReplace proxy
	@Throws(InvalidObjectException::class)
	private fun readObject(s: ObjectInputStream) {
		throw InvalidObjectException("kotlinx.datetime.YearMonth must be deserialized via kotlinx.datetime.Ser")
	}

	// Java serialization writes a proxy object instead of this instance
	private fun writeReplace(): Any = SerializedForm(11, this)

	override fun compareTo(other: SerialYearMonth): Int = month.compareTo(other.month)

	/**
	 * Only month is compared, which matches compareTo and hashCode.
	 */
	override fun equals(other: Any?): Boolean = this === other || ((other is SerialYearMonth) && (month == other.month))

	override fun hashCode(): Int = month.hashCode()

	/**
	 * The text comes from Impls.formatter, not from YearMonth.toString.
	 */
	override fun toString(): String = Impls.formatter.value.format(month)
}
