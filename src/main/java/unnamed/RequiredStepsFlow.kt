/*
 * Presents a Preferences flow as a flow of per-action flags by wrapping each downstream collector.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequiredStepsFlow(
    private val upstream: Flow<Preferences>
) : Flow<Map<PrepareAccount.PreparationAction, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Map<PrepareAccount.PreparationAction, Boolean>>) {
        // Every collect starts its own upstream collection.
        upstream.collect(RequiredStepsCollector(collector))
    }
}
