/*
 * A builder callback that sets a FormatMarker builder's separator to ZERO.
 */
package unnamed

private object OptionalZeroInitializer : Function1<FormatMarker.Builder, Unit> {
    override operator fun invoke(v: FormatMarker.Builder) {
        v.separator = FormatMarker.Separator.ZERO
    }
}
