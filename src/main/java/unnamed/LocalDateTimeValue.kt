/*
 * Wraps a java.time LocalDateTime and exposes its date and time as kotlinx.datetime types,
 * converting them on each read. Ordering, equality, hashing and text all delegate to the wrapped
 * value, so two wrappers match exactly when their LocalDateTime values do. Java serialization
 * writes a SerializedForm in place of the object, and reading the class's own fields directly is
 * refused.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.LocalDateTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalTime

@Serializable(with = LocalDateTimeSerializer::class)
public class LocalDateTimeValue(
    @JvmField
    public val value: LocalDateTime,
) : Comparable<LocalDateTimeValue>, java.io.Serializable {

    /**
     * Constructs a new value of type [LocalDateTimeValue] by combining the provided [date] and [time].
     */
    public constructor(date: LocalDate, time: LocalTime) : this(LocalDateTime.of(date.toJavaLocalDate(), time.toJavaLocalTime()))

    public val date: LocalDate
        get() = value.toLocalDate().toKotlinLocalDate()

    public val hour: Int
        get() = value.hour

    public val time: LocalTime
        get() = value.toLocalTime().toKotlinLocalTime()

    @Throws(InvalidObjectException::class)
    private fun readObject(input: ObjectInputStream?): Unit {
        // Refuses a stream that carries this class's fields directly; only the form produced by
        // writeReplace is meant to be read back.
        throw InvalidObjectException("kotlinx.datetime.LocalDateTime must be deserialized via kotlinx.datetime.Ser")
    }

    private fun writeReplace(): Any {
        // Java serialization calls this and writes the returned SerializedForm, tagged with 4, in
        // place of this object.
        return SerializedForm(4, this)
    }

    override fun compareTo(other: LocalDateTimeValue): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = this === other ||
            other is LocalDateTimeValue && this.value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    /**
     * Companion object for [LocalDateTimeValue].
     */
    public companion object {
        // The smallest and largest values are built once when the class is initialized.
        init {
            LocalDateTimeValue(LocalDateTime.MIN)
            LocalDateTimeValue(LocalDateTime.MAX)
        }
    }
}
