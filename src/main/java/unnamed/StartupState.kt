package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide flags of the launcher activity's lifecycle. MainActivity sets isCreated in onCreate
 * and isStarted in onStart; isStarted goes back to false three seconds after onStop (StartedFlagReset),
 * unless onStart cancels that job first.
 */
object StartupState {
    @JvmField
    val isCreated = MutableStateFlow(false)

    @JvmField
    val isStarted = MutableStateFlow(false)
}
