package unnamed

/**
 * Receives a point together with its timestamp.
 */
fun interface PointListener {
    /**
     * Since this is a fun interface, it can be implemented with a lambda.
     */
    fun onPoint(x: Float, y: Float, timestampMs: Long)
}
