/*
 * Holds the suspend state of DriverRepository.fetchDriverNames: on resume it stores the result,
 * sets the sign bit of label, and calls fetchDriverNames again with this frame.
 */
package unnamed;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DriverRepository owner;

    public LoadContinuation(DriverRepository driverRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = driverRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDriverNames(this);
    }
}
