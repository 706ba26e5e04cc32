/*
 * Configures a POST request that sends a reaction on a group media message. It sets the method,
 * attaches a handler built from the service, group id and message id, then sets either the body or
 * a null-body marker. Finally it registers the body's type with the builder.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RequestConfigurer2(
    private val body: GroupMediaReactionBody?,
    private val service: GroupMediaServiceImpl,
    private val groupId: GroupId,
    private val messageId: String,
): Function1<RequestBuilder, Unit> {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(en: RequestBuilder) {
        en.method = RequestFactory1.setMethod(HttpMethods.POST, "POST", en, "<set-?>")
        val messageIdT = this.messageId
        val video = this.groupId
        val provider = this.service
        en.configure(GroupMediaRequestHandler(provider, video, messageIdT))
        val bodyValue = body
        val kType: KType
        // A missing body is sent as the null body marker
        if (bodyValue == null) {
            en.body(NullBody)
            kType = typeOf<GroupMediaReactionBody>()
        } else {
            en.bodyContent = bodyValue
            kType = typeOf<GroupMediaReactionBody>()
        }
        // Both branches produce the same declared type, so a null body is still registered as
        // GroupMediaReactionBody.
        RequestRegistrar.register(
            GroupMediaReactionBody::class.java,
            kType.javaType,
            kType,
            en
        )
    }
}
