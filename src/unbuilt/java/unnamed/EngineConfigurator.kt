/*
 * Configures an mx1 engine: passes a new NetworkTimeoutConfigurer to b, then passes the
 * token-refresh, client and call interceptors to a, in that order.
 */
package unnamed

class EngineConfigurator(
    val tokenRefreshInterceptor: TokenRefreshInterceptor,
    val clientInterceptor: ClientInterceptor,
    val callInterceptor: CallInterceptor,
) : (mx1) -> Unit {
    override fun invoke(
        engine: mx1
    ) {
        engine.apply {
            b(NetworkTimeoutConfigurer())
            a(tokenRefreshInterceptor)
            a(clientInterceptor)
            a(callInterceptor)
        }
    }
}
