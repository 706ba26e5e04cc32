/*
 * Two-digit number field directive whose padding chooses its arguments: ZERO passes 2 and null,
 * SPACE passes 1 and 2, and any other value passes 1 and null.
 */
package unnamed

class PaddingSpec2(
    val padding: Separator,
) :
    NumberFieldDirective<FieldContainer>(
        FieldSpecs.twoDigitField,
        when (padding) {
            Separator.ZERO -> 2
            else -> 1
        },
        when (padding) {
            Separator.SPACE -> 2
            else -> null
        },
    ) {

    // Equality and the hash depend on padding alone.
    override fun equals(other: Any?): Boolean = other is PaddingSpec2 && padding == other.padding

    override fun hashCode(): Int = padding.hashCode()
}
