package unnamed

/**
 * Registers the launcher for [key] with the registry and hands back a result that
 * lets the registration be released again.
 */
internal class LauncherRegistration(
    private val launcherHolder: LauncherHolder<Any?>,
    private val registry: ResultRegistry,
    private val key: String,
    private val contract: ResultContract<Any?, Any?>,
    private val currentOnResult: StateHolder<(Any?) -> Unit>,
) : (EffectScope) -> LauncherDisposer {

    override fun invoke(scope: EffectScope): LauncherDisposer {
        // The holder itself is passed, not its value, so a later onResult can be seen without
        // registering again.
        val callback = LatestResultCallback(currentOnResult)
        val launcher = registry.register(key, contract, callback)
        // Stored before returning so the disposer can release this launcher.
        launcherHolder.launcher = launcher
        return LauncherDisposer(launcherHolder)
    }
}
