package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Moved from DispatchAction2 kind 26: hands the state's current value to the function
 * (MessageSender's player-state dispatch).
 */
class StateValueAction(val target: Any?, val argument: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val arg = argument
        val subject = target
        subject as Function1<Any?, Any?>

        return subject((arg as StateFlow<*>).value)
    }
}
