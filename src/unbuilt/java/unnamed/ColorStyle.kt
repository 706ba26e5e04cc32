/*
 * Wraps a single specified Color as a foreground style that has no brush and takes its alpha from
 * that color.
 */
package unnamed

private data class ColorStyle(val value: Color) : TextForegroundStyle {
    init {
        // An unspecified color fails construction.
        require(value != Color.Unspecified) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val color: Color get() = value

    override val brush: Brush? get() = null

    override val alpha: Float get() = value.alpha
}
