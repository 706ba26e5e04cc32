package unnamed

/**
 * One of the app's start-up steps (FeatureFlagsInitializer, AmplitudeInitializer,
 * AppsFlyerInitializer, LocalNotificationsInitializer...): [run] does the step and returns when it
 * is done.
 */
interface SuspendAction {
    suspend fun run()
}
