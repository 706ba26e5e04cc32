/*
 * Fills a format builder in a fixed order: the date format, then the alternative and primary
 * parsers, then the date-time format.
 */
package unnamed

object ConfigBuilder : (FormatMarker.Builder) -> Unit {
	public override fun invoke(builder: FormatMarker.Builder) {
        builder.setFormat(DateFormats.lazyFormat.value)
        ParserDsl.alternatives(builder, arrayOf(AlternativeParserLambda), PrimaryParserLambda)
        builder.setDateTimeFormat(TimeFormats.lazyFormat.value)
    }
}
