/*
 * Generates pseudo-random ints from five words of xor-shift state plus an additive counter. The
 * constructor seeds that state from two ints and discards the first 64 outputs. nextBits takes the
 * top bits of nextInt, and deserialization revalidates the state through readResolve.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.Serializable;

public final class XorShiftRandom extends RandomSelector implements Serializable {
    private static final XorShiftCompanion COMPANION = new XorShiftCompanion(null);
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    public final void checkState() {
        // Only the five shift words are checked; the addend may be zero.
        if ((this.x | this.y | this.z | this.w | this.v) != 0) {
            return;
        }
        Failures.illegalArgument("Initial state must have at least one non-zero element.");
    }

    private final Object readResolve() {
        try {
            // A deserialized all-zero state is rejected with InvalidObjectException, keeping the
            // failure as its cause.
            checkState();
            return this;
        } catch (Throwable e) {
            Throwable wrapped = new InvalidObjectException(e.getMessage()).initCause(e);
            wrapped.getClass();
            throw sneakyThrow(wrapped);
        }
    }

    public XorShiftRandom(int i, int i2) {
        super(0);
        this.x = i;
        this.y = i2;
        this.z = 0;
        this.w = 0;
        // v is the complement of x, so one of the two is always non-zero and the check below
        // passes for any seed.
        this.v = ~i;
        this.addend = (i << 10) ^ (i2 >>> 4);
        checkState();
        // Warm up the generator.
        for (int i3 = 0; i3 < 64; i3++) {
            nextInt();
        }
    }

    @Override // unnamed.RandomSelector
    public final int nextBits(int i) {
        // Upper i bits of the next value, or 0 when i is 0.
        return (nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    @Override // unnamed.RandomSelector
    public final int nextInt() {
        int i = this.x;
        int i2 = i ^ (i >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int i3 = this.v;
        this.w = i3;
        // The new v mixes the outgoing x with the previous v, while the other words shift down one
        // place.
        int i4 = (i2 ^ (i2 << 1)) ^ (i3 ^ (i3 << 4));
        this.v = i4;
        // The addend grows by 362437 on each call and wraps on int overflow.
        this.addend += 362437;
        return i4 + this.addend;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception leave without a throws clause, so
        // the throw in readResolve never returns.
        throw (T) thrown;
    }
}
