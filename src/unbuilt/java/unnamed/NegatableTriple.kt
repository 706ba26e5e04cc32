/*
 * Mutable holder of an optional sign flag and three optional integers, read and written through
 * the tdi and em3 methods. negated() applies the sign and passes the three results to aei.a, and
 * copy() builds a new holder with the same values.
 */
package unnamed

class NegatableTriple(
    @JvmField var negative: Boolean?,
    @JvmField var first: Int?,
    @JvmField var second: Int?,
    @JvmField var third: Int?
) : tdi, em3 {
    override fun D(): Boolean? = negative

    override fun w(): Int? = first
    override fun x(): Int? = second
    override fun c(): Int? = third

    override fun p(value: Boolean?) {
        negative = value
    }

    override fun j(value: Int?) {
        first = value
    }

    override fun i(value: Int?) {
        second = value
    }

    override fun d(value: Int?) {
        third = value
    }

    override fun copy(): Any = NegatableTriple(negative, first, second, third)

    fun negated(): sdi {
        // Only an explicit true flips the sign, and null values stay null, so true with 2, null, 5
        // passes -2, null, -5.
        val negationFactor = if (negative == true) -1 else 1
        return aei.a(
            first?.times(negationFactor),
            second?.times(negationFactor),
            third?.times(negationFactor)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is NegatableTriple) {
            return (negative == other.negative && first == other.first && second == other.second && third == other.third)
        }
        return false
    }

    override fun hashCode(): Int {
        return (negative.hashCode() + first.hashCode() + second.hashCode() + third.hashCode())
    }

    override fun toString() = StringBuilder().apply {
        // A null flag prints as a space and null numbers as ??, e.g. -3:??:7.
        append(negative?.let { if (it) "-" else "+" } ?: " ")
            .append(first ?: "??")
            .append(':')
            .append(second ?: "??")
            .append(':')
            .append((third ?: "??"))
    }.toString()
}
