package unnamed

import kotlinx.coroutines.flow.StateFlow

interface StateHolder4 : StateFlow<Any?> {
    /**
     * This is a star projection, so holders expose the state flow behind them without fixing its
     * type, and callers cannot pass typed values into it.
     */
    val flow: StateFlow<*>
}
