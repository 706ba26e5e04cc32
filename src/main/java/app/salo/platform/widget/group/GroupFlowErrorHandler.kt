/*
 * Reports a failure in loading widget data by logging one fixed warning message.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LogLevel
import unnamed.Logger

private suspend fun groupFlowErrorHandler(
    collector: FlowCollector<Any?>,
    e: Throwable
) {
    Logger.log(LogLevel.WARN, "Widget data state loading error", null)
}
