/*
 * Fills in a RequestBuilder as a POST. It applies URL configuration built from the response
 * handler and puts the credential into cachePolicy, or calls setCachePolicy with DefaultValue when
 * the credential is null. It then registers LoginCredential as the request type.
 */
package unnamed

import kotlin.jvm.functions.Function1

/**
 * Configures a POST request with the given credential.
 */
class ConfigureRequestBlock(
    val data: LoginCredential?,
    val result: ResponseHandler
) : Function1<RequestBuilder, Unit> {
    override operator fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.method = RequestMethodResolver.resolve(HttpMethods.Companion, "POST", requestBuilder, "<set-?>")
        requestBuilder.configure(LoginUrlBuilder(result))
        val authData = data
        // Both branches compute the same type; only the value stored on the builder differs.
        val type = if (authData == null) {
            requestBuilder.setCachePolicy(DefaultValue)
            TypeLookup.typeOf(LoginCredential::class.java)
        } else {
            requestBuilder.cachePolicy = authData
            TypeLookup.typeOf(LoginCredential::class.java)
        }
        RequestTypeInfo.assign(LoginCredential::class.java, TypeConversions.toJavaType(type), type, requestBuilder)
    }
}
