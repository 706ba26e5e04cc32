// Stands in for the realtime SDK's REST plumbing that no file holds (the SDK isn't served): the API
// client's interface, its results, the JSON it reads, the client's set-up (base URL and JSON, as
// ClientConfigLambda names it) and the answers' shapes that MeetingApiClient decodes.
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/** What the SDK asks its REST API for (MeetingApiClient answers it). */
interface ConfigSource {
    suspend fun getActiveLivestreamInfo(): LivestreamData
    suspend fun getActiveTranscript(): String?
    suspend fun getIceServers(): IceServerConfig
    suspend fun getActiveLivestreamUrl(): String
    suspend fun getParticipantDetails(): ApiResult<ParticipantDetails>
    suspend fun reportEntries(reportPayload: SqsPacketStructure)
    suspend fun postTelemetry(telemetrySnapshot: TelemetrySnapshot)
}

/** The media transports' configuration (the ICE servers). */
suspend fun ConfigSource.fetchTransportConfig(): IceServerConfig = getIceServers()

/** A REST call's outcome. */
sealed class ApiResult<out T> {
    companion object {
        fun <T> success(data: T): ApiResult<T> = ApiSuccess(data)
        fun <T> failure(e: Exception): ApiResult<T> = UnexpectedError(e)
        fun <T> httpError(status: Int, error: ApiErrorBody?): ApiResult<T> = HttpError(status, error)
        fun <T> networkError(e: IOException): ApiResult<T> = NetworkError(e)
    }
}

class ApiSuccess<T>(val data: T) : ApiResult<T>()
sealed class MeetingApiError : ApiResult<Nothing>() {
    abstract fun toErrorMessage(): String
}
class HttpError(val statusCode: Int, val error: ApiErrorBody?) : MeetingApiError() {
    override fun toErrorMessage() = "HTTP $statusCode: ${error?.message}"
}
class NetworkError(val exception: IOException) : MeetingApiError() {
    override fun toErrorMessage() = "Network error: ${exception.message}"
}
class UnexpectedError(val exception: Exception) : MeetingApiError() {
    override fun toErrorMessage() = "Unexpected error: ${exception.message}"
}

/** A 3xx answer: the API redirects nowhere the client follows. */
fun redirectResult(status: HttpStatusCode): ApiResult<Nothing> = UnexpectedError(IllegalStateException("Unexpected redirect: ${status.value}"))

/** The result's data; any other result throws. */
fun <T> getOrThrow(result: ApiResult<T>): T = when (result) {
    is ApiSuccess -> result.data
    is HttpError -> throw IllegalStateException(result.toErrorMessage())
    is NetworkError -> throw result.exception
    is UnexpectedError -> throw result.exception
}

/** Runs [request] on [client]: a 2xx is a success, a failed status an HTTP error, a thrown IOException a network error. */
suspend fun safeRequest(client: HttpClient, request: suspend HttpClient.() -> HttpResponse): ApiResult<Unit> = try {
    val response = client.request()
    if (response.status.isSuccess()) ApiResult.success(Unit) else ApiResult.httpError(response.status.value, null)
} catch (e: IOException) {
    ApiResult.networkError(e)
} catch (e: Exception) {
    ApiResult.failure(e)
}

val apiJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }

@Serializable
class ApiErrorBody(val message: String? = null)

@Serializable
class ApiErrorResponse(val error: ApiErrorBody? = null)

@Serializable
class LivestreamEntry(val id: String, val url: String)

@Serializable
class ActiveLivestreamResponse(val livestream: LivestreamEntry)

@Serializable
class TranscriptDownload(val url: String? = null)

@Serializable
class ActiveTranscriptResponse(val download: TranscriptDownload? = null)

@Serializable
class IceServer(val urls: List<String> = emptyList(), val username: String? = null, val credential: String? = null)

@Serializable
class IceServerConfig(val iceServers: List<IceServer> = emptyList())

@Serializable
class SqsPacketStructure(val payload: JsonObject)

@Serializable
class TelemetrySnapshot(val entries: List<String> = emptyList())

/** The API client's settings (kind 20): its request timeout. */
class ConfigurationSource(val kind: Byte) {
    val timeoutMs = 30_000L
}

/** The API client's default request: its base URL, JSON bodies and [ApiClientLambda]'s headers. */
class ClientConfigLambda(val request: ApiClientLambda, val config: ConfigurationSource, val kind: Byte) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.defaultRequest {
            url(request.client.baseUrl + "/")
            contentType(ContentType.Application.Json)
        }
    }
}

class ApiClientLambda(val client: MeetingApiClient, val kind: Byte)

/**
 * The API client's two posts: kind 3 a report's entries (v2/internals/report), 9 a telemetry
 * snapshot (v2/internals/telemetry), with the participant's token.
 */
class ApiPostLambda(
    val client: MeetingApiClient,
    val first: Any?,
    val second: Any?,
    val completion: Any?,
    val kind: Byte,
) : suspend (HttpClient) -> HttpResponse {
    constructor(client: MeetingApiClient, first: Any?, completion: Any?, kind: Byte) : this(client, first, null, completion, kind)

    override suspend fun invoke(http: HttpClient): HttpResponse = if (kind.toInt() == 3) {
        http.post("v2/internals/report") {
            header("Authorization", "Bearer ${client.accessToken}")
            setBody((first as Json).encodeToString(JsonObject.serializer(), JsonObject(second as Map<String, kotlinx.serialization.json.JsonElement>)))
        }
    } else {
        http.post("v2/internals/telemetry") {
            header("Authorization", "Bearer ${client.accessToken}")
            setBody(apiJson.encodeToString(TelemetrySnapshot.serializer(), first as TelemetrySnapshot))
        }
    }
}
