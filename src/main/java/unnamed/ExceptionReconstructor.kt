package unnamed

import java.lang.reflect.Constructor

/**
 * Builds a new throwable of the constructor's type from the message and cause of the given one;
 * yields null when that fails.
 */
class ExceptionReconstructor(@JvmField val constructor: Constructor<*>) : Function1<Throwable, Throwable?> {
    /**
     * Expects a (message, cause) constructor; any failure to build or cast yields null.
     */
    override fun invoke(p0: Throwable): Throwable? = try {
        constructor.newInstance(p0.message, p0) as Throwable
    } catch (e: Throwable) {
        null
    }
}
