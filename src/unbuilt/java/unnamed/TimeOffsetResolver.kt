/*
 * Resolves time offsets from a primary clock's delegate, using a fallback clock for offsets
 * between two values. It also supplies a coroutine scope from a replaceable factory.
 */
package unnamed

class TimeOffsetResolver {
    var scopeFactory: Function0<*> = TaskDispatcher2(2.toByte(), this)

    var cachedScope: CoroutineContextProvider? = null

    var primaryClock: OffsetSource? = null

    var fallbackClock: OffsetSource? = null

    suspend fun resolveOffset(
        first: Long,
        second: Long,
    ): FloatUtilsKt =
        FloatUtilsKt(
            if (this.primaryClock?.delegate() == null) {
                // Reached when the primary clock or its delegate is null. A missing fallback or a
                // null value gives 0.
                this.fallbackClock?.offsetBetween(first, second)?.value ?: 0L
            } else {
                this.primaryClock?.delegate()?.offsetBetween(first, second)?.value ?: 0L
            }
        )

    /**
     * This method has no fallback, so without a primary delegate the result is 0.
     */
    suspend fun resolvePrimaryOffset(value: Long): FloatUtilsKt =
        FloatUtilsKt(
            this.primaryClock?.delegate()?.offsetFor(value)?.value ?: 0L
        )

    fun resolveScope(): CoroutineContextProvider {
        // A null from the factory is replaced by ScopeDefaults.fallback.
        val scope = scopeFactory.invoke() as CoroutineContextProvider?
        return scope ?: ScopeDefaults.fallback
    }
}
