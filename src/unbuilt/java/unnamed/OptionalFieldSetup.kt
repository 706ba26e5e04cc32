/*
 * Resets the builder first, then adds an optional section that OptionalBlockInitializer
 * configures.
 */
package unnamed

internal object OptionalFieldSetup
    : Function1<FormatMarker.Builder, Unit> {
    override fun invoke(b: FormatMarker.Builder) {
        b.reset()
        b.optional("", OptionalBlockInitializer)
    }
}
