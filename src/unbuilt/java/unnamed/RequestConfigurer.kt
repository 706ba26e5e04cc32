package unnamed

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Configures a POST request with an optional [AddAccountToGroupBody].
 *
 * @param target Body of the request, if any.
 * @param headersConfig [HeadersConfig] used to set up the request.
 * @param account Target account of the request.
 */
class RequestConfigurer(
    val target: AddAccountToGroupBody?,
    val headersConfig: HeadersConfig,
    val account: GroupId
) : (RequestBuilder) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(request: RequestBuilder) {
        with(request) {
            method = RequestAddEffect.POST
            configure(RequestSetup(headersConfig, account))
        }

        // Both branches give AddAccountToGroupBody as the body type; only the request value
        // differs, RequestEvent when target is null.
        val bodyType = if (target == null) {
            request.request = RequestEvent
            typeOf<AddAccountToGroupBody>()
        } else {
            request.request = target
            typeOf<AddAccountToGroupBody>()
        }

        // Registers the body type in both its Java and Kotlin forms.
        BodyTypes.assign(AddAccountToGroupBody::class.java, bodyType.javaType, bodyType, request)
    }
}
