/*
 * Store that keeps nothing: every read returns null, and writes and clear do nothing.
 */
package unnamed

object NoOpStore : StoreContract {
    override suspend fun <T> read(flag: FeatureFlag<T>): T? {
        return null
    }

    override suspend fun <T> write(flag: FlagUpdate<T>, value: T) {

    }

    override suspend fun clear() {

    }
}
