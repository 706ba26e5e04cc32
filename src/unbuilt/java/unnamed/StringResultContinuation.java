/*
 * A continuation that calls RoomConnector.awaitRoom again each time it is resumed.
 */
package unnamed;

public final class StringResultContinuation extends ContinuationImpl2 {

    public final RoomConnector connector;
    public int label;
    public Object result;

    public StringResultContinuation(RoomConnector connector, Continuation2 continuation2) {
        super(continuation2);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        Object objAwaitRoom = this.connector.awaitRoom(this);
        // The suspension marker is passed straight up. Any other value is cast to String and
        // wrapped in a StringBox.
        if (objAwaitRoom == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objAwaitRoom;
        }
        return new StringBox((String) objAwaitRoom);
    }
}
