/*
 * Random source that forwards each draw to the calling thread's ThreadLocalRandom and keeps no
 * generator state of its own; both constructors pass 0 to AbstractRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractRandom {
    public ThreadLocalRandomSource() {
        super(0);
    }

    @Override
    public final int nextInt2(int from, int until) {
        // Bounds follow ThreadLocalRandom: from is inclusive, until is exclusive, and from >=
        // until throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }

    @Override
    public final long nextLong2(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public final long nextLongInRange(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    public ThreadLocalRandomSource(int flags) {
        super(0);
    }
}
