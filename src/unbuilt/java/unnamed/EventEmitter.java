/*
 * Publishes UiEvent values to a shared flow with DROP_OLDEST overflow. emit may suspend and
 * returns Unit once done; tryEmit sends without suspending and ignores the result.
 */
package unnamed;

import kotlin.Unit;

public final class EventEmitter {
    public final SharedEventFlow events = SharedFlows.create(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(UiEvent event, Continuation continuation) {
        Object result = this.events.emit(event, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(UiEvent event) {
        this.events.tryEmit(event);
    }
}
