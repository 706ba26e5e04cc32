/*
 * Combines optional fade, slide, size-change and scale specs with a hold flag and a map of extra
 * effects; all of them default to absent or empty.
 */
package unnamed

data class TransitionData(
    val fade: FadeSpec? = null,
    val slide: SlideSpec? = null,
    val changeSize: ChangeSizeSpec? = null,
    val scale: ScaleSpec? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, EffectElement<*>> = emptyMap(),
)
