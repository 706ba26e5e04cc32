package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The group observer's flows. AppComponent.provideGroupFlows fills every property after
 * construction: the DAO and the per-table observers first, then the three shared flows (groups,
 * participants with their users, recaps with their items), all started in one scope per instance.
 */
class GroupFlows {
    lateinit var groupDao: GroupDao
    lateinit var participantsCombiner: DaoCombiner
    lateinit var infoObserver: GroupInfoObserver
    lateinit var mediaCombiner: DaoCombiner
    lateinit var recapStories: RecapStoryObserver
    lateinit var groups: SharedFlow<*>
    lateinit var participants: SharedFlow<*>
    lateinit var recaps: SharedFlow<*>

    /** What the media picker's presenter asks the observer for: one group, by its id. */
    sealed class Request {
        data class ById(val id: GroupId) : Request()
    }
}
