/*
 * Builds an AppSettings for a name and corruption handler, using DefaultMigrations and a scope
 * joining a new job with IoDispatcher.
 */
package unnamed

fun createDataStore(name: String, corruptionHandler: CorruptionHandler): AppSettings {
    return AppSettings(
        name,
        corruptionHandler,
        DefaultMigrations.instance,
        kotlinx.coroutines.CoroutineScope(JobFactory.createJob() + IoDispatcher.instance)
    )
}
