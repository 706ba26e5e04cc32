package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

/**
 * Ktorfit's generated client for the account API. The object graph builds it from the shared
 * ApiServiceConfig: its base URL, its HttpClient, and a KtorfitConverterHelper over it that sends
 * the requests. AccountUrlBuilder points its requests at the account endpoints.
 */
class AccountApiImpl(
    @JvmField val baseUrl: String,
    val httpClient: HttpClient,
    val converterHelper: KtorfitConverterHelper,
) {
    /** POST v1/account/follow: sends friend requests to (or accepts) body.userIds. */
    suspend fun update(body: FollowBody): Unit =
        converterHelper.executeStatement(httpClient, AccountRequest(this, body, typeInfo<FollowBody>(), 7), typeInfo<Unit>(), "")

    /** POST v1/account/unfollow: drops body.userIds as friends. */
    suspend fun deleteFriends(body: FollowBody): Unit =
        converterHelper.executeStatement(httpClient, AccountRequest(this, body, typeInfo<FollowBody>(), 6), typeInfo<Unit>(), "")

    /** POST v1/account/force-friend: makes body.userId a friend at once (an invite link's user). */
    suspend fun addFriend(body: ForceFriendBody): Unit =
        converterHelper.executeStatement(httpClient, AccountRequest(this, body, typeInfo<ForceFriendBody>(), 5), typeInfo<Unit>(), "")

    /** POST v2/account/update: saves body.account (with body.options) and answers with the saved account. */
    suspend fun updateProfile(body: UpdateAccountBody): EventSession =
        converterHelper.executeStatement(httpClient, AccountRequest(this, body, typeInfo<UpdateAccountBody>(), 3), typeInfo<EventSession>(), "")

    /** POST v1/account/signed-up: the account finished signing up. */
    @Suppress("UNCHECKED_CAST")
    suspend fun signedUp(): Unit =
        converterHelper.executeStatement(httpClient, {
            method = HttpMethod.Post
            url(AccountUrlBuilder(this@AccountApiImpl, 1) as (URLBuilder, URLBuilder) -> Unit)
        }, typeInfo<Unit>(), "")

    /** POST v2/account/logout: the session's device signs out (its push token no longer receives). */
    @Suppress("UNCHECKED_CAST")
    suspend fun logout(): Unit =
        converterHelper.executeStatement(httpClient, {
            method = HttpMethod.Post
            url(AccountUrlBuilder(this@AccountApiImpl, 4) as (URLBuilder, URLBuilder) -> Unit)
        }, typeInfo<Unit>(), "")

    /** POST v1/account/delete: deletes the account and its data. */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteAccount(): Unit =
        converterHelper.executeStatement(httpClient, {
            method = HttpMethod.Post
            url(AccountUrlBuilder(this@AccountApiImpl, 8) as (URLBuilder, URLBuilder) -> Unit)
        }, typeInfo<Unit>(), "")

    /** GET v2/account/friends: the account's friends, in the server's order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFriends(): List<AccountFriend> =
        converterHelper.executeStatement(httpClient, {
            method = HttpMethod.Get
            url(AccountUrlBuilder(this@AccountApiImpl, 0) as (URLBuilder, URLBuilder) -> Unit)
        }, typeInfo<List<AccountFriend>>(), "")
}

/**
 * Sets up an AccountApiImpl request: a POST of body, as JSON, to the AccountUrlBuilder endpoint
 * for kind.
 */
class AccountRequest(
    private val api: AccountApiImpl,
    private val body: Any,
    private val bodyType: TypeInfo,
    private val kind: Byte,
) : (HttpRequestBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("POST")
        builder.url(AccountUrlBuilder(api, kind) as (URLBuilder, URLBuilder) -> Unit)
        builder.contentType(ContentType.Application.Json)
        builder.setBody(body, bodyType)
    }
}

/** The account API under the name FriendManager and the account request builders give it. */
typealias HttpRequestTarget = AccountApiImpl

/** FriendManager's names for the follow/unfollow body and the force-friend body. */
typealias FriendRequestBody = FollowBody
typealias FriendAcceptBody = ForceFriendBody

/** FriendManager's name for the account update body. */
typealias ProfileUpdateBody = UpdateAccountBody
