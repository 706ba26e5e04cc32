/*
 * Wraps a no-argument callback so that two wrappers are equal, and hash alike, exactly when their
 * callbacks are equal.
 */
package unnamed

public class CaptureComposableScope(
    @JvmField public val capture: () -> Unit,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? CaptureComposableScope
            ?: return false
        return capture == otherModifierElement.capture
    }

    public override fun hashCode(): Int = capture.hashCode()

    public override fun toString(): String =
        "CaptureComposableScope(capture=$capture)"
}
