/*
 * Handles a widget data loading error by logging a fixed warning; nothing is emitted downstream.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Group
import unnamed.GroupMedia
import unnamed.LogLevel
import unnamed.Logger

private suspend fun FlowCollector<Pair<Group, List<GroupMedia>>?>.onGeneralFlowError(throwable: Throwable) {
    Logger.log(LogLevel.WARN, "Widget data state loading error", null)
}
