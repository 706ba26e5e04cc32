package unnamed

/**
 * Data holder for an arc's characteristics.
 *
 * @property radius The radius of the arc.
 * @property arcStartAngle The start angle of the arc.
 * @property arcSweepAngle The sweep angle of the arc.
 */
internal data class Arc(
    val radius: Float,
    val arcStartAngle: Float,
    val arcSweepAngle: Float,
)
