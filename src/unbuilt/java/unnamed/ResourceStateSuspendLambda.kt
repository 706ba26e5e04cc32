package unnamed

/**
 * Runs [block] with the captured [scope] value and returns its result; the receiver is not used.
 */
private class ResourceStateSuspendLambda(
    private val block: suspend (z22) -> Any?,
    private val scope: z22
) : suspend (AX) -> Any? {
    /**
     * Each call runs block again with the same scope; nothing is cached.
     */
    override suspend fun invoke(receiver: AX): Any? = block(scope)
}
