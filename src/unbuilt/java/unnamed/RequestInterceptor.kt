package unnamed

/**
 * Maps a [Request] to the one to use in its place.
 */
public interface RequestInterceptor {

    /**
     * Returns the request to use in place of [request]; by default [request] itself.
     *
     * @param [request] The request to process.
     */
    public fun intercept(request: Request): Request = request

    public companion object {
        /**
         * Keeps the default intercept and passes every request through unchanged; one shared
         * instance.
         */
        public val defaultInterceptor: RequestInterceptor = object : RequestInterceptor {}
    }
}
