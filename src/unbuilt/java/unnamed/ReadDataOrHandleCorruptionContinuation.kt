/*
 * Loads a data store's value into a holder and records the coordinator's version; on
 * IoExceptionWithCause it passes the held value to handleCorruption and records the version that
 * returns.
 */
package unnamed

internal suspend fun <T : Any> readDataOrHandleCorruption(
    defaultHolder: LazyHolder<T>,
    store: DataStoreImpl<T>,
    versionHolder: DigitReader
) {
    try {
        store.readData().also {
            defaultHolder.value = it
            versionHolder.value = store.coordinator.getVersion()
        }
    } catch (ex: IoExceptionWithCause) {
        defaultHolder.value.also { default ->
            versionHolder.value = store.handleCorruption(default, true)
        }
    }
}
