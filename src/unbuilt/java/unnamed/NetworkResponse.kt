/*
 * Holds a status code, request and response times, headers, optional body and ktor response.
 */
package unnamed

import io.ktor.client.statement.HttpResponse

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: ResponseHeaders<String, String>,
    val body: SessionHolder?,
    val delegate: HttpResponse?,
)
