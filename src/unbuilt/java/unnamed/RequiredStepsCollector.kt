/*
 * For each emitted store, maps every preparation action to the boolean stored under a key made
 * from its name, false when no value is stored, and forwards that map.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RequiredStepsCollector(
    private val collector: FlowCollector<Map<PrepareAccount.PreparationAction, Boolean>>
) : FlowCollector<PreferenceStore> {

    override suspend fun emit(value: PreferenceStore) {
        val entries = PrepareAccount.PreparationAction.entries
        collector.emit(
            entries.associateWith {
                value.get(PreferenceKeys.booleanKey(it.name)) ?: false
            }
        )
    }
}
