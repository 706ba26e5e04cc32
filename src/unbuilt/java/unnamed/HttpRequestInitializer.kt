package unnamed

/**
 * Builder callback that sets the GET cache policy first, then applies the search URL setup.
 */
class HttpRequestInitializer(
    val host: SearchServiceImpl,
    val path: String
) : (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        builder.cachePolicy = RequestFactory3.resolveMethod(HttpMethods.GET, "GET", builder, "<set-?>")
        builder.configure(
            SearchUsersUrlBuilder(
                host, path, builder
            )
        )
    }
}
