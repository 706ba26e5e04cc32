/*
 * Serves random from a per-thread Random, so each thread uses its own instance.
 */
package unnamed

import java.util.Random

class RandomProvider: RandomSource() {
    override val random: Random
        get() = threadLocalRandom.get()
    val threadLocalRandom: RandomThreadLocal = RandomThreadLocal()
}
