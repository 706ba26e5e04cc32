package unnamed

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The token repository that the push-token registration reads (LazyFactory id 11): its API, built
 * on first use over the registry-held Ktorfit, registers the device's push token with the backend.
 */
class PushTokenRepository(component: AppComponent) : TokenRepositoryLike {
    override val api: Lazy<*> = lazy { PushTokenApi(component.provideKtorfit()) }
}

/** Posts a push token to the backend; the result is the response's status code. */
class PushTokenApi(private val ktorfit: ApiServiceConfig) : TokenApiClient {
    // guess: the route; no file names the push-token endpoint.
    override suspend fun register(body: TokenBody): Any? =
        ktorfit.httpClient.post(ktorfit.baseUrl + "account/push-token") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.status.value
}
