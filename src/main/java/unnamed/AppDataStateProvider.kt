package unnamed

/**
 * The registry's "app.salo.interactors.app.AppDataStateProvider" (ServiceFactory4 case 5): the app
 * data state over the realtime client and the group updates, handed to DataSyncWorker and the
 * startup bundles.
 */
class AppDataStateProvider(
    val realtimeClient: RealtimeSocketClient,
    val groupUpdates: GroupUpdateManager,
)
