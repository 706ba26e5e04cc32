/*
 * Sets up a request builder as a POST to a URL built from the group service and group id, with a
 * GroupAppearanceUpdate body, and then registers the body type together with the builder. When no
 * update is given, the builder gets DefaultValue.EMPTY as its request.
 */
package unnamed

class SessionRequestConfigurator(

	private val session: GroupAppearanceUpdate?,

	private val handler: GroupServiceImpl,

	private val callback: GroupId,

) : Function1<RequestBuilder, Unit> {

	override fun invoke(builder: RequestBuilder) {
		val groupService = this.handler
		val groupId = this.callback
		val it = HttpMethods.Companion
		val requestBuilderKt = builder
		requestBuilderKt.cachePolicy = RequestFactory3.createMethod(it, "POST", requestBuilderKt, "<set-?>")
		// The URL builder gets both the service and the group id, so each request targets that one
		// group.
		requestBuilderKt.configure(GroupAppearanceUrlBuilder(groupService, groupId))
		val bodyClass: KClassRef
		val request = this.session
		if (request == null) {
			val requestBuilder = requestBuilderKt
			requestBuilder.setRequest(DefaultValue.EMPTY)
			bodyClass = XY1.b(GroupAppearanceUpdate::class.java)
		} else {
			requestBuilderKt.requestBody = request
			// Both branches produce the same GroupAppearanceUpdate class reference, so
			// registration is identical whether or not a body was given.
			bodyClass = XY1.b(GroupAppearanceUpdate::class.java)
		}
		val clazz = GroupAppearanceUpdate::class.java
		val kclass = bodyClass
		val kType = TypeUtils.javaType(kclass)
		val kType2 = kclass
		RequestRegistrar.register(clazz, kType, kType2, requestBuilderKt)
	}

}
