package unnamed

class SuggestedContactsUrl(private val config: ContactsServiceImpl) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(
        builder: UrlBuilder,
        it: UrlBuilder,
    ) {
        // The path is appended directly, so baseUrl must end with a slash.
        UrlBuilders.`set`(
            builder,
            config.ktorfit.baseUrl + "v1/account/contacts/suggested",
        )
    }
}
