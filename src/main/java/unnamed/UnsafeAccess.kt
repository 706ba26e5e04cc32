package unnamed

import sun.misc.Unsafe

/** The JVM's Unsafe, for the copied coroutine internals that read and swap fields by offset. */
object UnsafeAccess {
    @JvmField
    val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        it.get(null) as Unsafe
    }
}
