/*
 * Points the first URL builder at the configured base URL followed by the auth refresh path. The
 * second builder is ignored.
 */
package unnamed

class AuthRefreshUrlBuilder(
    val handler: ResponseHandler,
) : Function2<UrlBuilder, UrlBuilder, Unit> {
    override fun invoke(
        urlBuilder: UrlBuilder,
        urlBuilder2: UrlBuilder,
    ) {
        // The path is appended by plain string concatenation, so the base URL needs its own
        // trailing slash.
        UrlBuilders.takeFrom(urlBuilder, handler.config.baseUrl + "v1/auth/refresh")
    }
}
