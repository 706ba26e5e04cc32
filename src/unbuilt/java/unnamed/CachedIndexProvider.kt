package unnamed

import kotlin.math.min

class CachedIndexProvider(genBy: Long, private val clock: () -> c41, private val sourceProvider: () -> Yz2?) : Vb2 {
    private var lastSource: Yz2? = null
    private var lastResult: Int = -1

    // Recomputed only when a different source instance is returned; the position
    // used below is the lower 32 bits of the packed value in source.c.
    override fun a(): Int {
        // A missing source returns 0 and leaves the cache untouched.
        val source = sourceProvider() ?: return 0
        return synchronized(this) {
            // Identity check, so an equal but distinct instance still recomputes.
            if (lastSource !== source) {
                val sf = source.b
                val mayVary = (!sf.c && (source.c and 0xffffffffL).toInt() < sf.e)
                val result = if (mayVary && !sf.c) {
                    val len = sf.f
                    // Example: position 10, h(10)=7 and len 5 start the scan at 4, then take the
                    // first index whose l value is below 10, else 0.
                    min(source.h((source.c and 0xffffffffL).toInt()), len - 1)
                        .let { lastIdx ->
                            (lastIdx downTo 0)
                                .firstOrNull { source.l(it) < (source.c and 0xffffffffL).toInt() }
                                ?: 0
                        }
                } else sf.f - 1

                // The source is recorded only after f returns, so a throw leaves the cache
                // unchanged and the next call retries.
                lastResult = source.f(result, true)

                lastSource = source
            }
            lastResult
        }
    }
}
