/*
 * Wraps Ktor calls so that callers get a ParticipantInfo result instead of an exception. Status
 * ranges map to success, redirect error, HTTP error with a decoded body, or unknown error.
 * getOrThrow and errorMessage turn a failed result back into an exception or readable text. The
 * file also holds a rectangle hit test and a TextError builder.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import java.io.IOException

fun toErrorResult(holder: StatusStateHolder, error: Throwable): TextError =
    TextError(null, holder, error)

/**
 * The ranges are inclusive, so a point exactly on the right or bottom edge counts as inside.
 */
fun containsPoint(rect: Rect2, x: Float, y: Float): Boolean =
    x in rect.left..rect.right && y in rect.top..rect.bottom

suspend fun safeRequest(
    client: HttpClient,
    block: suspend HttpClient.() -> HttpResponse,
): ParticipantInfo {
    return try {
        val response = client.block()

        when (response.status.value) {
            in 200..299 -> ParticipantInfo.success(Unit)
            in 300..399 -> response.status.redirectError()
            in 400..599 -> {
                // A 4xx or 5xx body is read. A blank body gives a null error, and a body that
                // fails to decode falls to the generic catch as an unknown error.
                val body = response.bodyAsText()

                val error =
                    if (body.isBlank()) null
                    else ResultUtils.json.decode(ApiErrorEnvelope.serializer(), body).error

                ParticipantInfo.httpError(response.status.value, error)
            }
            else -> {
                ParticipantInfo.unknownError(
                    IllegalStateException(
                        "Unexpected HTTP status code: ${response.status.value}"
                    )
                )
            }
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so without this rethrow a cancelled coroutine
        // would be reported as an unknown failure and cancellation would stop here.
        throw e
    } catch (e: IOException) {
        ParticipantInfo.networkError(e)
    } catch (e: Exception) {
        ParticipantInfo.unknownError(e)
    }
}

fun ParticipantInfo.getOrThrow(): Any? {
    return when (this) {
        is Success -> value

        is Result2 -> throw CodedException(this.errorMessage())
    }
}

/**
 * Each kind of failure has its own fallback text for when no message is present.
 */
fun Result2.errorMessage(): String =
    when (this) {

        is ClickResult ->
            error?.message
                ?: "HTTP request failed"

        is IoErrorResult ->
            exception.message
                ?: "Network request failed"

        is UnknownErrorResult ->
            exception.message
                ?: "Unknown request failure"
    }

fun HttpStatusCode.redirectError(): UnknownErrorResult =
    ParticipantInfo.unknownError(
        IllegalStateException(
            "Unexpected redirect response: $this"
        )
    )
