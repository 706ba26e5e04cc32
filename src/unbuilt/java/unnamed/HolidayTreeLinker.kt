/*
 * Keeps a link state built by folding queued ApiCommand values through ActionReducer, shared in
 * the given scope from EMPTY, and reacts to changes of the active group. Sending builds a fresh
 * address and tags the link text with holiday_tree metadata before passing it to the throttled
 * api.
 */
package unnamed

/**
 * Sends holiday tree links through [api] and exposes the resulting state and one-shot events.
 */
internal class HolidayTreeLinker(
    val scope: CoroutineContextProvider,
    activeGroupProvider: GroupPickerProvider,
    val api: ThrottledEventForwarder
) {
    /**
     * Declared before state because Kotlin runs initializers in order, and state's SwitchingFlow
     * reads this field.
     */
    val requests: EventSink<ApiCommand> = ChannelFactory.create<ApiCommand>(0, 7, null)

    val state: StateHolder<TreeLinkState> =
        FlowUtils.stateInScope(
            SwitchingFlow(TreeLinkState.EMPTY, requests, ActionReducer(this, null, 8), 0),
            scope,
            SharingStartPolicy,
            TreeLinkState.EMPTY
        )

    val events: EventSink<LinkEvent> = ChannelFactory.create<LinkEvent>(0, 7, null)

    /** One-shot outcomes. */
    val eventFlow: ChannelFlowWrapper<LinkEvent> =
        FlowUtils.wrapSharedFlow(events)

    init {
        // The init block runs after all property initializers, so state and events already exist
        // when group collection starts.
        val groups = observe(GroupReader(activeGroupProvider.activeGroup, 1))
        val onGroup = GroupChangeHandler(this, null, 3)
        launchCollect(scope, OnEachFlow(groups, onGroup, 2))
    }

    /** Sends [link] to [target]; a failure is logged and still returned. */
    suspend fun sendHolidayTreeLink(target: ChatTarget, link: String): SendOutcome {
        // A new id is generated per call, so sending the same link twice yields two distinct
        // addresses.
        val address = MessageAddress(EntityId.generate(), target.id)
        val message = OutgoingMessage(address, LinkText(link), null)
        val metadata = mapOf("source" to "holiday_tree")
        val result = api.send(SendRequest(target, message, metadata))
        // Only failures are logged; the result is returned unchanged in every case.
        if (result is SendFailure) {
            AppLogger.log(LogLevel.WARN, "Holiday tree link not sent", result.error)
        }
        return result
    }
}
