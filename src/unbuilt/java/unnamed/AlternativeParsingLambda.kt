/*
 * A format-builder step that adds the literal text "z".
 */
package unnamed

private object AlternativeParsingLambda : LambdaBase(1), (FormatMarker.Builder) -> Unit {
    override fun invoke(formatBuilder: FormatMarker.Builder) {
        formatBuilder.literal("z")
    }
}
