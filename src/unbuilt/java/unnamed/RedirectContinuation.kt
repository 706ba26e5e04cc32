/*
 * Executes the request once. If method checking is on and the method is outside the allowed set,
 * the call is returned unchanged; otherwise it goes to the redirect handler.
 */
package unnamed

internal suspend fun RedirectContinuation(
    receiver: HttpRedirectPlugin,
    client: HttpClientHandle,
    sender: RequestSender,
    request: RequestBuilder,
): Any? {
    val call = sender.execute(request)
    if (receiver.checkHttpMethod && call.request.method !in HttpRedirectSupport.allowedMethods) return call
    return HttpRedirectPlugin.Handler.handleCall(
        sender,
        request,
        call,
        receiver.allowHttpsDowngrade,
        client
    )
}
