/*
 * Sets up a request builder as a POST to a URL built from the account service, with a
 * FriendsUpdate body, and then registers the body type together with the builder. When no update
 * is given, the builder gets DefaultValue.EMPTY as its request.
 */
package unnamed

class ApiRequestConfigurator(

	private val auth: FriendsUpdate?,

	private val config: AccountManagementServiceImpl,

) : Function1<RequestBuilder, Unit> {

	override fun invoke(builder: RequestBuilder) {
		val accountManagementProvider = this.config
		val it = HttpMethods.Companion
		val requestBuilderKt = builder
		requestBuilderKt.cachePolicy = RequestFactory3.createMethod(it, "POST", requestBuilderKt, "<set-?>")
		requestBuilderKt.configure(AccountUrlBuilder(accountManagementProvider))
		val bodyClass: KClassRef
		val request = this.auth
		if (request == null) {
			val requestBuilder = requestBuilderKt
			requestBuilder.setRequest(DefaultValue.EMPTY)
			bodyClass = XY1.b(FriendsUpdate::class.java)
		} else {
			requestBuilderKt.requestBody = request
			// Both branches produce the same FriendsUpdate class reference, so registration is
			// identical and only the body differs.
			bodyClass = XY1.b(FriendsUpdate::class.java)
		}
		val clazz = FriendsUpdate::class.java
		val kclass = bodyClass
		val kType = TypeUtils.javaType(kclass)
		val kType2 = kclass
		RequestRegistrar.register(clazz, kType, kType2, requestBuilderKt)
	}

}
