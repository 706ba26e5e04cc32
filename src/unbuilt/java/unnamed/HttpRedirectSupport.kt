/*
 * Collects constants for HTTP redirect handling and a check for the five status codes that are
 * treated as redirects.
 */
package unnamed

public object HttpRedirectSupport {
    val statusCodes: Set<HttpMethods> = setOf(
        HttpMethods.Get,
        HttpMethods.Head
    )

    val pluginKey: AttributeKey<Unit> = AttributeKeys.create("io.ktor.client.plugins.HttpRedirect")

    fun isRedirectStatus(
        status: HttpStatusCode
    ): Boolean {
        // Compares numeric codes, so any status object with a matching value counts, whatever its
        // description.
        val code = status.value
        return code == HttpStatusCode.MovedPermanently.value ||
            code == HttpStatusCode.Found.value ||
            code == HttpStatusCode.TemporaryRedirect.value ||
            code == HttpStatusCode.PermanentRedirect.value ||
            code == HttpStatusCode.SeeOther.value
    }
}
