/*
 * Holds the suspended state of HolidayTreeRewardScheduler.scheduleRewardWork. On resume it saves
 * the incoming result, sets label's sign bit to signal resumption, and calls scheduleRewardWork
 * again with itself.
 */
package unnamed;

public final class ServiceContinuation extends ContinuationImpl {
    public final HolidayTreeRewardScheduler scheduler;
    public int label;
    public Object result;

    public ServiceContinuation(HolidayTreeRewardScheduler holidayTreeRewardScheduler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.scheduler = holidayTreeRewardScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.scheduleRewardWork(this);
    }
}
