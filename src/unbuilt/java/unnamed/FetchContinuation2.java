/*
 * Saves the suspended state of MultiTaskRunner.resolveAndSend, its key, cursor and label flags,
 * and re-enters that method when resumed.
 */
package unnamed;

public final class FetchContinuation2 extends ContinuationImpl {

  public int flags;

  public Object result;

  public final MultiTaskRunner owner;

  public String key;

  public Track cursor;

  public FetchContinuation2(MultiTaskRunner relay, ContinuationImpl element) {
    super(element);
    this.owner = relay;
  }

  @Override
  public final Object invokeSuspend(Object result) throws Throwable {
    this.result = result;
    // The sign bit tells resolveAndSend it is resuming this frame, not starting a new call.
    int loopCursor = flags | Integer.MIN_VALUE;
    flags = loopCursor;
    return owner.resolveAndSend(null, this);
  }
}
