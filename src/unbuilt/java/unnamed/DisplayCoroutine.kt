/*
 * Holds two suspend helpers: one hands a display, a float and a wrapped composable block to
 * DisplayPresenter.present, and the other runs a decay animation for a float and returns a float
 * from it.
 */
package unnamed

import android.view.Display
import java.util.concurrent.CancellationException
import kotlin.math.abs

class DisplayCoroutine {
    suspend fun Display.animateDisplay(
        widget: Float,
        content: WidgetActivity,
        dependency: Dimensions,
        dimensions: ComposableBlock,
    ): Any? =
        DisplayPresenter.present(
            content,
            dependency,
            widget,
            this,
            ComposableBlock(
                -791898588,
                true,
            ) { currentComposer, _ ->
                dimensions(currentComposer, 0)
            },
        )

    suspend fun fadeFloat(
        widget: Float,
        content: FlingState,
        dependency: ScrollTarget,
    ): Float {
        // Magnitudes up to 1 skip the animation and come back unchanged, so 0.5 or -1 return as
        // given, while 2.5 runs it.
        if (!(abs(widget) > 1f)) return widget
        // Starts as the input, is shared with DecayStepHandler, and is what gets returned.
        val final = FloatValue()
        final.value = widget
        val start = FloatValue()
        val spring = AnimationStates.create(0f, widget, 28)
        try {
            DecayAnimations.animate(
                spring,
                content.decaySpec,
                false,
                DecayStepHandler(start, dependency, final, content),
            )
        } catch (e: CancellationException) {
            // Cancellation is not rethrown. The result becomes the animation state's velocity at that
            // moment.
            final.value = spring.velocity
        }
        return final.value
    }
}
