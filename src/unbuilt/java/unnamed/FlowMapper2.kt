package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Maps upstream values for [downstream]; [type] selects the mapping. */
class FlowMapper2(
    private val downstream: FlowCollector<Any?>,
    private val mapper: HiddenCradleRegistration,
    private val type: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type.toInt()) {
            0 -> {
                // Local flag keys followed by the backend's entries.
                val keys = FlagSource.all().map { it.key }
                // The incoming value is ignored; duplicate keys are kept.
                downstream.emit(keys + mapper.remoteConfig.collectBackendEntries())
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val specs = value as List<ActionSpec>
                // If two specs share a key, the later one wins.
                downstream.emit(specs.associate { it.key to mapper.remoteConfig.valueOf(it).toString() })
            }
        }
    }
}
