/*
 * Configures a POST request carrying an optional ShareTarget2. It sets the request's policy,
 * applies the URL configurer, then attaches a body.
 */
package unnamed

import io.ktor.util.reflect.typeInfo

class PostRequestBuilder2(private val body: ShareTarget2?, private val configurator: PostRequestConfigurator) : Function1<RequestBuilder, Unit> {
    override fun invoke(builder: RequestBuilder) {
        builder.cachePolicy = RequestFactory3.create(HttpMethods.POST, "POST", builder, "<set-?>");
        builder.acceptBytes(PostUrlConfigurer(configurator))
        // A null body sends EmptyBody instead of a payload; ShareTarget2 is recorded as the
        // request type on both branches.
        if (body == null) {
            builder.request(EmptyBody)
            builder.setRequestType(typeInfo<ShareTarget2>());
        } else {
            builder.payload = body
            builder.setRequestType(typeInfo<ShareTarget2>());
        }
    }
}
