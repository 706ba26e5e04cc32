/*
 * Holds the suspended state of MediaRoomController.joinRoom between resumptions. invokeSuspend
 * stores the resume result, sets the label's sign bit to mark the call as a resumption, and calls
 * joinRoom again with this object and null for its first two arguments. joinRoom then continues
 * from here instead of starting a fresh call.
 */
package unnamed;

public final class BufferedReadState extends ContinuationImpl {
    public final MediaRoomController owner;
    public SyncLock current;
    public DispatchLambda9 buffer;
    public DispatchLambda9 iterator;
    public Holder first;
    public PendingItem second;
    public Object result;
    public int label;
    public int count;
    public int index;

    public BufferedReadState(MediaRoomController mediaRoomController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaRoomController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.joinRoom(null, null, this);
    }
}
