package unnamed

import kotlinx.coroutines.flow.first

/**
 * Whether the app's data is ready (DataSyncWorker's isAppDataReady): the signed-in user's own row
 * is in the local database, so no data sync is needed. Signed out there is nothing to sync, which
 * counts as ready. guess: no file shows what "ready" checks.
 */
class AppStateHolder(
    @JvmField val authRepository: TokenRepository,
    @JvmField val syncDao: SyncDao,
) : UseCase<Unit, Boolean>() {
    override suspend fun doWork(params: Unit): Boolean {
        val auth = authRepository.tokenFlow.first() as? AuthResult ?: return true
        return syncDao.hasUser(auth.sessionId)
    }
}
