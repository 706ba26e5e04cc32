package unnamed

/**
 * Call on [client] that carries [content] and wraps the request and response of [originCall].
 */
class ForwardedCall(
    client: CallClient,
    content: CallContent,
    originCall: ClientCall,
) : ClientCall(client) {

    /**
     * request and response are set here so that both reference this call.
     */
    init {
        request = DelegatingContext(this, originCall.request)

        response = WrappedApplicationCall(this, content, originCall.response)
    }
}
