/*
 * Sets a request builder up as a GET for a group URL built from the context, group id and
 * start/end range. It then writes an authorization header built from the data into the builder's
 * event buffer.
 */
package unnamed

class RequestConfigurator(
    private val context: RequestContext,
    private val parameter: GroupId,
    private val start: Int,
    private val end: Int,
    private val data: String
) : (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        builder.apply {
            cachePolicy = baseEvaluator.create(RequestMethod.Companion, "GET", this, "<set-?>")
            configure(GroupUrlConfigurer(context, parameter, start, end, this))
            AuthorizationHeader(data).invoke(eventBuffer)
        }
    }
}
