package unnamed

class AnimatedContentTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // Damping ratio 0.75, stiffness 200, and a one-pixel visibility threshold on each axis.
        val spec = SpringSpec(0.75f, 200f, IntOffset(1, 1))
        // Slide one way when the value grows and the other way when it shrinks
        return if (scope.targetState > scope.initialState) {
            // Only the enter slide uses this spring; the exit slide keeps slideOut's default spec.
            ContentTransform(slideIn(SlideOffset(), spec), slideOut(IncreasingExitOffset()))
        } else {
            ContentTransform(slideIn(DecreasingEnterOffset(), spec), slideOut(SlideOffset()))
        }
    }
}
