package unnamed

/**
 * Helper that releases the shared session when it is active.
 */
object SharedSessionHelper {
    
    private var sharedSessionRepository: SharedSessionRepository? = null

    var cachedValue: String? = null

    var cachedFlag: Boolean? = null
    
    /**
     * Releases the shared session if it is active. Errors are ignored.
     */
    fun releaseSharedSession() {
        try {
            // The repository is fetched once and cached; if the lookup throws, nothing is cached
            // and the next call retries.
            val repo = sharedSessionRepository ?: ((ServiceLocator.current()
                .entryPoint(SessionComponent::class.java) as SessionComponentImpl)
                .sharedSessionRepositoryProvider
                .get() as SharedSessionRepository)
                .also { sharedSessionRepository = it }
            
            // Inactive sessions are left alone.
            if (repo.isActive) {
                    repo.releaseSharedSession()
                }
        } catch (_: Exception) {
        }
    }
}
