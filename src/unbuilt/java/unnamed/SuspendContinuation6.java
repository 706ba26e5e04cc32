/*
 * A coroutine continuation for PairRepository.loadPair. When resumed, it stores the result and
 * calls loadPair again with this continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
    /**
     * video, request and metadata hold values across suspension points of loadPair.
     */
    public Video3 video;
    public PairRequest request;
    public VideoMetadata metadata;
    public Object result;
    public int label;
    public final PairRepository owner;

    public SuspendContinuation6(PairRepository pairRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pairRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // The sign bit is set while the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPair(null, null, this);
    }
}
