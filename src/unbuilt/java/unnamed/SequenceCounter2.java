/*
 * Holds a process-wide AtomicLong, starting at zero and shared by every instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter2 {
    public static final AtomicLong counter = new AtomicLong();

    public SequenceCounter2(SequenceSource source) {
    }
}
