package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class ContactsApiClient(val baseUrl: String, val client: HttpClient, val converter: KtorfitConverterHelper) {
    /**
     * Decodes the response as List<PreSignS3UrlResponse>, with the request built by RequestConfigurer.
     */
    suspend fun fetchList(request: EventRequest): Any {
        val setup = RequestConfigurer(request, this, 24)
        return converter.executeStatement(client, setup, typeInfo<List<PreSignS3UrlResponse>>(), "")
    }
}
