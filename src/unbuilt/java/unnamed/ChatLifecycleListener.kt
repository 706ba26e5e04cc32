/*
 * Declares a sealed callback contract, so every implementation must live in this module and
 * package. The attach, detach, reset, text-change and selection-change hooks are abstract, while
 * the prepare and gesture-end hooks default to doing nothing.
 */
package unnamed

internal sealed interface ChatLifecycleListener {
    fun onAttach()
    fun onDetach()

    fun onPrepare(
        text: Caption,
        samplingOffset: OffsetTranslator,
        textLayout: TextLayoutSnapshot,
        engine: (TransformMatrix) -> Unit,
        toolbarRect: FloatRect,
        controlsRect: FloatRect,
    ) {
    }

    fun onGestureEnd(scrubbarRect: FloatRect) {
    }

    fun onReset()
    fun onTextChanged(
        text: Caption,
        imeAction: ImeOptions,
        imeTarget: (List<EditCommand>) -> Unit,
        onPrepare: (ImeAction) -> Unit,
    )

    /**
     * Only the first argument may be null, so implementations must handle that case.
     */
    fun onSelectionChanged(
        text: Caption?,
        offset: Caption,
    )
}
