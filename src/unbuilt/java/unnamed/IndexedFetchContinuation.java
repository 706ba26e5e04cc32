/*
 * Saves the suspended state of IndexStore.load, its indices and repository, and re-enters that
 * method when resumed.
 */
package unnamed;

public final class IndexedFetchContinuation extends ContinuationImpl {

  public int flags;

  public Object result;

  public final IndexStore owner;

  public int[] indices;

  public IndexStore repository;

  public IndexedFetchContinuation(IndexStore store, ResumableContinuation6 continuation) {
    super(continuation);
    this.owner = store;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells load it is resuming this frame, not starting a new call.
    int loopIndex = flags | Integer.MIN_VALUE;
    flags = loopIndex;
    return owner.load(null, this);
  }
}
