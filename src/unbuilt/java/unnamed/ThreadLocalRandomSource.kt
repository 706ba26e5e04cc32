/*
 * Draws numbers from the calling thread's ThreadLocalRandom, looked up on every call; ranges
 * include from and exclude until, and from must be below until or the call throws.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomSource : RandomSource() {
    override val random: Random get() = ThreadLocalRandom.current()

    override fun nextInt2(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong2(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
