/*
 * Sealed base that pairs an optional Int and a type hint with an abstract resolve step.
 */
package unnamed

public sealed class ValueHolder4<Receiver>(
    @JvmField public val value: Int?,
    @JvmField public val typeHint: String
) {
    public abstract fun resolve(
        from: Copyable?,
        field: String
    ): ResolvedValue?
}
