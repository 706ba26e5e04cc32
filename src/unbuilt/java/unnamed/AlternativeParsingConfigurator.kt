/*
 * Adds to the given builder an optional section pairing "Z" with the shared zone offset formatter.
 */
package unnamed

internal object AlternativeParsingConfigurator : Function1<FormatMarker.Builder, kotlin.Unit> {
  override fun invoke(it: FormatMarker.Builder): kotlin.Unit {
    it.optional(
        "Z",
        ZoneOffsetFormatter.instance
    )
  }
}
