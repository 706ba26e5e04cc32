/*
 * Supplies the default insets: a FixedInsets with all four values zero.
 */
package unnamed

internal object ContentInsetsDefault : () -> FixedInsets {
    override fun invoke() = FixedInsets(
        0, 0, 0, 0
    )
}
