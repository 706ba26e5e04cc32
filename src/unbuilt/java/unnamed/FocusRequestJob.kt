package unnamed

/**
 * Waits via DelayUtil.delay(300), then calls focusRequester.a() only if shouldRequestFocus() is
 * true, discarding any exception thrown.
 */
private class FocusRequestJob(
    private val shouldRequestFocus: () -> Boolean,
    private val focusRequester: androidx.compose.ui.focus.g
) {
    suspend fun run() {
        DelayUtil.delay(300)
        if (shouldRequestFocus()) {
            runCatching {
                focusRequester.a()
            }
        }
    }
}
