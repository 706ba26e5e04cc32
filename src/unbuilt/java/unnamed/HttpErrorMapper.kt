/*
 * Turns an HTTP result into a decoded body or an exception: transport failures become a 500
 * HttpException carrying the cause's message, and responses are decoded only when their status is
 * a success.
 */
package unnamed

import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

class HttpErrorMapper(
  val config: TypeData,
) : Processor {
  override suspend fun process(result: HttpResponseProvider): Any? =
    when (result) {
      is HttpFailure -> {
        val cause = result.error
        throw HttpException(
          HttpStatusCode.InternalServerError,
          cause.message ?: "Unknown",
          cause,
        )
      }

      is HttpSuccess -> {
        val response = result.response
        if (response.status.isSuccess()) {
          // Decodes with the runtime type info held in config, so one mapper serves whatever type
          // it was built for.
          response.call.body(config.typeInfo)
        } else {
          // Non-success responses are turned into an exception carrying the body text.
          val status = response.status
          val errBody = response.bodyAsText()
          throw HttpException(status, errBody, null)
        }
      }
    }
}
