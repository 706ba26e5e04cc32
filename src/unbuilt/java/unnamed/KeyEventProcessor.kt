/*
 * Turns one key event into typed text or a key binding, and returns whether the event was
 * consumed. A down event with a printable character becomes a one-character commit, which is
 * merged with any accent held in the shared dead-key combiner. Other events go to the processor's
 * bindings, which run against a snapshot of the buffer. A binding's changes reach onChange only
 * when the selection or composition moved.
 */
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent

private class KeyEventProcessor(private val p: InputProcessor) : (KeyEventHolder) -> Boolean {
    override fun invoke(holder: KeyEventHolder): Boolean {
        val keyEvent = holder.keyEvent
        // First try to use this event to type a character.
        val normalInput = if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
            val deadKeyCombiner = p.deadKeyCombiner
            val unicodeChar = keyEvent.unicodeChar
            // An accent key types nothing: codePoint is null, so normalInput stays null and the
            // event also reaches the binding path.
            val codePoint = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                // Remember the accent so it can be combined with the next character.
                deadKeyCombiner.deadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                null
            } else {
                val deadChar = deadKeyCombiner.deadChar
                if (deadChar != null) {
                    deadKeyCombiner.deadChar = null
                    // getDeadChar returns 0 when the pair has no combined form, and then the plain
                    // character is typed and the accent dropped.
                    KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                } else {
                    unicodeChar
                }
            }
            codePoint?.let { CommitTextCommand(StringBuilder().appendCodePoint(it).toString(), 1) }
        } else {
            null
        }
        val pendingState = p.pendingState
        val isEditable = p.acceptsCommands
        val isHandledByEditor = normalInput?.let {
            if (isEditable) {
                p.submit(listOf(it))
                pendingState.cached = null
            }
            // Ignore all key events if the editor isn't editable.
            isEditable
        } ?: run {
            val keyAction = keyEvent.getKeyAction()
            if (keyAction == KeyAction.KeyDown) {
                p.bindings.lookup(keyEvent)?.let { binding ->
                    // If the binding doesn't need to edit, allow it even if text is read-only.
                    if (binding.editsText && !isEditable) {
                        // This returns from the let, not from invoke, so control falls to the
                        // final return false and the event stays unhandled.
                        return@let
                    }
                    val handledFlag = ViewModelHolder()
                    // It starts as handled, and whatever the action leaves in it becomes the
                    // result.
                    handledFlag.handled = true
                    val action = BindingAction(
                        binding = binding,
                        inputProcessor = p,
                        holder = handledFlag
                    )
                    val snapshot = p.buffer.snapshot()
                    val caption = p.caption
                    val editorState = p.editorState
                    val context = EditContext(caption, editorState, snapshot, pendingState)
                    action.invoke(context)
                    // Only flush changes if they actually changed something.
                    if (!SelectionUtils.sameRange(context.selection, caption.selection) ||
                        context.composition != caption.composition) {
                        val selection = context.selection
                        val composition = context.composition
                        val updated = Caption.create(
                            value = context.options,
                            composition = composition,
                            selection = selection,
                            annotations = 4
                        )
                        p.onChange(updated)
                    }
                    // Set whenever a binding runs, whether or not anything was flushed.
                    p.history?.pendingChange = true
                    return handledFlag.handled
                }
            }
            return false
        }
        return isHandledByEditor
    }
}
