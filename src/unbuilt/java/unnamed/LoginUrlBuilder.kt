/*
 * Points the request URL at "v1/auth/login", appended to the configured base URL.
 */
package unnamed

class LoginUrlBuilder(private val config: ResponseHandler) : (UrlBuilder, UrlBuilder) -> Unit {

    override fun invoke(
        builder: UrlBuilder,
        current: UrlBuilder
    ) {
        UrlBuilders.takeFrom(
            builder, config.ktorfit.baseUrl + "v1/auth/login"
        )
    }
}
