/*
 * Deferred retry step: executing it asks the worker's event hub to schedule the job for the stored
 * transport context again, with the attempt number raised by one and false as the last flag, then
 * returns null.
 */
package unnamed;

public final class ExecuteCommandTask implements Observer2 {

    public final TransportWorker transportWorker;
    public final TransportContext transportContext;
    public final int attempt;

    public ExecuteCommandTask(TransportWorker transportWorker, TransportContext transportContext, int attempt) {
        this.transportWorker = transportWorker;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override // unnamed.Observer2
    public final Object execute() {
        TransportWorker transportWorker = this.transportWorker;
        ((EventHub) transportWorker.eventHub).scheduleJob(this.transportContext, this.attempt + 1, false);
        return null;
    }
}
