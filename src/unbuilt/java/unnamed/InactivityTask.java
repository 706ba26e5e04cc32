/*
 * Scheduled task whose id picks one of two actions on a ConnectionController. Id 0 cancels the
 * controller's timer and, if the controller is still connected, logs an info message and
 * disconnects. Any other id logs a warning that tasks have been queued for a long time.
 */
package unnamed;

public final class InactivityTask extends ScheduledTask {
    public final byte id;
    public final ConnectionController service;

    public InactivityTask(ConnectionController connectionController, TaskScheduler taskScheduler, byte id) {
        super(taskScheduler);
        this.id = id;
        this.service = connectionController;
    }

    @Override
    public final void run() {
        byte id = this.id;
        ConnectionController connectionController = this.service;
        switch (id) {
            case 0:
                // The timer is cancelled before the connection check, so it is cleared even when
                // the controller is already disconnected.
                connectionController.cancelTimer();
                if (connectionController.isConnected()) {
                    ServiceLogger logger = ((ConnectionService) connectionController.connector).logger;
                    ConnectionService.ensureInitialized(logger);
                    logger.info.log("Inactivity, disconnecting from the service");
                    connectionController.disconnect();
                }
                return;
            default:
                {
                    ServiceLogger logger = ((ConnectionService) connectionController.connector).logger;
                    ConnectionService.ensureInitialized(logger);
                    logger.warning.log("Tasks have been queued for a long time");
                    return;
                }
        }
    }
}
