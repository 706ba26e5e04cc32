/*
 * Appends a literal '.' to the format builder, then finishes that builder.
 */
package unnamed

private object OptionalDotAppender:
    (FormatMarker.Builder) -> Unit {
    override fun invoke(
        p1: FormatMarker.Builder
    ) {
        p1.appendLiteral(
            '.'
        )
        p1.finish()
    }
}
