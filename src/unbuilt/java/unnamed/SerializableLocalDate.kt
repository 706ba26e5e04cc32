package unnamed

import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Wraps LocalDate; ordering, equality, hashing and toString all delegate to value. The Month
 * overload maps ordinal 0..11 to month 1..12.
 */
@Serializable(LocalDateSerializer::class)
internal class SerializableLocalDate public constructor(val value: LocalDate) :
    Comparable<SerializableLocalDate> {
    /**
     * Constructs an instance of [SerializableLocalDate] based on the given [year], [month] and [dayOfMonth].
     *
     * @see [LocalDate.of]
     * @see [SerializableLocalDate]
     * @exception IllegalArgumentException if either the corresponding [year], [month] or [dayOfMonth] is invalid
     */
    public constructor(year: Int, month: Int, dayOfMonth: Int) : this(createDate(year, month, dayOfMonth))

    /**
     * Constructs an instance of [SerializableLocalDate] based on the given [year], [month] and [dayOfMonth].
     *
     * @see [LocalDate.of]
     * @see [SerializableLocalDate]
     * @exception IllegalArgumentException if either the corresponding [year] or [dayOfMonth] is invalid
     */
    public constructor(year: Int, month: Month, dayOfMonth: Int) : this(year, month.ordinal + 1, dayOfMonth)

    /**
     * MAX and MIN wrap LocalDate.MAX and LocalDate.MIN, so every wrapped date lies between them.
     */
    public companion object {
        /**
         * Returns the maximum supported [SerializableLocalDate], '+999999999-12-31'.
         * This could be used by `minOf(date, SerializableLocalDate.MAX)` to get the earlier date, for example.
         *
         * @see [LocalDate]
         * @see [SerializableLocalDate]
         */
        public val MAX: SerializableLocalDate = SerializableLocalDate(LocalDate.MAX)

        /**
         * Returns the minimum supported [SerializableLocalDate], '-999999999-01-01'.
         * This could be used by `maxOf(date, SerializableLocalDate.MIN)` to get the later date, for example.
         *
         * @see [LocalDate]
         * @see [SerializableLocalDate]
         */
        public val MIN: SerializableLocalDate = SerializableLocalDate(LocalDate.MIN)

        /**
         * Returns a stable serializer for [SerializableLocalDate] class.
         *
         * @see [SerializableLocalDate]
         */
        public fun serializer(): KSerializer<SerializableLocalDate> = LocalDateSerializer

        // Shared by the int constructors so invalid input surfaces as the documented
        // IllegalArgumentException.
        private fun createDate(year: Int, month: Int, dayOfMonth: Int): LocalDate {
            return try {
                LocalDate.of(year, month, dayOfMonth)
            } catch (e: DateTimeException) {
                // LocalDate.of throws DateTimeException for month 13 or day 30 of February; it is
                // rethrown with the original as cause.
                throw IllegalArgumentException(e)
            }
        }
    }

    /**
     * Holds the format used for [SerializableLocalDate] values.
     */
    public object DateFormats {
        /**
         * Read when DateFormats is first accessed, not when the enclosing class loads.
         */
        public val standard: LocalDateFormat<SerializableLocalDate> = LocalDateFormats.defaultFormat.value
    }

    /**
     * Gets the [DayOfWeek] field.
     *
     * @see [LocalDate.getDayOfWeek]
     * @see [SerializableLocalDate]
     */
    public fun dayOfWeek(): DayOfWeek = value.dayOfWeek

    /**
     * Compares this [SerializableLocalDate] instance to the specified [other] [SerializableLocalDate]
     * and returns the result as a value of type [Int].
     *
     *  - Negative value indicates that this [SerializableLocalDate] instance is less than the specified [other] value.
     *  - Positive value corresponds to that this [SerializableLocalDate] instance is greater than the specified [other] value.
     *  - Zero corresponds to equality of both [SerializableLocalDate] instances under comparison.
     *
     * @see [SerializableLocalDate]
     */
    override operator fun compareTo(other: SerializableLocalDate): Int = value.compareTo(other.value)

    /**
     * Compares this [SerializableLocalDate] with the specified [other] value for equality. Result is `true` only if
     * the argument is an instance of the [SerializableLocalDate] type and both represent the same date.
     *
     * @see [SerializableLocalDate]
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (other is SerializableLocalDate && value == other.value)

    /**
     * Returns the hash code value for this [SerializableLocalDate].
     *
     * @see [SerializableLocalDate]
     */
    override fun hashCode(): Int = value.hashCode()

    /**
     * Returns a string representation of the [SerializableLocalDate].
     *
     * @see [LocalDate.toString]
     * @see [SerializableLocalDate]
     */
    override fun toString(): String = value.toString()
}
