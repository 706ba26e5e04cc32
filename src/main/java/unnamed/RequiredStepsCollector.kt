/*
 * Turns each Preferences snapshot into one flag per PreparationAction and passes that map on to
 * the wrapped collector.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class RequiredStepsCollector(
    private val collector: FlowCollector<Map<PrepareAccount.PreparationAction, Boolean>>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val entries = PrepareAccount.PreparationAction.entries
        collector.emit(
            entries.associateWith {
                // Each key is the action's name, and a missing key reads as false, so empty
                // preferences give a map with every action false.
                value[booleanPreferencesKey(it.name)] ?: false
            }
        )
    }
}
