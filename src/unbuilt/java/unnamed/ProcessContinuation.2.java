/*
 * Saves the suspended state of PairRepository.process, including locals that must survive a
 * suspension. On resumption it re-enters process with itself.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl {
    /**
     * request, task, count, key, name and index hold process's local values between suspension
     * points.
     */
    public GalleryImage request;
    public PairRequest task;
    public final PairRepository owner;
    public int count;
    public String key;
    public String name;
    public Object result;
    public int index;
    public int label;

    public ProcessContinuation(PairRepository pairRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pairRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // The sign bit marks a resumed call, so process restores its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
