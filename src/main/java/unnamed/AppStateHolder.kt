package unnamed

/**
 * Clears the session's sync state: the auth repository and the sync DAO.
 */
class AppStateHolder(
    @JvmField val authRepository: TokenRepository,
    @JvmField val syncDao: SyncDao,
)
