/*
 * Builds a time format of hour, a colon and minute, followed by an optional alternative section.
 */
package unnamed

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char

internal object ClockPatternBuilder : (DateTimeFormatBuilder.WithTime) -> Unit {
    override fun invoke(builder: DateTimeFormatBuilder.WithTime) {
        builder.hour()
        builder.char(':')
        builder.minute()
        // Parsing also accepts AlternativeTimeFormat, while formatting always writes
        // PrimaryTimeFormat.
        builder.alternativeParsing(AlternativeTimeFormat, primaryFormat = PrimaryTimeFormat)
    }
}
