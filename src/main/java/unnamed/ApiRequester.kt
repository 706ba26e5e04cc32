/*
 * Sends four kinds of auth call, plus an SMS-code call, over a Ktor HttpClient. Each method builds
 * a POST whose URL comes from an AuthUrlBuilder that holds this requester and a variant number. It
 * attaches the body and hands the request to the KtorfitConverterHelper together with the typeInfo
 * of the expected result. The helper runs the request and decodes the reply, and the method then
 * casts that reply to its declared return type. Nothing is kept between calls beyond the base URL,
 * client and helper given at construction.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.typeInfo

/**
 * Each request is a POST of its body to its auth endpoint under baseUrl (AuthUrlBuilder's variant:
 * 0 login, 1 sms code, 2 info, 3 refresh). The cast after execute throws ClassCastException if
 * transport returns any other type.
 */
@Suppress("UNCHECKED_CAST")
internal class ApiRequester(@JvmField val baseUrl: String,
                            val client: HttpClient,
                            val transport: KtorfitConverterHelper
) : Requester {

    override suspend fun fetchResponse(body: HttpRequestBodyG): ApiResponse {
        return transport.executeStatement(client, {
            method = HttpMethod.Post
            // Variant 2 selects the info endpoint, and the cast lets the builder serve as the
            // url(...) block, which takes a URLBuilder receiver and a URLBuilder argument.
            url(AuthUrlBuilder(this@ApiRequester, 2) as (URLBuilder, URLBuilder) -> Unit)
            setBody(body)
        }, typeInfo<ApiResponse>(), "") as ApiResponse
    }

    override suspend fun fetchResponseState(body: HttpRequestBodyD): ResponseState {
        return transport.executeStatement(client, {
            method = HttpMethod.Post
            url(AuthUrlBuilder(this@ApiRequester, 0) as (URLBuilder, URLBuilder) -> Unit)
            setBody(body)
        }, typeInfo<ResponseState>(), "") as ResponseState
    }

    override suspend fun refreshToken(body: RefreshTokenBody): AuthToken {
        return transport.executeStatement(client, {
            method = HttpMethod.Post
            url(AuthUrlBuilder(this@ApiRequester, 3) as (URLBuilder, URLBuilder) -> Unit)
            setBody(body)
        }, typeInfo<AuthToken>(), "") as AuthToken
    }

    override suspend fun fetchWrongNumber(body: HttpRequestBodyE): WrongNumberBase {
        return transport.executeStatement(client, {
            method = HttpMethod.Post
            // Uses variant 1, the same as request below; the two differ only in body type and
            // result type.
            url(AuthUrlBuilder(this@ApiRequester, 1) as (URLBuilder, URLBuilder) -> Unit)
            setBody(body)
        }, typeInfo<WrongNumberBase>(), "") as WrongNumberBase
    }

    /** The SMS code request, in the form VerificationModel calls it. */
    suspend fun request(body: SmsCodeBody): SmsCodeResponse {
        return transport.executeStatement(client, {
            method = HttpMethod.Post
            url(AuthUrlBuilder(this@ApiRequester, 1) as (URLBuilder, URLBuilder) -> Unit)
            setBody(body)
        }, typeInfo<SmsCodeResponse>(), "") as SmsCodeResponse
    }
}
