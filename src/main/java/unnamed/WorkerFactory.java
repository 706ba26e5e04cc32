/*
 * Creates one of two WorkManager workers, chosen by the variant byte given to the constructor: 0
 * yields a HolidayTreeRewardWorker and any other value a RemoteNotificationWorker. The two Lazy
 * providers are resolved only inside create, and the type each one must yield depends on the
 * variant.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.salo.platform.work.android.HolidayTreeRewardWorker;
import app.salo.platform.work.android.RemoteNotificationWorker;

import kotlin.Lazy;

public final class WorkerFactory implements ChildWorkerFactory {
    public final byte variant;
    public final Lazy firstProvider;
    public final Lazy secondProvider;

    public WorkerFactory(Lazy firstProvider, Lazy secondProvider, byte b) {
        this.variant = b;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        switch (this.variant) {
            case 0:
                // Variant 0 needs providers that yield a ScheduleCoordinator and a
                // HolidayTreeRewardScheduler; any other type fails here with ClassCastException.
                ScheduleCoordinator timeTracker = (ScheduleCoordinator) this.firstProvider.getValue();
                HolidayTreeRewardScheduler rewardScheduler = (HolidayTreeRewardScheduler) this.secondProvider.getValue();
                return new HolidayTreeRewardWorker(context, workerParameters, timeTracker, rewardScheduler);
            default:
                // Every non-zero variant needs a WorkArgumentHandler from the first provider and a
                // PushMessageHandler from the second.
                WorkArgumentHandler syncState = (WorkArgumentHandler) this.firstProvider.getValue();
                PushMessageHandler pushMessageHandler = (PushMessageHandler) this.secondProvider.getValue();
                return new RemoteNotificationWorker(context, workerParameters, syncState, pushMessageHandler);
        }
    }
}
