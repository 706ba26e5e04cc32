/*
 * Joins the configured base URL with "v1/account/delete" and passes it, with the builder, to
 * eH2.b. The second argument is ignored, and the base URL needs a trailing slash because no
 * separator is added.
 */
package unnamed

class AccountDeleteUrlBuilder(
    val apiConfig: AccountManagementServiceImpl,
) : (ZG2, ZG2) -> Unit {
    override fun invoke(builder: ZG2, it: ZG2) {
        eH2.b(builder, apiConfig.ktorfit.baseUrl + "v1/account/delete")
    }
}
