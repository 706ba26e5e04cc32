package unnamed

/**
 * One of the steps the startup coordinator runs at app start (AppComponent lists ten of them in
 * the set it hands to MultiTaskRunner; StartupStepsCoroutine launches one job per step).
 */
interface StartupStep
