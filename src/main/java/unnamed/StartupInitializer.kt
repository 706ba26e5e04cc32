package unnamed

/**
 * One of the app's startup initializers. AppStartupHooks collects them and launches each one on
 * IoScope through an InitializerRunner. (AppInitializer is the window library's initializer, a
 * different type.)
 */
interface StartupInitializer {
    suspend fun initialize()
}
