/*
 * Configures a request builder as a POST, sets its URL through FollowUrlBuilder, attaches the body
 * and registers UserTarget type information.
 */
package unnamed

class PostRequestConfigurer(
    @JvmField val body: UserTarget?,
    @JvmField val headers: AccountManagementServiceImpl
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.method = MethodSetter.assign(HttpMethods.Companion, "POST", builder, "<set-?>")
        builder.configure(
            FollowUrlBuilder(
                headers
            )
        )
        // A null body is replaced by DefaultValue, and both branches report UserTarget as the body
        // class.
        val kClass = if (body == null) {
            builder.setRequest(DefaultValue)
            UserTarget::class
        } else {
            builder.request = body
            UserTarget::class
        }
        RequestRegistrar.register(UserTarget::class.java, javaType(kClass), kClass, builder)
    }
}
