/*
 * Hook that maps an optional route and an HTTP response to RequestBuilders or null.
 */
package unnamed

interface ResponseInterceptor {
    fun intercept(config: Route?, response: HttpResponse): RequestBuilders?

    object Interceptors {
        @Suppress("unused")
        const val VERSION = 0

        class NoOpInterceptor internal constructor() : ResponseInterceptor {
            /**
             * Returns null for every route and response.
             */
            override fun intercept(config: Route?, response: HttpResponse): RequestBuilders? {
                return null
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the shared no-op instance to Java as a plain static field.
         */
        @JvmField
        val DEFAULT_INSTANCE: ResponseInterceptor = Interceptors.NoOpInterceptor()

        init {
            // The instance is created but not kept.
            SystemInterceptor()
        }
    }
}
