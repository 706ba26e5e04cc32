/*
 * Does nothing unless autoStart is set. Then variant 2 calls this.f(0) and any other variant calls
 * wn9.l(this, 0).
 */
package unnamed

internal suspend fun wn9.stateCollectContinuation(autoStart: Boolean, variant: Byte) {
    if (autoStart) {
        when (variant.toInt()) {
            2 -> this.f(0)
            else -> wn9.l(this, 0)
        }
    }
}
