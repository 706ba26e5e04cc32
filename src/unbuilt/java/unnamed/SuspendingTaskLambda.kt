/*
 * Suspend task whose body depends on which constructor built it. The AccountStore form reads a
 * minimum and a maximum version, resets storage when that range is missing or falls outside
 * 20001..20027, then runs a further lambda on the store. The FcmRepository form awaits sync data
 * and, if flagged, signals a refresh and uploads the device token. It then resets token storage,
 * runs a block with the sync result, emits done and launches a job on the IO scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend lambda with two bodies selected by mode: 0 works on an AccountStore, 1 on an FcmRepository
class SuspendingTaskLambda private constructor(
    private val mode: Byte,
    private val receiver: Any,
    private val flag: Boolean = false,
) {
    constructor(accountStore: AccountStore) : this(0, accountStore)

    constructor(repo: FcmRepository, flag: Boolean) : this(1, repo, flag)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> {
                val accountStore: AccountStore = receiver as AccountStore
                val store = accountStore.store
                // Example: min 20000 and max 20010 overlap the window, so no reset happens, while
                // min 20030 is above 20027 and triggers one.
                val minVersion = Await.await(VersionQuery(store.source, accountStore, 0.toByte())) as Int?
                val maxVersion = Await.await(VersionQuery(store.source, accountStore, 1.toByte())) as Int?
                // Reset when the reported range is missing or does not overlap 20001..20027
                if (minVersion == null || maxVersion == null || 20027 < minVersion || maxVersion < 20001) {
                    store.runWithContext(StorageResetContinuation(2, null, 3.toByte()))
                }

                val suspendLambda = SwitchedSuspendLambda(accountStore, null, 1.toByte())

                store.runWithContext(suspendLambda)
                return
            }
            else -> {
                val repo = receiver as FcmRepository
                // The result may be null and is passed on to the block as it is.
                val result = Await.await(repo.sync.channelSource) as SyncData?

                if (flag) {
                    repo.refresh.emit(true)
                    // Upload failures are swallowed so the rest of the sync still runs.
                    try {
                        repo.friends.uploadDeviceToken()
                    } catch (e: Throwable) {
                        // failures here are ignored
                    }
                }

                repo.tokens.store.runWithContext(StorageResetContinuation(2, null, 24.toByte()))
                runInScope(SuspendingBlock(repo, result, null, 5.toByte()))

                repo.done.emit(Unit)
                launchJob(IoScope.scope, block = PickerSeedsJob(repo, null, 9.toByte()))
                return
            }
        }

    }
}
