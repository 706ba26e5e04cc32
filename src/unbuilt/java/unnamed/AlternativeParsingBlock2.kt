/*
 * Offset-format builder block that adds only the literal character Z.
 */
package unnamed

internal val AlternativeParsingBlock2: FormatBuilder.OffsetBuilder.() -> Unit = {
  chars("Z")
}
