package unnamed

/**
 * Moved from MultiActionFunction2 kind 24: the configuration function that ServiceFactory4 case 12
 * hands the Amplitude client beside the application. The second argument is ignored.
 */
class AmplitudeConfigure(unused: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        value as ThrowingSource
        // Always throws after the type check.
        throw NullPointerException()
    }
}

/** What the Amplitude client passes its configuration function; nothing of it is read. */
interface ThrowingSource
