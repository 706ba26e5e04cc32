/*
 * Shows one native screen at a time by keeping it in a Compose state slot, and suspends the caller
 * while a screen-specific function waits on that screen's continuation. showScreen checks the
 * preconditions, fills the slot, runs the waiting function and empties the slot afterwards.
 * showAvatarEditor and awaitScreenResult wrap it for two screen types and turn their raw results
 * into typed outcomes. closeScreen picks an outcome for whichever screen is currently in the slot.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.e

// Holds the native screen currently shown and settles its pending result when it is closed.
class NativeScreenController(
    private val host: th9,
) {
    /**
     * A non-null value means a screen is open, and showScreen then refuses to open another.
     */
    val screenState: MutableState<DialogContent?> = e.i(null)
    var callback: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
    /**
     * Must be true before showScreen is called, otherwise showScreen throws.
     */
    var canShow: Boolean = false
    var isClosing: Boolean = false

    @Throws(NativeScreenException::class)
    suspend fun showAvatarEditor() {
        val result = showScreen(
            AvatarEditorScreen(),
            { (it as AvatarEditorScreen).continuation.await() }
        ) as Boolean
        // A false result becomes a USER error, so this returns normally only when the result is
        // true.
        if (!result) {
            throw NativeScreenException(ErrorCode.USER, "The avatar editor was closed.", null)
        }
    }


    /**
     * Returns the value inside the IdWrapper that the CloseScreen continuation yields; any other
     * result type fails the cast.
     */
    suspend fun awaitScreenResult() = (showScreen(
        CloseScreen(),
        { (it as CloseScreen).continuation.await() }
    ) as IdWrapper).value

    /**
     * Does nothing when no screen is open. The avatar editor gets false, ErrorContent gets null,
     * and the other two known types get a USER NativeScreenException. Any other type goes to
     * CodecUtilsHandler.throwUnsupported.
     */
    fun closeScreen() {
        val screen = screenState.value ?: return
        when (screen) {
            is ContentState -> (screen.continuation as a73).a0(
                NativeScreenException(ErrorCode.USER, "The screen was closed.", null)
            )

            is AvatarEditorScreen -> (screen.continuation as a73).N(false)
            is CloseScreen -> (screen.continuation as a73).a0(
                NativeScreenException(ErrorCode.USER, "The screen was closed.", null)
            )

            is ErrorContent -> (screen.continuation as a73).N(null)
            else -> CodecUtilsHandler.throwUnsupported()
        }
    }

    suspend fun showScreen(
        screen: DialogContent,
        function: suspend (DialogContent) -> Any?
    ): Any? {
        if (!canShow)
            throw ScreenErrors.create("No screen to show the native one on.")
        if (screenState.value != null)
            throw NativeScreenException(ErrorCode.SCREEN_OPEN, "A native screen is already open.", null)
        screenState.value = screen
        // The finally block runs on return, on an exception or on cancellation, so the slot does
        // not stay occupied.
        try {
            return function(screen)
        } finally {
            // The identity check only clears the slot if it still holds this screen, so a
            // different screen placed there in the meantime is left alone.
            if (screenState.value === screen) {
                screenState.value = null
            }
        }
    }
}
