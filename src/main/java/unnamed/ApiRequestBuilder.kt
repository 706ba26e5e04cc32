/*
 * Prepares an HTTP request that uploads a contacts body. It assigns builder.cachePolicy from
 * RequestFactory3.resolveMethod given "POST", applies a URL builder made from callback, attaches
 * the body, and records the body's type.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ApiRequestBuilder(
    val service: ContactsUploadBody?,
    val callback: ContactsServiceImpl
) : (HttpRequestBuilder) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(builder: HttpRequestBuilder) {
        builder.cachePolicy = RequestFactory3.resolveMethod(HttpMethods.Companion, "POST", builder, "<set-?>")
        builder.configure(ContactsUploadUrlBuilder(callback))
        // With no body, NullBody is set as the request instead of body.
        if (service == null) {
            builder.setRequest(NullBody)
        } else {
            builder.body = service
        }
        val type = typeOf<ContactsUploadBody>()
        // The body type is recorded after the body is set, passing both the Java type and the
        // Kotlin KType of ContactsUploadBody.
        ResponseTypeSafeConverter.setBodyType(ContactsUploadBody::class.java, type.javaType, type, builder)
    }
}
