/*
 * Appends a literal ':' and then the Separator.ZERO field to the given FormatMarker.HexDigits, in
 * that order.
 */
package unnamed

internal object ColonSeparatorInit : (FormatMarker.HexDigits) -> Unit {

    override fun invoke(optional: FormatMarker.HexDigits) {
        optional.appendChar(':')
        optional.appendField(Separator.ZERO)
    }
}
