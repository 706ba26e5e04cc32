package unnamed

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls [onHidden] for every sheet value it receives.
 */
internal class HiddenSheetCallback<T>(
    private val onHidden: () -> Unit
) : FlowCollector<T> {
    /**
     * Every emission calls onHidden, so the upstream flow must already pass only Hidden values.
     */
    override suspend fun emit(value: T) {
        val sheetValue = value as SheetValue
        onHidden()
    }
}
