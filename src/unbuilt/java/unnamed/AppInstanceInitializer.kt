/*
 * Returns the shared app instance for the default unnamed key, creating and registering it if
 * absent, then initializes it with the owner's context and tracking app id.
 */
package unnamed

/**
 * Initializer for an app instance.
 */
class AppInstanceInitializer(
    val owner: ConnectionSource,
) : () -> AppInstance {

    override fun invoke(): AppInstance {
        val context = owner.context
        val configs = owner.appConfigsProvider()

        // The class lock makes lookup and insert atomic, so concurrent callers share one instance.
        return synchronized(InstanceRegistry::class.java) {
            val key = InstanceKeys.key(name = null)

            InstanceRegistry.instances.getOrPut(key) {
                AppInstance(key)
            }
        }.apply {
            synchronized(this) {
                initialize(context, configs.trackingConfig.appId)
            }
        }
    }
}
