/*
 * Holds the coroutine state that lets MultiPurposeHolder.lookupTimestamp resume after suspending.
 */
package unnamed;

public final class ContinuationWrapper6 extends ContinuationImpl {
public int label;
public Object result;
public final MultiPurposeHolder owner;
public long timestamp;

public ContinuationWrapper6(MultiPurposeHolder multiPurposeHolder, ContinuationImpl continuationImpl) {
	super(continuationImpl);
	this.owner = multiPurposeHolder;
}

public final Object invokeSuspend(Object obj) {
	this.result = obj;
	// Setting the sign bit tells lookupTimestamp that it is being resumed with this continuation,
	// not called fresh.
	this.label |= 0x80000000;
	return this.owner.lookupTimestamp(null, this);
}
}
