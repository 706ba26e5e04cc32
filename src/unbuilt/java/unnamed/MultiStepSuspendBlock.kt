/*
 * Suspend block whose behavior is fixed by stepIndex; each step casts its argument to the type
 * that step expects, and a wrong type throws.
 */
package unnamed

class MultiStepSuspendBlock(
    val store: ActionStore,
    val stepIndex: Byte
) : suspend (Any?) -> Any? {

    override suspend operator fun invoke(arg: Any?): Any? {
        when (stepIndex.toInt()) {
            0 -> {
                store.dispatch(ChatToggleEffect(arg as StateSnapshot))
                return Unit
            }
            1 -> {
                store.listSyncer.sync(store, arg as List<*>)
                return Unit
            }
            // Only this step returns a value, the result of running EffectBody on the io
            // dispatcher.
            2 -> return withDispatcher(AppDispatchers.io, EffectBody(arg as List<*>, store))
            else -> {
                val updates = arg as Map<*, *>
                if (updates.isNotEmpty()) {
                    store.dispatch(UpdateUsersEffect(updates))
                }
                return Unit
            }
        }
    }
}
