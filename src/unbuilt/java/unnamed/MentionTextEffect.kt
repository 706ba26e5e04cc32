package unnamed

import androidx.compose.runtime.MutableState

/**
 * Moved from TaggedSuspendLambda kind 7: the GIF picker's selection effect. It puts the selected
 * mention's display name (or "") into the draft text state, with the cursor at its end.
 * [receiver] is the mention, [argument] the text state.
 */
class MentionTextEffect : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    @JvmField
    var receiver: Any? = null
    @JvmField
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.receiver = receiver
        this.argument = argument
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MentionTextEffect(receiver, argument, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MentionTextEffect).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
                CoroutineResults.throwOnFailure(result)
                val mention = receiver as MentionInfo?
                val text = mention?.displayName ?: ""
                val field = argument as MutableState<Any?>
                val length = text.length
                val selection = TextRanges.range(length, length)
                val value = SelectionState(text, selection, 4)
                val defaults = ListDefaults.empty
                field.value = value
                Unit
            }
    }
}
