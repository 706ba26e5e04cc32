/*
 * Reads stored data, or on any Throwable wraps it in a ReadFailure with a version, and pairs the
 * result with the unchanged locked flag.
 */
package unnamed

internal suspend fun DataStoreEngine<Any>.readAndUpdateCache(
    cachedVersion: Int,
    locked: Boolean
): Pair<DataState<Any>, Boolean> = try {
    val response = readDataOrRecover(locked)
    response to locked
} catch (t: Throwable) {
    // 读取失败时，持有锁则取协调器的当前版本，否则用缓存的版本
    ReadFailure<Any>(
        t,
        if (locked) coordinator.currentVersion() else cachedVersion,
    ) to locked
}
