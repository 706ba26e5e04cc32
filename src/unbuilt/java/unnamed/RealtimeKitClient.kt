package unnamed

/**
 * Moved from TaggedHolder3 kind 17: the RealtimeKit client that CallSessionState holds as its
 * session. first is the SocketService over the provider, second the client's logging scope.
 */
class RealtimeKitClient {

    var first: Any? = null
    var second: Any? = null

    constructor(providerFn: ProviderFn) {
        first = SocketService(providerFn)
        second = LoggingScope.of(Loggers.forTag("RealtimeKitClient"))
    }

    fun prefetchState(): ParticipantState {
        return (first as SocketService).session().participantState
    }
}
