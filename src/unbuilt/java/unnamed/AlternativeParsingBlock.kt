/*
 * Registers, on the given format scope, a field keyed "Z" configured by OptionalFieldSetup.
 */
package unnamed

internal object AlternativeParsingBlock : (FormatMarker.Scope) -> Unit {
    override fun invoke(alternativeParsing: FormatMarker.Scope) {
       ParserDsl.field(alternativeParsing ,"Z",  OptionalFieldSetup)
    }
}
