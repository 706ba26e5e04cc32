/*
 * Runnable that sends a timed event through its service's dispatcher, carrying a kind and start
 * and end times in milliseconds.
 */
package unnamed;

public final class TimedDispatchTask implements Runnable {
    public final long endMs;
    public final int kind;
    public final TimedService service;
    public final long startMs;

    public TimedDispatchTask(TimedService service, int i, long j, long j2) {
        this.service = service;
        this.kind = i;
        this.startMs = j;
        this.endMs = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceDispatcher dispatcher = this.service.dispatcher;
        MediaSessionController mediaSessionController = dispatcher.controller;
        // The first pending entry is taken from the controller's secondary collection, or null
        // when it is empty, and the prepared record is dispatched under code 1006.
        DispatchRecord dispatchRecordPrepare = dispatcher.prepare(((SparseLongEntry) mediaSessionController.secondary).isEmpty() ? null : (PendingEntry) SparseLongs.pollFirst((SparseLongEntry) mediaSessionController.secondary));
        dispatcher.dispatch(dispatchRecordPrepare, 1006, new DispatchEvent(dispatchRecordPrepare, this.kind, this.startMs, this.endMs));
    }
}
