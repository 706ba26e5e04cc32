package unnamed

/**
 * List of standard HTTP header names.
 */
public object HttpHeaders {
    /**
     * `Authorization` header with credentials.
     */
    public const val Authorization: String = "Authorization"

    /**
     * `Connection` header that controls whether the network connection
     * stays open after the current transaction finishes.
     */
    public const val Connection: String = "Connection"

    /**
     * `Accept` header which specifies media types that are acceptable for the response.
     */
    public const val Accept: String = "Accept"

    /**
     * `Accept-Charset` header which specifies acceptable charsets for the response.
     */
    public const val AcceptCharset: String = "Accept-Charset"

    /**
     * `Accept-Encoding` header which specifies acceptable content encodings for the response.
     */
    public const val AcceptEncoding: String = "Accept-Encoding"

    /**
     * `Content-Length` header which specifies the length of content in bytes.
     */
    public const val ContentLength: String = "Content-Length"

    /**
     * `Content-Type` header which specifies media type and encoding of the content.
     */
    public const val ContentType: String = "Content-Type"

    /**
     * `Content-Encoding` header which specifies the content encoding.
     */
    public const val ContentEncoding: String = "Content-Encoding"

    /**
     * `User-Agent` header containing the user agent string.
     */
    public const val UserAgent: String = "User-Agent"

    /**
     * `Cookie` header containing HTTP cookies.
     */
    public const val Cookie: String = "Cookie"

    /**
     * `Location` header
     */
    public const val Location: String = "Location"

    /**
     * `Host` header
     */
    public const val Host: String = "Host"

    /**
     * `Proxy-Authenticate` header
     */
    public const val ProxyAuthenticate: String = "Proxy-Authenticate"

    /**
     * `Proxy-Authorization` header
     */
    public const val ProxyAuthorization: String = "Proxy-Authorization"

    /**
     * `Date` header
     */
    public const val Date: String = "Date"

    /**
     * `Expires` header
     */
    public const val Expires: String = "Expires"

    /**
     * `Expect` header
     */
    public const val Expect: String = "Expect"

    /**
     * `Transfer-Encoding` header
     */
    public const val TransferEncoding: String = "Transfer-Encoding"

    /**
     * `Last-Modified` header
     */
    public const val LastModified: String = "Last-Modified"

    /**
     * `If-Modified-Since` header
     */
    public const val IfModifiedSince: String = "If-Modified-Since"

    /**
     * `If-Unmodified-Since` header
     */
    public const val IfUnmodifiedSince: String = "If-Unmodified-Since"

    /**
     * Holds exactly two names: Transfer-Encoding and Upgrade. Upgrade has no constant of its own
     * in this object, so it is written as a literal. Connection is defined above but is not part
     * of this list. The list is built once with the object and exposed as a read-only List, so
     * adding a name here changes what every caller that consults it treats as hop-by-hop.
     */
    public val HopByHopHeaders: List<String> = SetFactory.list(TransferEncoding, "Upgrade")
}
