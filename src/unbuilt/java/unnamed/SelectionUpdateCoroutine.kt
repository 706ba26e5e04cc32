/*
 * Holds two suspend extensions for selection. The first takes a dispatcher from the source, stores
 * it on the receiver, then observes events through an update handler and an end handler. The
 * second asks for a suggested range for a text and writes it into the field state only when that
 * field still matches.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun Meter.runSourceSelection(
    source: SelectionSource,
    target: ScrollDampingSpec,
    timeMillis: Long,
    callback: SelectionCallback,
    receiver: GestureScope,
) {
    val callbackDispatcher = source.dispatcherFor(target, timeMillis)
    dispatcher = callbackDispatcher
    val selectionFlow = SelectionUpdateHandler(source, this, callback, receiver)
    val dispatchingLambda = SelectionEndHandler(source, this, target, 13)
    observe(selectionFlow, dispatchingLambda)
}

internal suspend fun TimeUnit2.runTextSelection(
    groupId: String,
    timeMillis: Long,
    mapper: IndexMapper,
    selection: PackedTextRange?,
    source: FieldSelectionState,
) {
    // No suggestion is requested for an empty text or when the range at timeMillis is collapsed.
    val suggested: PackedTextRange? = if (groupId.isNotEmpty() && !PackedTextRange.isCollapsed(timeMillis)) {
        withContext(dispatcher) { withSession { suggestRange(groupId, timeMillis) } }
    } else {
        null
    }
    if (suggested != null) {
        val packed = suggested.packed
        // Map both packed ends (high and low 32 bits) through the index mapper
        val resolved = PathUtils.resolve(
            mapper.forwardIndex((packed shr 32).toInt()),
            mapper.forwardIndex((packed and 0xffffffffL).toInt()),
        )
        // The range is written only if it differs from the current selection, and only while the
        // field still shows groupId and uses the same mapper instance. A change made while the
        // request was suspended therefore drops the result.
        if (!PackedTextRange.matches(resolved, selection) &&
            source.value.annotated.text == groupId &&
            mapper === source.indexMapper
        ) {
            source.onValueChange(FieldSelectionState.copyWith(source.value.annotated, resolved))
            source.previousSelection = PackedTextRange(resolved)
        }
    }
}
