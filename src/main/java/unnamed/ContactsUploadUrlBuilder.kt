package unnamed

class ContactsUploadUrlBuilder(
    private val config: ContactsServiceImpl,
) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(
        builder: UrlBuilder,
        it: UrlBuilder,
    ) {
        val baseUrl = config.ktorfit.baseUrl
        // This is plain concatenation, so baseUrl must end with a slash or the path merges into
        // its last segment.
        val uploadPath = baseUrl.toString() + "v1/account/contacts/upload"
        UrlBuilders.set(builder, uploadPath)
    }
}
