/*
 * Converts a UriHolder to a string by returning its value, ignoring options.
 */
package unnamed

object StringExtractor : Converter<UriHolder, String> {
    override fun extract(from: UriHolder, options: ConverterOptions): String {
        return from.value
    }
}
