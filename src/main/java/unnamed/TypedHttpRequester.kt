/*
 * Sends one HTTP request for a RequestCallBody through the shared KtorfitConverterHelper pipeline
 * and returns the result typed as ErrorInfo.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class TypedHttpRequester(
  val baseUrl: String,
  val client: HttpClient,
  val requestPipeline: KtorfitConverterHelper
){
  suspend fun fetch(ile: RequestCallBody): ErrorInfo = requestPipeline.executeStatement(
    client, RequestConfigurer(ile, this, 0), typeInfo<ErrorInfo>(), ""
  )
}
