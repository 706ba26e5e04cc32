/*
 * Holds the resume state for the owner's suspending isNotAvailable. invokeSuspend stores the
 * result, sets label's sign bit to mark a resumed call, and calls isNotAvailable again with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation13 extends ContinuationImpl {
	public Object result;
	public int label;
	public final AvailabilityChecker2 owner;

	public SuspendContinuation13(AvailabilityChecker2 availabilityChecker2, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = availabilityChecker2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.isNotAvailable(null, this);
	}
}
