/*
 * Points the request URL at the service's base URL plus v1/account/follow, ignoring the current
 * builder.
 */
package unnamed

class FollowUrlBuilder(val service: AccountManagementServiceImpl) : Function2<UrlBuilder, UrlBuilder, Unit> {
    override fun invoke(url: UrlBuilder, current: UrlBuilder) {
        url.takeFrom("${service.ktorfit.baseUrl}v1/account/follow")
    }
}
