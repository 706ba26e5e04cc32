/*
 * Keeps the state of a suspended buildTabs call on a MediaRepository. On resumption, invokeSuspend
 * stores the result, sets the sign bit of label and re-enters buildTabs with this object.
 */
package unnamed;

public final class RetryContinuation2 extends ContinuationImpl {
    public MusicPickerSeeds flow;
    public MusicPickerStore source;
    public Object result;
    public int label;
    public final MediaRepository owner;

    public RetryContinuation2(MediaRepository mediaRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildTabs(null, this);
    }
}
