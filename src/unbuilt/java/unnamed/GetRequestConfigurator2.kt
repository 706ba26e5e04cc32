/*
 * Sets a request builder up as a GET whose URL comes from the suggested-contacts configuration
 * built on the given service.
 */
package unnamed

class GetRequestConfigurator(private val requestBuilder: ContactsServiceImpl) :
    (RequestBuilder) -> Unit {

    override fun invoke(builder: RequestBuilder) {
        builder.apply {
            cachePolicy = baseEvaluator.create(RequestMethod.Companion, "GET", this, "<set-?>")
            configure(SuggestedContactsUrl(requestBuilder))
        }
    }
}
