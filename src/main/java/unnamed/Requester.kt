package unnamed

import kotlinx.serialization.Serializable

/**
 * The auth API's calls, as ApiRequester makes them (each posts its body to its endpoint under the API's
 * base URL and reads the answer as the type it returns).
 */
internal interface Requester {
    suspend fun fetchResponse(body: HttpRequestBodyG): ApiResponse

    /** Signs in with [body]'s credential; TokenRepository.readToken makes this call. */
    suspend fun fetchResponseState(body: HttpRequestBodyD): ResponseState

    suspend fun refreshToken(body: RefreshTokenBody): AuthToken

    /** Sends the sms code; the answer is an sms-send status (WrongNumber is one). */
    suspend fun fetchWrongNumber(body: HttpRequestBodyE): WrongNumberBase
}

/** The sign-in request: the device id, the credential and whether app check is on (TokenRepository.readToken). */
@Serializable
data class HttpRequestBodyD(val deviceId: String, val credential: LoginCredential, val appCheckEnabled: Boolean)

/** The body of Requester.fetchResponse. */
@Serializable
class HttpRequestBodyG

/** The body of Requester.fetchWrongNumber (the sms code request). */
@Serializable
class HttpRequestBodyE

/** The answer of Requester.fetchResponse. */
@Serializable
class ApiResponse

/**
 * The sms-send status the auth API answers with (app.salo.domain.auth.SmsSendStatus: blocked,
 * success, unknown, wrong_number); WrongNumber is one.
 */
abstract class WrongNumberBase
