@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KType

/**
 * The names that ContactsServiceImpl and its request builders give Ktorfit's and Ktor's parts:
 * the Ktorfit instance (the graph's ApiServiceConfig), its request handler, the type data of a
 * method's result, and Ktor's request builder with its method, URL and body.
 */
typealias Ktorfit = ApiServiceConfig

fun RequestHandler(ktorfit: Ktorfit): KtorfitConverterHelper = KtorfitConverterHelper(ktorfit)

typealias TypeDataFactory = RequestFactory2
/** TypeData's companion, under the name the service classes reach it by. */
object ResponseTypeData {
    val Companion = TypeData.Companion
}

/** The body of the contacts upload. */
typealias ContactsUploadBody = UploadContactsBody

/** HttpMethod's companion, under the name the request builders reach it by. */
object HttpMethods {
    val Companion = HttpMethod.Companion
}

/** The request's method (the generated builders set it under this name). */
var HttpRequestBuilder.cachePolicy: HttpMethod
    get() = method
    set(value) { method = value }

fun HttpRequestBuilder.configure(block: URLBuilder.(URLBuilder) -> Unit) = url(block)

fun HttpRequestBuilder.setRequest(body: Any) { this.body = body }

object RequestFactory3 {
    @Suppress("UNUSED_PARAMETER")
    fun resolveMethod(methods: HttpMethod.Companion, name: String, builder: HttpRequestBuilder, label: String): HttpMethod = HttpMethod.parse(name)
}

/** Describes the request body's type (its Java class and Kotlin type) for the serializer. */
object ResponseTypeSafeConverter {
    @Suppress("UNUSED_PARAMETER")
    fun setBodyType(type: Class<*>, javaType: Type, kotlinType: KType, builder: HttpRequestBuilder) {
        builder.bodyType = TypeInfo(type.kotlin, kotlinType)
    }
}

object UrlBuilders {
    fun set(builder: URLBuilder, url: String) {
        builder.takeFrom(url)
    }
}

/** The request of ContactsServiceImpl.getContacts: a GET that SuggestedContactsUrl points at the contacts on the app and the suggested ones. */
class ContactsRequestBuilder(val callback: ContactsServiceImpl) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.cachePolicy = RequestFactory3.resolveMethod(HttpMethods.Companion, "GET", builder, "<set-?>")
        builder.configure(SuggestedContactsUrl(callback))
    }
}
