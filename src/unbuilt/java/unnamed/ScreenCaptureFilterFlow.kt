/*
 * Wraps a flow of nullable strings and forwards only the values that look related to a screen
 * capture.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenCaptureFilterFlow(
    @JvmField val source: Flow<String?>,
    @JvmField val fileProvider: AppContainer
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ScreenCaptureFilterCollector(collector, fileProvider))
    }

    private class ScreenCaptureFilterCollector(
        private val collector: FlowCollector<String?>,
        private val fileProvider: AppContainer
    ) : FlowCollector<String?> {
        /**
         * Null values always pass through. A non-null value passes if it contains the stored
         * file's name, "screen" or "record", ignoring case. For example, "Screen_01.png" passes,
         * while "photo.jpg" is dropped unless it contains the file name.
         */
        override suspend fun emit(value: String?) {
            if (value != null) {
                // The stored file is read again on every emission, so a later change to lazyStore
                // affects later values.
                val file = fileProvider.lazyStore.value as File?
                val filePath = file?.name ?: ""
                if (!value.contains(filePath, ignoreCase = true) && !value.contains("screen", ignoreCase = true) && !value.contains("record", ignoreCase = true)) {
                    return
                }
            }
            collector.emit(value)
        }
    }
}
