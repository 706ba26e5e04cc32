/*
 * Runs one of three startup jobs, picked by a kind tag that each public constructor sets, with the
 * four dependencies kept as untyped fields and cast back in execute. Kind 0 installs analytics
 * backends and completes the ready signal, and kind 1 runs a refresh on the background dispatcher.
 * Any other kind watches the selected group, maps its members to names and pushes them to
 * home-screen widgets while logging widget status.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

/**
 * The four fields hold each constructor's arguments in order, and kind tells execute which types
 * to cast them back to.
 */
class WidgetStateWorker private constructor(
    val kind: Byte,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
) : Task2 {
    constructor(
        feedFlow: EventTracker,
        filterFlow: ConfigSource,
        advancedFilterFlow: ConfigSource,
        playlistsFlow: EventTracker
    ) : this(0, feedFlow, filterFlow, advancedFilterFlow, playlistsFlow)

    constructor(
        eventRepository: RoomConnector,
        dateContainer: RequestProcessor,
        clientConfig: AccountStore,
        eventConverter: GroupHomeScreenWidgetUpdater
    ) : this(2, eventRepository, dateContainer, clientConfig, eventConverter)

    constructor(
        eventRepository: RoomConnector,
        dateContainer: InboxController,
        clientConfig: FriendsWall,
        eventConverter: StickerStateHolder
    ) : this(1, eventRepository, dateContainer, clientConfig, eventConverter)

    override suspend fun execute() {
        when (this.kind) {
            0 -> {
                // Registers the analytics backends and signals that they are ready
                AnalyticsTracker.backends = listOf(
                    first as EventTracker,
                    second as ConfigSource,
                    third as ConfigSource,
                    fourth as EventTracker
                )
                // Completed only after backends is assigned, so anything awaiting ready finds the
                // list already set.
                AnalyticsTracker.ready.complete(null)
            }

            1 -> withContext(AppDispatchers.background) {
                (fourth as StickerStateHolder).refresh(
                    first as RoomConnector,
                    second as InboxController,
                    third as FriendsWall
                )
            }

            else -> {
                // Status is logged once before collecting and again for each names list.
                // flatMapLatest cancels the previous group's member and name flows whenever the
                // group id changes. debounce needs 2 seconds of quiet, so a burst of name lists
                // yields one widget update with the last list.
                collectWidgetStatus()
                (first as RoomConnector).flow
                    .filterNotNull()
                    .distinctUntilChanged()
                    .flatMapLatest { groupId -> fetchFlow(groupId) }
                    .flatMapLatest { members -> (third as AccountStore).observeNames(members) }
                    .map { names -> names.filterNotNull() }
                    .onEach { collectWidgetStatus() }
                    .debounce(2.seconds)
                    .collect { names ->
                        (fourth as GroupHomeScreenWidgetUpdater).updateWidgets(names)
                    }
            }
        }
    }

    /**
     * A LoadFailure becomes a single null that mapNotNull drops, so a failed fetch emits nothing
     * until the next group id arrives.
     */
    suspend fun fetchFlow(groupId: GroupId): Flow<List<GroupMember>> {
        val result = (second as RequestProcessor).fetch(ActionTarget(groupId))
        val groupFlow = when (result) {
            is LoadSuccess -> result.value
            is LoadFailure -> flowOf(null)
        }
        return groupFlow.mapNotNull { group -> group?.members }
    }

    suspend fun collectWidgetStatus() {
        val widgetUpdater = fourth as GroupHomeScreenWidgetUpdater
        // Holds two keys, widget count and pin support, sent together as one WidgetStatusEvent.
        val status = buildMap<String, Any> {
            put("widgets_count", widgetUpdater.countWidgets())
            put("is_pin_widget_supported", widgetUpdater.appWidgetManager.isRequestPinAppWidgetSupported)
        }
        AnalyticsTracker.logEvent(WidgetStatusEvent(status))
    }
}
