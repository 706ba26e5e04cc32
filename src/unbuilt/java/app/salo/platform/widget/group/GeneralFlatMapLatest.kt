/*
 * Unpacks each incoming value as a group and its account information, then feeds the provider's
 * observed group-info flow into the collector.
 */
package app.salo.platform.widget.group

import unnamed.FlowCollector5
import unnamed.Group
import unnamed.LaunchCoroutine

class GeneralFlatMapLatest(
    private val provider: HomeScreenWidgetDataProvider,
) {
    suspend operator fun invoke(collector: FlowCollector5<Any?>, value: Any?) {
        // Only the Pair type is checked at runtime here; its element types are erased and are not
        // verified by this cast.
        val data = value as Pair<Group, List<AccountAdditionalInformation>>
        LaunchCoroutine.emitAll(collector, provider.observeAdditionalGroupInfo(data.first, data.second))
    }
}
