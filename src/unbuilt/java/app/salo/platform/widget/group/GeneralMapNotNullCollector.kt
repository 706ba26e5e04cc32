/*
 * Wraps a downstream collector: for each incoming widget state it runs the provider's getLastMedia
 * use case over a time range ending now. It forwards the media only when the call yields a
 * non-null value.
 */
package app.salo.platform.widget.group

import unnamed.Failure
import unnamed.FlowCollector5
import unnamed.MediaQuery
import unnamed.SdkDependentFactory
import unnamed.Success
import unnamed.TimeRange

class GeneralMapNotNullCollector(
    private val collector: FlowCollector5<Any?>,
    private val provider: HomeScreenWidgetDataProvider,
) : FlowCollector5<Any?> {
    override suspend fun emit(value: Any?) {
        val group = value as HomeScreenWidgetState

        val gen = SdkDependentFactory.FACTORY.now()

        // The range starts at epoch millisecond 0 and ends at the current instant, so no earlier
        // media is excluded by the lower bound.
        val result = provider.getLastMedia.execute(MediaQuery(TimeRange(0L, gen.toEpochMillis())))
        // Only successful, non-null results are passed on.
        val media = when (result) {
            is Success -> result.value
            is Failure -> null
        }
        if (media != null) {
            collector.emit(media)
        }
    }
}
