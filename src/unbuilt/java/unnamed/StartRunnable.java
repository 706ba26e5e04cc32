/*
 * Runnable that calls start on the captured service's worker thread, on whichever thread executes
 * this runnable.
 */
package unnamed;

public final class StartRunnable implements Runnable {
    public final BackgroundService service;

    public StartRunnable(BackgroundService mobileAdsService) {
        this.service = mobileAdsService;
    }

    @Override
    public final void run() {
        this.service.workerThread.start();
    }
}
