package unnamed

internal data class NetworkRequest2(val url: String, val method: String, val headers: RequestHeaders, val extras: RequestExtras) {

    // The request carries no body; it hashes as 0 and prints as null
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = result * 31 + method.hashCode()
        result = result * 31 + headers.hashCode()
        // The extra factor of 31 leaves room for the body slot, which adds 0.
        return result * 31 * 31 + extras.hashCode()
    }

    override fun toString(): String =
        "NetworkRequest(url=$url, method=$method, headers=$headers, body=null, extras=$extras)"
}
