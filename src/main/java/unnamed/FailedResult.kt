/*
 * Wraps a thrown exception with a handled flag. The flag is stored as a volatile int so the
 * companion's field updater can change it atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class FailedResult(
    @JvmField
    val exception: Throwable,
    handled: Boolean = false
) {
    companion object {
        /**
         * The name must match the JVM name of the backtick-named field below, or newUpdater throws
         * when the class is initialized.
         */
        @JvmField
        val HANDLED_VOLATILE: AtomicIntegerFieldUpdater<FailedResult> =
            AtomicIntegerFieldUpdater.newUpdater(
                FailedResult::class.java,
                "_handled\$volatile"
            )
    }

    // Looked up by name through HANDLED_VOLATILE.
    @Volatile
    private var `_handled$volatile`: Int = if (handled) 1 else 0

    final override fun toString(): String = "${javaClass.simpleName}[$exception]"
}
