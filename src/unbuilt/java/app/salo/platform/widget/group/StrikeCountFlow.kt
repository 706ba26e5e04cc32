/*
 * Maps each number from a source flow to a strike value, choosing the strike by the provider's
 * widget state. That state is read again for every element, so a state change between emissions
 * switches the branch used.
 */
package app.salo.platform.widget.group

import unnamed.BaseFlow
import unnamed.FlowCollector5
import unnamed.Group

class StrikeCountFlow(
    private val source: BaseFlow,
    private val provider: HomeScreenWidgetDataProvider,
    private val group: Group,
    private val accountId: String,
) : BaseFlow {

    override suspend fun collect(collector: FlowCollector5<Any?>) {
        source.collect(
            object : FlowCollector5<Any?> {
                override suspend fun emit(value: Any?) {
                    // toInt truncates: 2.9 becomes 2, and a Long outside the Int range keeps only
                    // its low 32 bits.
                    val count = (value as Number).toInt()
                    // The strike source depends on the current widget state; no state falls back to the group strike.
                    collector.emit(when (provider.widgetState) {
                        is GroupHomeScreenWidgetState.General -> {
                            // This is the only branch that uses the incoming count; it passes the
                            // count together with the group and account.
                            HomeScreenWidgetDataProvider.getGeneralStrike(count, group, provider, this@StrikeCountFlow.accountId)
                        }

                        is GroupHomeScreenWidgetState.Daily -> {
                            // The count is ignored here; the result depends only on the provider
                            // and account.
                            HomeScreenWidgetDataProvider.getPersonalStrike(provider, this@StrikeCountFlow.accountId)
                        }

                        else -> {
                            HomeScreenWidgetDataProvider.getGroupStrike(group, provider)
                        }
                    })
                }
            }
        )
    }
}
