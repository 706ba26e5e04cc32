package unnamed

import kotlin.time.Duration.Companion.milliseconds

/**
 * Group list state holder. Groups that are wanted but not yet present are
 * split into new chunks of up to 15, their rows are loaded, and fetches that
 * ask for a retry are repeated after a short delay.
 */
class ListStore(
    val groupSyncer: GroupDataSyncer,
    val groupProxy: ConceptGroupProxy,
    val deletionCoordinator: GdprDeletionCoordinator,
    stateSource: StateHandleSource,
    taskHandler: AppSyncTaskHandler,
    val tokenRepository: TokenRepository,
    val preferences: SyncPreferences,
) : StatefulFlowSource(stateSource, taskHandler) {
    val scope: CoroutineScope2 = ScopeFactory.create(CoroutineContextHolder.shared.workContext)
    val events: UuidFactoryChannel = ChannelFactory.create(0, 7, null)
    val state: FlowBuilder

    init {
        val initial = AtomicState(null, emptyList(), emptyMap(), false, StateDefaults.shared.initialMarker())
        val reducer = StateReducer(this, null, 5)
        state = FlowSharing.share(ChannelHolder(initial, events, reducer, 0), scope, SharingMode.always, initial)
        CoroutineLauncher.launch(scope, null, null, SuspendWorker(this, null, 8), 3)
    }

    /** Emits [command] to the command stream. */
    suspend fun send(command: ListCommand) {
        events.emit(command)
    }

    /**
     * Keeps only known members in the existing groups, puts the wanted but
     * missing members into new groups of up to 15 and starts loading them.
     */
    fun reconcile(current: AtomicState, requested: Set<ActionTarget>?): AtomicState {
        val items = current.items
        val isReady = current.isReady
        val groups = current.groups
        // A null items list counts as empty here.
        val known = ((items ?: emptyList()) + current.extraItems).toSet()
        // Without a request, all known members are wanted, or none while items is still null.
        val wanted = requested ?: if (current.items == null) emptySet() else known
        // Members that are grouped but no longer known drop out of their groups below.
        val present = groups.values.flatten().toSet().intersect(known)
        // Nothing missing becomes null so it takes the else branch.
        val missing = (wanted - present).ifEmpty { null }
        // E.g. 32 missing members become groups of 15, 15 and 2, each under a fresh id.
        val newGroups = missing?.chunked(15)?.associateBy {
            IdGenerator.generate()
        }
        return if (!newGroups.isNullOrEmpty()) {
            val kept = groups.mapValues { (_, value) -> value.filter { it in present } }
            // Groups left with no known members are removed.
            val nonEmpty = kept.filter { (_, value) -> value.isNotEmpty() }
            val merged = nonEmpty + newGroups
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                ReactionDeleteTask(this, newGroups, null, 23),
                3
            )
            // Once ready, isReady never returns to false.
            current.copy(groups = merged, isReady = isReady || merged.isEmpty())
        } else {
            // Existing groups are kept unpruned when nothing is missing.
            current.copy(isReady = isReady || groups.isEmpty())
        }
    }

    /**
     * Fetches all [requests] in parallel, cleans up the missing ones and
     * retries those that ask for it after 500 ms.
     */
    suspend fun fetchGroups(taskScope: TaskScope, requests: Iterable<GroupRequest>) {
        val deferred = requests.map { request ->
            CoroutineLauncher.async(taskScope, null, null, ReactionDeleteTask(request, this, null, 24), 3)
        }
        // If a request appears twice, toMap keeps its last result.
        val results = DeferredHelper.awaitAll(deferred).toMap()
        val missing = results
            .filter { (_, value) -> value is OutcomeMissing }
            .map { (key, _) -> key.members }
        if (missing.isNotEmpty()) {
            // Launched in the store scope, so cleanup is not awaited by this call.
            CoroutineLauncher.launch(scope, null, null, GroupCleanupTask(this, missing, null, 14), 3)
        }
        val retry = results.filter { (_, value) -> value is OutcomeRetry }
        if (retry.isEmpty()) return
        // Retries repeat with no cap, 500 ms apart, until no result asks for one.
        DelayHelper.delay(500.milliseconds)
        fetchGroups(taskScope, retry.keys)
    }

    /** Looks up the stored rows of each group's members and fetches the groups. */
    suspend fun loadGroups(taskScope: TaskScope, groups: LinkedHashMap<GroupId, List<ActionTarget>>) {
        val requests = ArrayList<GroupRequest>(groups.size)
        for ((groupId, targets) in groups) {
            val ids = targets.map { it.id.toString() }
            val builder = StringBuilder()
            builder.append("SELECT * FROM groups WHERE id IN (")
            // One placeholder per id, so the ids bind in order.
            SqlPlaceholders.append(builder, ids.size)
            val query = builder.append(")").toString()
            val rows: List<GroupRow> = DatabaseQueries.perform(
                tokenRepository.database,
                true,
                false,
                QueryTask(5, null, ids, tokenRepository, query)
            )
            val timestamps = rows.associate { ActionTarget(it.id) to it.timestamp }
            // Members with no stored row are sent with timestamp -1.
            requests.add(GroupRequest(groupId, targets.map { MemberRequest(it.id, timestamps[it] ?: -1L) }))
        }
        fetchGroups(taskScope, requests)
    }
}
