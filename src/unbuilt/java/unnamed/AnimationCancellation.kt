/*
 * Cancellation exception that carries a generation number and a float animation snapshot.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class AnimationCancellation(
    val generation: Int,
    val animationState: AnimationSnapshot<Float, FloatVector>,
) : CancellationException()
