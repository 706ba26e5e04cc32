/*
 * Logs out by running independent cleanup jobs concurrently in one coroutine scope, then clearing
 * auth data and the local cache only after every job has finished.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LogoutDoWork(private val owner: LogoutUseCase) {
    suspend fun doWork() {

        coroutineScope {
            owner.logoutHandler.attach(this)

            //all independent, can be done simultaneously
            launch {owner.firebaseMessagingRepository.stopReceiveGeneralTopic() }
            // runCatching keeps a failed logout from cancelling the sibling jobs and the scope.
            launch { runCatching { owner.firebaseAuth.logout() } }
            launch { owner.accountLocalStore.delete() }
            launch { owner.signUpAccount.setSignUpStep(SignUpAccount.SignUpStep.SignUp(null)) }
            launch { owner.contactsLocalStore.deleteAll() }
            launch { owner.groupMediaPublishLocalStore.clear() }
            launch { owner.groupReadStatusLocalStore.clear() }
            launch { owner.groupRepository.getAll().update { listOf() } }
        }

        // Reached only after all launched jobs complete; an uncaught failure in any job rethrows
        // from coroutineScope and skips these steps.
        owner.authRepository.clear()
        owner.clearLocalCache.execute(Unit)
    }
}
