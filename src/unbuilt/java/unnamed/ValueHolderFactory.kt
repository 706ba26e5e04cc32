/*
 * Each call wraps the handler's current value in a new Y61.
 */
package unnamed

class ValueHolderFactory(private val handler: StateHolder2<out Function1<MessageSink, Unit>>) : Function0<Y61> {
    override operator fun invoke() = Y61(handler.value)

}
