/*
 * Turns a state identifier into one of two callbacks from inside a suspend block. Variant 0 reads
 * a TerminalStateId, and any other variant reads a NonTerminalStateId. create stores the incoming
 * value in receivedValue on a new instance, and invokeSuspend then casts it and dispatches. In
 * both variants the primary state runs onTerminal and the secondary state runs onDeadEnd. An
 * unrecognised state goes to WhenChecks.noBranchMatched.
 */
package unnamed

class StateDispatchCoroutine(
    @JvmField val onTerminal: () -> Unit,
    @JvmField val onDeadEnd: () -> Unit,
    completion: ContinuationHandle?,
    @JvmField val variant: Byte,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the state passed to create; invokeSuspend reads it later, so it must be set before the
     * block runs.
     */
    @JvmField
    var receivedValue: Any? = null

    /**
     * Every variant other than 0 is normalised to 1 on the copy, so later switches only ever see 0
     * or 1.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (variant.toInt()) {
            0 -> {
                val coroutine = StateDispatchCoroutine(onTerminal, onDeadEnd, completion, 0)
                coroutine.receivedValue = value
                return coroutine
            }
            else -> {
                val coroutine = StateDispatchCoroutine(onTerminal, onDeadEnd, completion, 1)
                coroutine.receivedValue = value
                return coroutine
            }
        }
    }

    /**
     * The cast for p1 must match the variant, or the cast in invokeSuspend fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(p1 as TerminalStateId, p2 as ContinuationHandle) as StateDispatchCoroutine)
                .invokeSuspend(Unit)
            else -> (create(p1 as NonTerminalStateId, p2 as ContinuationHandle) as StateDispatchCoroutine)
                .invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val state = receivedValue as TerminalStateId
                ResultChecks.throwOnFailure(result)
                dispatchTerminalState(state)
            }
            else -> {
                val state = receivedValue as NonTerminalStateId
                ResultChecks.throwOnFailure(result)
                dispatchNonTerminalState(state)
            }
        }
    }

    private fun dispatchTerminalState(state: TerminalStateId): Any? {
        when (state) {
            PrimaryTerminalState -> onTerminal()
            SecondaryTerminalState -> onDeadEnd()
            else -> {
                // Any return value from here on is only reached if noBranchMatched returns
                // normally.
                WhenChecks.noBranchMatched()
                return null
            }
        }
        return Unit
    }

    private fun dispatchNonTerminalState(state: NonTerminalStateId): Any? {
        when (state) {
            // Nonterminal states reuse the same two callbacks as terminal ones.
            PrimaryNonTerminalState -> onTerminal()
            SecondaryNonTerminalState ->
                onDeadEnd()
            else -> {
                WhenChecks.noBranchMatched()
                return null
            }
        }
        return Unit
    }
}
