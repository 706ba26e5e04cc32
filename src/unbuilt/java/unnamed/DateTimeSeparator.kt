/*
 * Format builder step that appends a single literal 'T' character.
 */
package unnamed

internal object DateTimeSeparator : (FormatMarker.Builder) -> Unit {
    override fun invoke(builder: FormatMarker.Builder) { builder.appendChar('T') }
}
