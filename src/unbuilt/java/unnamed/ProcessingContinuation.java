/*
 * Continuation for a suspended process call: on resume it stores the result, sets the sign bit of
 * label and calls owner.process with itself. The fields first, second and count are not touched in
 * this class.
 */
package unnamed;

public final class ProcessingContinuation extends ContinuationImpl {

    public final ProcessingOwner owner;

    public Object  result;
    public int      label;
    public Object              first;
    public Object second;
    public int    count;

    public ProcessingContinuation(ProcessingOwner reactionProcessor, ContinuationImpl binderContinuation) {
        super( binderContinuation);
        owner = reactionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
