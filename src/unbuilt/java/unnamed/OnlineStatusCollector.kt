package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the online status of the given user; emits nothing when there is no user.
suspend fun FlowCollector<Boolean>.emitOnlineStatus(account: UserSummary?, context: AppContext) {
  if (account == null) return
  // Forwards every status change and suspends while that flow runs.
  emitAll(context.observeAccount().flowForUser(account))
}
