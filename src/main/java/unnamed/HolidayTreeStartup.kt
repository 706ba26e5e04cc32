package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The holiday tree's startup hook (AppStartupHooks): each time the session changes, shows the
 * reward that is due now for a signed-in user and schedules the worker for the next reward
 * (signing out cancels the pending reward work).
 */
class HolidayTreeStartup(
    scope: AppScope,
    private val sessionObserver: SessionObserver,
    repository: TreeWorkerClient,
    private val showReward: ScheduleCoordinator,
    private val rewardChecker: TreeRewardChecker,
) : SuspendAction {
    override suspend fun run() {
        sessionObserver.sessionIds.collect { sessionId ->
            if (sessionId != null) showReward()
            rewardChecker.check()
        }
    }
}

/** The signed-in session's id as the stored session changes; null while signed out. */
class SessionObserver(tokens: TokenRepository) {
    val sessionIds: Flow<String?> = tokens.tokenFlow.map { (it as? AuthResult)?.sessionId }.distinctUntilChanged()
}

/** Schedules the holiday tree reward worker for the signed-in user's next reward. */
class TreeRewardChecker(private val scheduler: HolidayTreeRewardScheduler, repository: TreeWorkerClient) {
    suspend fun check() = scheduler.scheduleRewardWork()
}
