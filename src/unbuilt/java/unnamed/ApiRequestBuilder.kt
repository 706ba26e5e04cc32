package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

class ApiRequestBuilder(
    val service: UploadContactsBody?,
    val callback: ContactsServiceImpl
) : (HttpRequestBuilder) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("POST")
        builder.url(ContactsUploadUrlBuilder(callback))
        // With no body, NullBody is set as the body.
        if (service == null) {
            builder.body = NullBody
        } else {
            builder.body = service
        }
        // typeOf keeps the full Kotlin type beside the body's class.
        val type = typeOf<UploadContactsBody>()
        builder.bodyType = TypeInfo(UploadContactsBody::class, type)
    }
}
