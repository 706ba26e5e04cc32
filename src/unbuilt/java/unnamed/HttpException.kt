/*
 * Unchecked exception whose message is "HTTP " followed by the response code.
 */
package unnamed

class HttpException(
    response: HttpResponse,
) : RuntimeException(
    "HTTP ${response.code}",
)
