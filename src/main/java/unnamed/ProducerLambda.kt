package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * OnboardingKt's skip-label producer (kind 11): the label shows a moment after the page starts.
 * guess: the moment is one second.
 */
class ProducerLambda(arity: Int, completion: Continuation<*>?, private val kind: Byte) :
    (ProduceStateScope<Boolean>, Continuation<Unit>) -> Any? {
    private val block: suspend ProduceStateScope<Boolean>.() -> Unit = {
        delay(1.seconds)
        value = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ProduceStateScope<Boolean>, continuation: Continuation<Unit>): Any? =
        (block as (ProduceStateScope<Boolean>, Continuation<Unit>) -> Any?)(scope, continuation)
}
