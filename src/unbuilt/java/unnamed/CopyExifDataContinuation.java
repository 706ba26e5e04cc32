/*
 * Resumes a suspended MediaRepository.copyExifData call: invokeSuspend keeps the result, sets
 * label's top bit, and calls copyExifData again with null, null, false and itself.
 */
package unnamed;

public final class CopyExifDataContinuation extends ContinuationImpl {
    public final MediaRepository repository;
    public Object result;
    public int label;

    public CopyExifDataContinuation(MediaRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE; // 0x80000000
        return this.repository.copyExifData(null, null, false, this);
    }
}
