/*
 * Marks a request as POST and builds its URL with PostingUrlBuilder from the same client and
 * argument.
 */
package unnamed

class PostRequestConfigurator constructor(private val client: PostingApi, private val callback: PostingArgument) : (RequestBuilder) -> Unit {
    override fun invoke(en: RequestBuilder) {
        en.method = RequestMethod.Post
        en.url(PostingUrlBuilder(client, callback))
    }
}
