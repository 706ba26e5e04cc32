package unnamed

interface SourceLoader {
    // Loads the source; suspends until it is available.
    suspend fun load(): Source

    // Creates a [SourceLoader] from the given parameters.
    fun interface SourceLoaderFactory {
        /**
         * Only builds the loader; the actual loading happens later in the suspending load.
         */
        fun create(params: SourceParams, context: SourceContext): SourceLoader
    }
}
