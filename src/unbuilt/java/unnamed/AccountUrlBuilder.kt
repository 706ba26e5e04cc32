/*
 * Sets the first URL builder to the account-fetch address; the second builder is ignored.
 */
package unnamed

class AccountUrlBuilder(
    private val owner: AccountManagementServiceImpl
): (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(
        p1: UrlBuilder,
        p2: UrlBuilder,
    ) {
        p1.append(
            StringBuilder().apply {
                append(owner.config.baseUrl)
                // No separator is inserted, so the path is joined directly onto baseUrl.
                append("v1/account/get")
            }.toString()
        )
    }
}
