/*
 * Acts as a two-argument function that sets the first URL builder's encoded path to a user's
 * friends route under the configured base.
 */
package unnamed

class FriendsUrlBuilder constructor(private val config: UserApi, val userId: String) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(url: UrlBuilder, it: UrlBuilder) {
        val baseUrl = this.config.ktorfit.config
        val id = this.userId
        val path = baseUrl + "v1/user/" + UrlCodec.encode(id, false) + "/friends"
        url.encodedPath = path
    }
}
