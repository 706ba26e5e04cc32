package unnamed

/**
 * Moved from FlowTransformer kind 28: emits whether matching is allowed for the account.
 */
class MatchingAllowedCollector(
    val downstream: FlowCollector5<Any?>
) : FlowCollector5<Any?> {
    override suspend fun emit(value: Any?) {
        emitAllowedFlag(value)
    }

    /**
     * Emits true only when matching is enabled on the account, the state is a ChangedStateEvent,
     * and neither matchingEnabled nor newVersionReview is set. If either flag is set, it emits
     * false.
     */
    private suspend fun MatchingAllowedCollector.emitAllowedFlag(value: Any?) {
        (value as Pair<Account2, Any>)
            .let {
                (it.first.isMatchingEnabled == true) &&
                        (it.second is ChangedStateEvent) &&
                        !((it.second as ChangedStateEvent)
                            .flags
                            .let { flag -> flag.matchingEnabled || flag.newVersionReview })
            }
            .let { downstream.emit(it) }
    }
}
