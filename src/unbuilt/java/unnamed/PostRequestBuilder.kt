/*
 * Sets up a POST request for a refresh token body. It sets the method, installs the response
 * handler, attaches the body, or a default value when the body is null, and then registers the
 * request's body type.
 */
package unnamed

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PostRequestBuilder(
    val body: RefreshTokenBody?,
    val handler: ResponseHandler
) : (RequestBuilder) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(requestBuilder: RequestBuilder) {

        requestBuilder.method = RequestMethods.resolve(HttpMethods.Companion, "POST", requestBuilder, "<set-?>")

        with(requestBuilder) {
            configure(
                ConfigurationBuilderExtension(
                    handler = handler
                )
            )
        }

        // Both branches give typeOf<RefreshTokenBody>(); they differ only in what is attached as
        // the body.
        val responseType =
            if (body == null) {
                requestBuilder.setRequest(DefaultValue)
                typeOf<RefreshTokenBody>()
            } else {
                requestBuilder.body = body
                typeOf<RefreshTokenBody>()
            }

        RequestRegistrar.register(
            RefreshTokenBody::class.java,
            responseType.javaType,
            responseType,
            requestBuilder
        )
    }
}
