/*
 * Wraps a meeting service's HTTP API and turns every call into a typed value, or an exception via
 * getOrThrow. The GET methods all share one pipeline. They send a Bearer token and classify the
 * response into an ApiResult: redirect, blank-body failure, decoded success, decoded HTTP error,
 * or unexpected status. IOException becomes networkError and any other exception becomes failure,
 * while coroutine cancellation is rethrown. The two sending methods, reportEntries and
 * postTelemetry, hand their work to safeRequest. All calls share the single httpClient, built at
 * construction from config and a lambda that holds this instance.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * meetingId is nullable, and a null value is interpolated as the text null in the meeting paths.
 */
class MeetingApiClient(
    endpoint: String,
    val accessToken: String,
    val meetingId: String?,
) : ConfigSource {

    /**
     * Must stay declared above httpClient. Kotlin runs property initializers in order, so moving
     * it below would pass null into the client configuration.
     */
    val config: ConfigurationSource = ConfigurationSource(20.toByte())
    val baseUrl: String = System.getProperty("api.$endpoint", "https://api.$endpoint")
    /**
     * Built once per instance and reused by every request method. Passing this is possible because
     * all other fields are already initialized at this point.
     */
    val httpClient: HttpClient = HttpClient(
        OkHttp,
        ClientConfigLambda(ApiClientLambda(this, 0.toByte()), config, 13.toByte())
    )

    /**
     * Queries the active livestream of the meeting and returns its id and URL.
     * Throws if the request did not succeed.
     */
    override suspend fun getActiveLivestreamInfo(): LivestreamData {
        // The try is an expression, so every path through it either yields an ApiResult or
        // rethrows cancellation.
        val result: ApiResult<ActiveLivestreamResponse> = try {
            val httpResponse = httpClient.get("/v2/meetings/$meetingId/active-livestream") {
                header("Authorization", "Bearer $accessToken")
            }

            // Redirects are classified before the body is read, so a 3xx body is never read or
            // decoded.
            if (httpResponse.status.value in 300..399) {
                redirectResult(httpResponse.status)
            } else {
                val body = httpResponse.bodyAsText()
                val statusCode = httpResponse.status.value
                // Branch order matters. An empty 404 becomes a failure, not an httpError, because
                // the blank check runs first. An empty 200 also becomes a failure. Statuses below
                // 200 or above 599 with a body fall to the last branch.
                when {
                    body.isBlank() ->
                        ApiResult.failure(IllegalStateException("Expected a non-empty response body"))
                    statusCode in 200..299 ->
                        ApiResult.success(apiJson.decodeFromString(ActiveLivestreamResponse.serializer(), body))
                    // If the error body is not valid ApiErrorResponse JSON, decodeFromString
                    // throws. The generic catch then turns it into a failure, and the HTTP status
                    // is lost.
                    statusCode in 400..599 ->
                        ApiResult.httpError(
                            httpResponse.status.value,
                            apiJson.decodeFromString(ApiErrorResponse.serializer(), body).error
                        )
                    else ->
                        ApiResult.failure(IllegalStateException("Unexpected HTTP status code: " + httpResponse.status.value))
                }
            }
        } catch (ex: CancellationException) {
            // CancellationException is an Exception subtype, so this catch must precede the
            // generic one. Otherwise a cancelled coroutine would be recorded as a failure and keep
            // running.
            throw ex
        } catch (ex: IOException) {
            // Transport faults are kept apart from decoding or logic errors so callers can tell
            // them apart.
            ApiResult.networkError(ex)
        } catch (ex: Exception) {
            ApiResult.failure(ex)
        }

        // getOrThrow throws for every non-success result, so only a decoded response reaches this
        // line.
        val livestream = getOrThrow(result).livestream
        return LivestreamData(livestream.id, livestream.url)
    }

    /**
     * Fetches the transcript download URL from the transcripts API and then
     * downloads the transcript file. Returns the transcript CSV string, or
     * null if no transcript is available or any step fails.
     */
    override suspend fun getActiveTranscript(): String? {
        // This outer try catches whatever getOrThrow throws for a non-success result. It logs the
        // exception and returns null, so this method reports failure as null rather than by
        // throwing.
        val downloadUrl: String? = try {
            val result: ApiResult<ActiveTranscriptResponse> = try {
                val httpResponse = httpClient.get("/v2/meetings/$meetingId/active-transcript") {
                    header("Authorization", "Bearer $accessToken")
                }

                if (httpResponse.status.value in 300..399) {
                    redirectResult(httpResponse.status)
                } else {
                    val body = httpResponse.bodyAsText()
                    val statusCode = httpResponse.status.value
                    when {
                        body.isBlank() ->
                            ApiResult.failure(IllegalStateException("Expected a non-empty response body"))
                        statusCode in 200..299 ->
                            ApiResult.success(apiJson.decodeFromString(ActiveTranscriptResponse.serializer(), body))
                        statusCode in 400..599 ->
                            ApiResult.httpError(
                                httpResponse.status.value,
                                apiJson.decodeFromString(ApiErrorResponse.serializer(), body).error
                            )
                        else ->
                            ApiResult.failure(IllegalStateException("Unexpected HTTP status code: " + httpResponse.status.value))
                    }
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: IOException) {
                ApiResult.networkError(ex)
            } catch (ex: Exception) {
                ApiResult.failure(ex)
            }

            // A response without a download object yields a null URL, which ends the method at the
            // null check below.
            getOrThrow(result).download?.url
        } catch (ex: Exception) {
            Logger.error("ApiClient::getActiveTranscript: failed to fetch transcript URL", ex)
            null
        }

        if (downloadUrl == null) return null

        if (!downloadUrl.startsWith("https://", false)) {
            logWarning("ApiClient::getActiveTranscript: rejecting non-HTTPS transcript download URL")
            return null
        }

        return try {
            // The absolute URL is requested as given, and no Authorization header is added to this
            // second request.
            val httpResponse = httpClient.get(downloadUrl)
            // Only 4xx and 5xx map to null. Any other status returns the body text as is, which
            // may be empty.
            if (httpResponse.status.value in 400..599) null else httpResponse.bodyAsText()
        } catch (ex: Exception) {
            Logger.error("ApiClient::getActiveTranscript: failed to fetch transcript CSV", ex)
            null
        }
    }

    /**
     * Fetches the ICE server configuration for WebRTC connections.
     * Throws if the request did not succeed.
     */
    override suspend fun getIceServers(): IceServerConfig {
        // The response decodes straight into IceServerConfig, with no wrapper object to unpack.
        val result: ApiResult<IceServerConfig> = try {
            val httpResponse = httpClient.get("/iceservers") {
                header("Authorization", "Bearer $accessToken")
            }

            if (httpResponse.status.value in 300..399) {
                redirectResult(httpResponse.status)
            } else {
                val body = httpResponse.bodyAsText()
                val statusCode = httpResponse.status.value
                when {
                    body.isBlank() ->
                        ApiResult.failure(IllegalStateException("Expected a non-empty response body"))
                    statusCode in 200..299 ->
                        ApiResult.success(apiJson.decodeFromString(IceServerConfig.serializer(), body))
                    statusCode in 400..599 ->
                        ApiResult.httpError(
                            httpResponse.status.value,
                            apiJson.decodeFromString(ApiErrorResponse.serializer(), body).error
                        )
                    else ->
                        ApiResult.failure(IllegalStateException("Unexpected HTTP status code: " + httpResponse.status.value))
                }
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: IOException) {
            ApiResult.networkError(ex)
        } catch (ex: Exception) {
            ApiResult.failure(ex)
        }

        // This returns the decoded config or throws.
        return getOrThrow(result)
    }

    /**
     * Uses the same request and classification as getActiveLivestreamInfo but keeps only the URL.
     */
    override suspend fun getActiveLivestreamUrl(): String {
        val result: ApiResult<ActiveLivestreamResponse> = try {
            val httpResponse = httpClient.get("/v2/meetings/$meetingId/active-livestream") {
                header("Authorization", "Bearer $accessToken")
            }

            if (httpResponse.status.value in 300..399) {
                redirectResult(httpResponse.status)
            } else {
                val body = httpResponse.bodyAsText()
                val statusCode = httpResponse.status.value
                when {
                    body.isBlank() ->
                        ApiResult.failure(IllegalStateException("Expected a non-empty response body"))
                    statusCode in 200..299 ->
                        ApiResult.success(apiJson.decodeFromString(ActiveLivestreamResponse.serializer(), body))
                    statusCode in 400..599 ->
                        ApiResult.httpError(
                            httpResponse.status.value,
                            apiJson.decodeFromString(ApiErrorResponse.serializer(), body).error
                        )
                    else ->
                        ApiResult.failure(IllegalStateException("Unexpected HTTP status code: " + httpResponse.status.value))
                }
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: IOException) {
            ApiResult.networkError(ex)
        } catch (ex: Exception) {
            ApiResult.failure(ex)
        }

        return getOrThrow(result).livestream.url
    }

    /**
     * Unlike the other getters, this returns the ApiResult itself, so callers must handle each
     * non-success case.
     */
    override suspend fun getParticipantDetails(): ApiResult<ParticipantDetails> {
        return try {
            val httpResponse = httpClient.get("/v2/internals/participant-details") {
                header("Authorization", "Bearer $accessToken")
            }

            if (httpResponse.status.value in 300..399) {
                redirectResult(httpResponse.status)
            } else {
                val body = httpResponse.bodyAsText()
                val statusCode = httpResponse.status.value
                when {
                    body.isBlank() ->
                        ApiResult.failure(IllegalStateException("Expected a non-empty response body"))
                    statusCode in 200..299 ->
                        ApiResult.success(apiJson.decodeFromString(ParticipantDetails.serializer(), body))
                    statusCode in 400..599 ->
                        ApiResult.httpError(
                            httpResponse.status.value,
                            apiJson.decodeFromString(ApiErrorResponse.serializer(), body).error
                        )
                    else ->
                        ApiResult.failure(IllegalStateException("Unexpected HTTP status code: " + httpResponse.status.value))
                }
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: IOException) {
            ApiResult.networkError(ex)
        } catch (ex: Exception) {
            ApiResult.failure(ex)
        }
    }

    /**
     * Serializes the report, strips the "type" discriminator from every entry
     * and its metadata, and sends the result.
     */
    override suspend fun reportEntries(reportPayload: SqsPacketStructure) {
        // The same Json instance encodes the report here and is passed on to the request lambda.
        val json = apiJson
        // JsonObject is a read-only map, so it is copied into a LinkedHashMap to make it editable
        // while keeping key order.
        val payloadMap = LinkedHashMap(json.encodeToJsonElement(SqsPacketStructure.serializer(), reportPayload).jsonObject)
        // A missing payload key throws NullPointerException, and a non-object value throws
        // IllegalArgumentException. Neither is caught here, so both reach the caller.
        val innerPayload = LinkedHashMap(payloadMap["payload"]!!.jsonObject)
        val entries = innerPayload["entries"]!!.jsonArray
        val entryListCopy = entries.map { entry ->
            val entryMap = LinkedHashMap(entry.jsonObject)

            // Only the top-level type key is removed. For example, {"type":"x","value":1} becomes
            // {"value":1}.
            entryMap.remove("type")

            // metaData is rebuilt only when the key exists. A JSON null value would make
            // jsonObject throw.
            val meta = entryMap["metaData"]?.let { LinkedHashMap(it.jsonObject) }
            if (meta != null) {
                meta.remove("type")
                entryMap["metaData"] = JsonObject(meta)
            }

            JsonObject(entryMap)
        }

        // The edited copies must be written back at both levels, because the original JsonObjects
        // are never changed.
        innerPayload["entries"] = JsonArray(entryListCopy)
        payloadMap["payload"] = JsonObject(innerPayload)
        // The edited map, not the original reportPayload, is what the request lambda receives. Any
        // failed result is then thrown by getOrThrow.
        val result = safeRequest(httpClient, RequestLambda(this, json, payloadMap, null, 3.toByte()))
        getOrThrow(result)
    }

    override suspend fun postTelemetry(telemetrySnapshot: TelemetrySnapshot) {
        // The telemetry snapshot goes to the lambda unchanged, and a failed result throws just as
        // it does for reports.
        val result = safeRequest(httpClient, TaskLambda(this, telemetrySnapshot, null, 9.toByte()))
        getOrThrow(result)
    }
}
