/*
 * Implements Requester by sending each request body to the same baseUrl through the shared
 * HttpClient and handing execution and response conversion to the transport helper. Each method
 * builds a request block that sets the URL and the body, passes type info for the expected
 * response, and casts the returned value to that type. All requests go to the same URL, so only
 * the body type separates one call from another.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.util.reflect.typeInfo

internal class ApiRequester(val baseUrl: String,
                            val client: HttpClient,
                            val transport: KtorfitConverterHelper
) : Requester {

    override suspend fun fetchResponse(body: HttpRequestBodyG): ApiResponse {
        // The cast depends on transport returning an object of the requested type; any other
        // result throws ClassCastException here instead of inside the transport.
        return transport.executeStatement(client, {
            url(baseUrl)
            setBody(body)
        }, typeInfo<ApiResponse>(), "") as ApiResponse
    }

    override suspend fun fetchResponseState(body: HttpRequestBodyD): ResponseState {
        return transport.executeStatement(client, {
            url(baseUrl)
            setBody(body)
        }, typeInfo<ResponseState>(), "") as ResponseState
    }

    override suspend fun refreshToken(body: RefreshTokenBody): AuthToken {
        return transport.executeStatement(client, {
            url(baseUrl)
            setBody(body)
        }, typeInfo<AuthToken>(), "") as AuthToken
    }

    override suspend fun fetchWrongNumber(body: HttpRequestBodyE): WrongNumberBase {
        return transport.executeStatement(client, {
            url(baseUrl)
            setBody(body)
        }, typeInfo<WrongNumberBase>(), "") as WrongNumberBase
    }

    /** The SMS code request, in the form VerificationModel calls it. */
    suspend fun request(body: SmsCodeBody): SmsCodeResponse {
        return transport.executeStatement(client, {
            url(baseUrl)
            setBody(body)
        }, typeInfo<SmsCodeResponse>(), "") as SmsCodeResponse
    }
}
