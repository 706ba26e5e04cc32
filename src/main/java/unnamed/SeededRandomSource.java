/*
 * Provides one process-wide pseudo-random source, seeded from SecureRandom when the class
 * initializes and paired with a random UUID. Callers share INSTANCE, and nextLong advances a
 * 48-bit seed that is kept in an AtomicLong, so threads can draw values concurrently.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SeededRandomSource {

    public static final SeededRandomSource INSTANCE;

    public final UUID uuid;
    public final AtomicLong seed;

    static {
        // Disk reads are allowed while SecureRandom seeds itself, and the previous thread policy
        // is restored whether construction succeeds or throws.
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE = new SeededRandomSource(UUID.randomUUID(), new SecureRandom().nextLong());
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
        } catch (Throwable th) {
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
            throw th;
        }
    }

    public SeededRandomSource(UUID uuid, long j) {
        this.uuid = uuid;
        // The seed is scrambled with the same constant used as the multiplier in nextLong, then
        // masked to its low 48 bits.
        this.seed = new AtomicLong((j ^ 25214903917L) & 281474976710655L);
    }

    public final long nextLong() {
        AtomicLong atomicLong;
        long j;
        long j2;
        long j3;
        // Two linear congruential steps, each contributing 32 bits.
        do {
            atomicLong = this.seed;
            j = atomicLong.get();
            j2 = ((j * 25214903917L) + 11) & 281474976710655L;
            j3 = ((25214903917L * j2) + 11) & 281474976710655L;
        } while (!atomicLong.compareAndSet(j, j3));
        // The low word is sign-extended before the add, so a negative low half subtracts one from
        // the high half.
        return (((long) ((int) (j2 >>> 16))) << 32) + ((long) ((int) (j3 >>> 16)));
    }
}
