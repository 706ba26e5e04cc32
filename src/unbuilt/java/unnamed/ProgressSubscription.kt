/*
 * On dispose, reads the current text, hint and alpha and records one ProgressEvent. The event
 * carries a font size derived from alpha, plus flags for whether the text changed, and whether the
 * hint or alpha changed, from their initial values.
 */
package unnamed

class ProgressSubscription(
    val config: ProgressConfig,
    val initialText: String,
    val initialHint: String,
    val initialAlpha: Float,
    val textState: MutableValueState<String>,
    val hintState: MutableValueState<String>,
    val alphaState: MutableValueState<Float>,
) : Disposable {

    override fun dispose() {
        val text = textState.value
        val hint = hintState.value
        val alpha = alphaState.value
        // Maps an alpha of 0.2..1 onto a font size of 12..40.
        val level = MathUtils.clamp((alpha - 0.2f) / 0.8f, 0f, 1f)
        // For example, alpha 0.6 gives level 0.5 and size 26; alpha at or below 0.2 gives 12, and
        // at or above 1 gives 40.
        val fontSize = 12f + level * 28f
        val titleChanged = textState.value != initialText
        val hintOrAlphaChanged =
            hintState.value != initialHint || alphaState.value != initialAlpha
        Analytics.record(
            ProgressEvent(
                config,
                text,
                hint,
                fontSize,
                titleChanged,
                hintOrAlphaChanged,
            ),
        )
    }
}
