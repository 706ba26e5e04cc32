package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sign-in root's navigator effect (SignInRoot.ProgressDialog, kind 1), run each time the
 * sign-in stack changes: once the stack has left its Loading root, the first sign-in screen is up
 * and [onLoaded] (the app's loaded callback, which lets the splash screen go) is called. The
 * continuation argument is the compiled lambda's completion and is not kept.
 */
class FlowCollector7(
    @JvmField val onLoaded: Function0<*>,
    @JvmField val state: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val top = (state.value as SignRootState).navigator.navItems.lastOrNull()?.screen
        if (top !is SignScreens.Loading) {
            onLoaded()
        }
    }
}
