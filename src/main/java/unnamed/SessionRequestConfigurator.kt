/*
 * Configures a Ktor request that POSTs a group appearance update. The URL is built from the group
 * service and group id. The body is the update object, or NullBody when there is none. The
 * declared body type is GroupAppearanceUpdate in both cases.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

class SessionRequestConfigurator(

	private val session: GroupAppearanceUpdate?,

	private val handler: GroupServiceImpl,

	private val callback: GroupId,

) : Function1<HttpRequestBuilder, Unit> {

	override fun invoke(builder: HttpRequestBuilder) {
		val groupService = this.handler
		val groupId = this.callback
		val requestBuilderKt = builder
		requestBuilderKt.method = HttpMethod.parse("POST")
		requestBuilderKt.url(GroupAppearanceUrlBuilder(groupService, groupId))
		val bodyClass: KClass<*>
		val request = this.session
		// A null update is sent as NullBody, but GroupAppearanceUpdate is still recorded as the
		// body class.
		if (request == null) {
			val requestBuilder = requestBuilderKt
			requestBuilder.setBody(NullBody)
			bodyClass = GroupAppearanceUpdate::class
		} else {
			requestBuilderKt.setBody(request)
			bodyClass = GroupAppearanceUpdate::class
		}
		val kclass = bodyClass
		val kType = typeOf<GroupAppearanceUpdate>()
		requestBuilderKt.bodyType = TypeInfo(kclass, kType)
	}

}
