package unnamed

/**
 * Enum representing HTTP request methods.
 */
enum class HttpMethod {
    /**
     * Only these three methods can be expressed.
     */
    GET,
    POST,
    DELETE
}
