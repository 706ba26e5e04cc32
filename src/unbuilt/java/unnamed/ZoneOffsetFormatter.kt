/*
 * Calls two builder steps around a ':' separator, then passes ZoneOffsetOptionalPart to D30.c.
 */
package unnamed

private object ZoneOffsetFormatter : (C30.e) -> Unit {
  override fun invoke(builder: C30.e) {
    C30.e.a.a(builder)
    D30.b(builder, ':')
    C30.e.a.b(builder)
    D30.c(builder, "", ZoneOffsetOptionalPart)
  }
}
