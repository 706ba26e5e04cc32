/*
 * Maps each of the four EventSink callbacks onto a single dispatch method. Each default method
 * wraps its arguments in a specific event type, then in WrappedEvent, and passes the result on.
 * Implementers only need to supply dispatch, and they see every kind of change through that one
 * method.
 */
package unnamed;

public interface EventForwarder2 extends EventSink {
    void dispatch(StateHolder8 event);

    @Override // unnamed.EventSink
    default void onAdded(EventSubject subject) {
        dispatch(new WrappedEvent(new SubjectAddedEvent(subject)));
    }

    @Override // unnamed.EventSink
    default void onRemoved(EventSubject subject) {
        dispatch(new WrappedEvent(new SubjectRemovedEvent(subject)));
    }

    @Override // unnamed.EventSink
    default void onRange(int first, int second) {
        dispatch(new WrappedEvent(new RangeEvent(first, second)));
    }

    @Override // unnamed.EventSink
    default void onUpdated(EventSubject subject) {
        dispatch(new WrappedEvent(new SubjectUpdatedEvent(subject)));
    }
}
