/*
 * A stateless function object that appends the character 't' to the given FormatMarker.Builder.
 */
package unnamed

object AlternativeParserLambda : Function1<FormatMarker.Builder, Unit> {
    override fun invoke(builder: FormatMarker.Builder) {
        builder.appendChar('t')
    }
}
