package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Single shared scope; every user gets the one context created on first access.
 */
object AppCoroutineScope: CoroutineScopeHolder {
    @JvmField
    val context: CoroutineContext = CoroutineContextFactory.create()

    /** The scope itself, under the name its callers read. */
    @JvmStatic
    val instance: AppCoroutineScope get() = this

    /**
     * Returns the same context instance on every call.
     */
    override val coroutineContext: CoroutineContext
        get() = context
}
