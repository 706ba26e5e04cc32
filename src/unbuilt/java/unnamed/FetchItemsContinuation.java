/*
 * Resumption frame for SyncRepository.fetchItems. invokeSuspend records the resumed value, sets
 * the sign bit of label, and calls fetchItems again with a null first argument and this frame.
 */
package unnamed;

public final class FetchItemsContinuation extends bl3 {

    public final SyncRepository repository;

    public Object result;
    public int label;

    public Object savedValue;
    public String savedText;

    public FetchItemsContinuation(SyncRepository repository, bl3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchItems(null, this);
    }
}
