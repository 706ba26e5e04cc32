/*
 * Runnable whose behaviour is chosen by kind. Kind 0 starts and checks the service's helper,
 * creates a task record, and queues a ResultRunnable with the callback on the helper's executor.
 * Any other kind tells the callback, through the event logger, whether measurement is enabled.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzt;

public final class MeasurementTask implements Runnable {
    public final byte kind;
    public final ResultCallback task;
    public final AppMeasurementDynamiteService service;

    public MeasurementTask(AppMeasurementDynamiteService service, ResultCallback resultCallback, byte b) {
        this.kind = b;
        this.task = resultCallback;
        this.service = service;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean enabled = true;
        switch (kind) {
            case 0:
                MeasurementHelper helper = this.service.a.getHelper();
                ResultCallback resultCallback = this.task;
                helper.start();
                helper.checkInitialized();
                zzt info = helper.createTask(false);
                helper.runOnExecutor(new ResultRunnable(helper, info, resultCallback, (byte) 14));
                break;
            default:
                AppMeasurementDynamiteService service = this.service;
                EventLogger eventLogger = service.a.eventLogger;
                AppInstance.checkNotNull(eventLogger);
                AppInstance appInstance = service.a;
                // A null flag counts as disabled, so only an explicit TRUE reports true.
                if (appInstance.measurementEnabled == null || !appInstance.measurementEnabled.booleanValue()) {
                    enabled = false;
                }
                eventLogger.emitResult(this.task, enabled);
                break;
        }
    }
}
