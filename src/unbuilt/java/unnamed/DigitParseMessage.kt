/*
 * A lazily built message giving the reader's run of digits against what the target needed.
 */
package unnamed

private class DigitParseMessage(
	private val reader: DigitReader,
	private val target: ParseTarget<*>,
) : () -> String {
	override fun invoke() = "Only found ${reader.count} digits in a row, but need to parse ${target.describe()}"
}
