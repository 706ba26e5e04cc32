/*
 * Two descriptors are equal when their month name lists are equal, and the hash uses that same
 * list.
 */
package unnamed

/** Directive for the month-name field. */
internal class MonthNameDescriptor(
    val names: MonthNames
) : NamedFieldDirective<IntegerSlots>(DateFields.month, names.names, "monthName") {
    override fun equals(other: Any?): Boolean =
        (other as? MonthNameDescriptor)?.let { names.names == it.names.names } ?: false

    override fun hashCode(): Int =
        names.names.hashCode()
}
