/*
 * Exception for a URL that could not be parsed, keeping the input text and cause.
 */
package unnamed

class UrlParseException(urlString: String, cause: Throwable) :
    IllegalStateException("Fail to parse url: $urlString", cause)
