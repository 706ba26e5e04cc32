/*
 * Points the URL at the base URL plus v1/group/quiz and appends the variant id as a variant
 * parameter.
 */
package unnamed

class VariantQueryConfigurer(
    @JvmField val service: GroupServiceImpl,
    @JvmField val variantId: Int,
    @JvmField val requestBuilder: RequestBuilder
) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(url: UrlBuilder, query: UrlBuilder) {
        url.parseFrom(service.ktorfit.baseUrl.plus("v1/group/quiz"))
        requestBuilder.append("variant", variantId.toString())
    }
}
