/*
 * Sets a request's method to POST, then applies a GroupPostRequestBlock built from the stored
 * service.
 */
package unnamed

/**
 * Configures a `POST` request for [GroupServiceImpl].
 */
class PostRequestConfigurator2(
    @JvmField val config: GroupServiceImpl
) : (RequestBuilder) -> Unit {

    override fun invoke(http: RequestBuilder) {
        http.method = RequestMethodHelper.methodOf(RequestMethod, "POST", http, "<set-?>")
        http.configure(GroupPostRequestBlock(config))
    }
}
