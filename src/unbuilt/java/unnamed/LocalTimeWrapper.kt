/*
 * Wraps a java.time LocalTime as a comparable, serializable time of day. Its ordering, equality,
 * hash and text all defer to the wrapped value.
 */
package unnamed

import kotlinx.serialization.Serializable
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.DateTimeException
import java.time.LocalTime
import java.util.Objects

@Serializable(with = LocalTimeSerializer::class)
public class LocalTimeWrapper(
    private val time: LocalTime
) : Comparable<LocalTimeWrapper>, java.io.Serializable {
    /**
     * Invalid fields, such as hour 24, make LocalTime.of throw DateTimeException, which is passed
     * on through rethrowAsIllegalArgument.
     */
    public constructor(hour: Int, minute: Int, second: Int, nanosecond: Int) : this(try {
        LocalTime.of(hour, minute, second, nanosecond)
    } catch (e: DateTimeException) {
        rethrowAsIllegalArgument(e)
    })

    override fun toString(): String = time.toString()

    /**
     * Java serialization must go through the form from writeReplace, so reading this class
     * directly always fails.
     */
    @Throws(InvalidObjectException::class)
    private fun readObject(stream: ObjectInputStream): Unit =
        throw InvalidObjectException("kotlinx.datetime.LocalTime must be deserialized via kotlinx.datetime.Ser")

    /**
     * Java serialization writes a SerializedForm tagged 3 in place of this object.
     */
    private fun writeReplace(): Any = SerializedForm(3, this)

    public override fun compareTo(other: LocalTimeWrapper): Int = time.compareTo(other.time)

    override fun equals(other: Any?): Boolean = other is LocalTimeWrapper && time == other.time
    override fun hashCode(): Int = time.hashCode()

    companion object {
        // The bounds of the day: midnight, and one nanosecond before the next midnight.
        val MIN = LocalTimeWrapper(Objects.requireNonNull(LocalTime.MIN))
        val MAX = LocalTimeWrapper(Objects.requireNonNull(LocalTime.MAX))
    }
}
