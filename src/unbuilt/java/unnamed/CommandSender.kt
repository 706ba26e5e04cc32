/*
 * Wraps PickerGroupsProvider.sendCommand as a bound two-argument function that forwards a command
 * and its continuation to the provider's sender.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

private class CommandSender(receiver: Any?) :
    BoundFunctionRef(2, receiver, PickerGroupsProvider::class.java, "sendCommand", "sendCommand(Lapp/salo/interactors/group/picker/Command;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(command: Any?, continuation: Any?): Any? {
        // The casts assume the caller passes a Command and a matching continuation.
        val result = (receiver as PickerGroupsProvider).sender.send(
            command as Command,
            continuation as CoroutineContinuation<Unit>
        )
        // If the send suspended, the suspension marker is passed up so the caller suspends too.
        // Any other result collapses to Unit.
        return if (result != CoroutineState.COROUTINE_SUSPENDED) Unit else result
    }
}
