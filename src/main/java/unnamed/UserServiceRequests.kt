package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import io.ktor.util.reflect.TypeInfo

/** The user API's profile request (UserServiceImpl.getProfile): GET v1/user/{id}/profile. */
class RequestBlock(val service: UserServiceImpl, val userId: String) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        builder.url(ProfileUrlBuilder(service, userId))
    }
}

/** The user API's friends request (UserServiceImpl.getFriends): GET v2/user/{id}/friends. */
class FriendsRequestBlock(val service: UserServiceImpl, val userId: String) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        builder.url { buildEndpoint(service.ktorfit.baseUrl, "v2/user/", encodePathSegment(userId, false), "/friends", this) }
    }
}


/** ProfileUrlBuilder's name for the user API and its config. */
typealias UserProfileApi = UserServiceImpl

val UserServiceImpl.config: ApiServiceConfig get() = ktorfit

/** One path segment, percent-encoded (a space as "+" only where [spaceToPlus]). */
fun encodePathSegment(segment: String, spaceToPlus: Boolean): String = segment.encodeURLParameter(spaceToPlus)

/** The form the user API calls its requests in: [KtorfitConverterHelper.request]. */
suspend fun <T> KtorfitConverterHelper.execute(typeInfo: TypeInfo, block: (HttpRequestBuilder) -> Unit): T? = request(typeInfo, block)
