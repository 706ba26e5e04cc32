package unnamed

interface LayoutScopeExt : Density2 {

    /**
     * Runs [block] directly; the default does not enforce [timeMillis].
     */
    suspend fun <T> withTimeout(
        timeMillis: Long,
        block: suspend LayoutScopeExt.() -> T
    ): T {
        // No timeout is applied: block always runs to completion and its result is returned as is.
        return block()
    }

    val defaultDuration: Long
        get() = PaddingSize.Zero

    val pointerInput: PointerInput

    fun getTimeMillis(): Long
    suspend fun measureChild(phase: ScreenPhase): PointerInput
    val viewConfiguration: SizeConstraints

    /**
     * Runs [block] directly; the default does not enforce [timeMillis].
     */
    suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend LayoutScopeExt.() -> T
    ): T? {
        // Never returns null on its own; the result is null only when block returns null.
        return block()
    }

}
