/*
 * Builds a callback that dispatches a SelectionRequest with the index and ignores the string.
 */
package unnamed

@Suppress("FunctionName")
internal fun ItemSelectionAction(items: List<Map<String, Any?>>): (String, Int?) -> Unit = { _, index ->
    RequestHandlers.dispatch(
        SelectionRequest(index, items)
    )
}
