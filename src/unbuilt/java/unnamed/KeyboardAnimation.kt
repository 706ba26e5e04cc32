/*
 * Serializable record of a keyboard animation. Height and duration are required, while the other
 * fields default to null and may be left out.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KeyboardAnimation(
    val height: Double,
    val durationMs: Double,
    val curve: Int? = null,
    val beginFrame: KeyboardFrame? = null,
    val endFrame: KeyboardFrame? = null,
    val local: Boolean? = null,
) {
    override fun toString(): String =
        "Keyboard(height=$height, durationMs=$durationMs, curve=$curve, beginFrame=$beginFrame, endFrame=$endFrame, local=$local)"
}
