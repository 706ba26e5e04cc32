/*
 * Suspension frame for MediaRepository.transcribe: it stores the resumed value, sets the sign bit
 * of label, and re-enters transcribe with a null request and itself; the request field is not read
 * here.
 */
package unnamed;

public final class ResumingStateContinuation extends ContinuationImpl
{
    public TranscribeRequest request;
    public Object result;
    public int label;

    public final MediaRepository mediaRepository;

    public ResumingStateContinuation(MediaRepository mediaRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.mediaRepository = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mediaRepository.transcribe(null, this);
    }
}
