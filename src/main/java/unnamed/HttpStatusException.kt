package unnamed

import io.ktor.http.HttpStatusCode

/**
 * What the app's response converter (AppResponseConverterFactory) throws for a call that did not
 * succeed: the HTTP status with the response body's text, or 500 Internal Server Error with the
 * failure's message ("Unknown" when it has none) when no response came.
 */
class HttpStatusException(
    val status: HttpStatusCode,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
