/*
 * Holds widget configuration state. Actions emitted into a shared flow are folded by
 * ActionReducer2 with WidgetStateReduction, starting from source, and exposed as a StateFlow in
 * scope. From init, inbox state changes are mapped and fed into the same action stream as
 * dispatchAction calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GroupHomeScreenWidgetViewModel(
    val scope: CoroutineScope,
    source: SourceSettings,
    inbox: InboxController,
    val repository: GroupHomeScreenWidgetUpdater,
) {
    val actions = MutableSharedFlow<GroupHomeScreenWidgetConfigurationAction>()

    val state = ActionReducer2(
        source,
        actions,
        WidgetStateReduction(this, null, 0),
        0,
    ).stateIn(
        scope,
        SharingConfig.started,
        source,
    )

    init {
        scope.launchCollect(OnEachFlow(MappedFlow(inbox.state, 19), this::sendActionInternal, 2))
    }

    private suspend fun sendActionInternal(action: GroupHomeScreenWidgetConfigurationAction) {
        actions.emit(action)
    }

    /**
     * Records a widget-added event tagged GENERAL when no group is given and GROUP otherwise. It
     * then records a property event with the widget count from the repository.
     */
    suspend fun trackWidgetCount(group: GroupId?) {
        val source = if (group == null) WidgetSource.GENERAL else WidgetSource.GROUP
        Analytics.track(WidgetAddedEvent("home_screen", source))
        val count = repository.countWidgets()
        Analytics.track(PropertiesEvent(mapOf("widgets_count" to count)))
    }

    fun dispatchAction(action: GroupHomeScreenWidgetConfigurationAction) {
        scope.launch {
            sendActionInternal(action)
        }
    }
}
