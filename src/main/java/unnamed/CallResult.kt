package unnamed

import io.ktor.client.statement.HttpResponse

/**
 * How a request went, as a converter from a PresenterFactory receives it: the response, or what was
 * thrown while sending the request (Ktorfit's KtorfitResult).
 */
sealed class CallResult {
    class Success(val response: HttpResponse) : CallResult()

    class Failure(val throwable: Throwable) : CallResult()
}
