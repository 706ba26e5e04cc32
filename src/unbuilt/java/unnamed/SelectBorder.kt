package unnamed

/**
 * Border transform holding an optional color; color may be null.
 */
data class SelectBorder(
    public val color: g33?,
) : TransformBase()
