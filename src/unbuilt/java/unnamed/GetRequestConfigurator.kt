/*
 * Sets a request's method to GET, then applies an AccountGetRequestBlock built from the stored
 * service.
 */
package unnamed

/**
 * Configures a `GET` request for [AccountManagementServiceImpl].
 */
class GetRequestConfigurator(
    @JvmField val config: AccountManagementServiceImpl
) : (RequestBuilder) -> Unit {

    override fun invoke(http: RequestBuilder) {
        http.method = RequestMethodHelper.methodOf(RequestMethod, "GET", http, "<set-?>")
        http.configure(AccountGetRequestBlock(config))
    }
}
