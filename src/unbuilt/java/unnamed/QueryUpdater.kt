package unnamed

/**
 * Updates the state in [stateFlow] to match the latest query string,
 * but only if its text differs from the new value.
 */
public class QueryUpdater(
    private val query: String,
    private val stateFlow: MutableState<SelectionState>,
    private val variant: Byte,
) {
    /**
     * Applies the query update if the existing text is different.
     * Places a collapsed selection at the end of the query string.
     */
    public suspend operator fun invoke() {
        val queryLength = query.length
        val selectionState = stateFlow.value
        // Only the text is compared; when it already matches, the current selection is kept even
        // if it is not at the end.
        if (selectionState.content.text != query) {
            // For "abc" the selection becomes the collapsed range 3..3.
            stateFlow.value = SelectionState(
                query,
                rangeOf(
                    queryLength,
                    queryLength,
                ),
            )
        }
    }
}
