/*
 * Wraps a flow of nullable strings and passes on only the values relevant to screen capture.
 */
package unnamed

internal class ScreenCaptureFilterFlow(
    @JvmField val source: ValueFlow<String?>,
    @JvmField val fileProvider: ContextActionsProvider
) : ValueFlow<String?> {
    override suspend fun collect(collector: ValueCollector<String?>) {
        source.collect(ScreenCaptureFilterCollector(collector, fileProvider))
    }

    private class ScreenCaptureFilterCollector(
        private val collector: ValueCollector<String?>,
        private val fileProvider: ContextActionsProvider
    ) : ValueCollector<String?> {
        /**
         * Null always passes through. A non-null value passes if it contains the current file
         * name, "screen" or "record", ignoring case. Example: "Screen_01.png" passes. With no
         * file, "notes.txt" is dropped.
         */
        override suspend fun emit(value: String?) {
            if (value != null) {
                val file = fileProvider.lazyState.value
                // A missing file yields an empty name, which turns off the name match.
                val filePath = file?.name ?: ""
                if ((filePath.isEmpty() || !value.contains(filePath, ignoreCase = true)) && !value.contains("screen", ignoreCase = true) && !value.contains("record", ignoreCase = true)) {
                    return
                }
            }
            collector.emit(value)
        }
    }
}
