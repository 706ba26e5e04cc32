/*
 * Completion handler for one member of an a41 group that is waiting on all its deferred values,
 * resuming the shared continuation e. On failure it resumes e with the exception and, when a
 * disposer is set, calls its b(). On success it decrements the group's counter. The member that
 * brings the counter to zero gathers every deferred's c() result in array order and resumes e with
 * that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class y31 extends x39 {
    /**
     * Holds the field offset of _disposer$volatile, computed once so getObjectVolatile can read
     * the field.
     */
    public static final long i;
    private volatile Object _disposer$volatile;
    public fo4 f;
    public final a41 g;
    public final ht1 e;

    static {
        try {
            i = m93.a.objectFieldOffset(y31.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public y31(a41 group, ht1 continuation) {
        super();
        this.g = group;
        this.e = continuation;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable th) {
        ht1 continuation = this.e;
        if (th != null) {
            e73 exceptionResult = new e73(th, false);
            r3h token = continuation.E(exceptionResult, null);
            // Only a non-null token from E leads to t and the disposer call; a null token ends the
            // handler with no further effect.
            if (token != null) {
                continuation.t(token);
                z31 disposer = (z31) m93.a.getObjectVolatile(this, i);
                if (disposer != null) {
                    disposer.b();
                    return;
                }
                return;
            }
            return;
        }
        AtomicIntegerFieldUpdater updater = a41.b;
        a41 group = this.g;
        // Only the member whose decrement reaches zero builds the result list; earlier members
        // return without touching e.
        if (updater.decrementAndGet(group) == 0) {
            na4[] deferreds = group.a;
            ArrayList arrayList = new ArrayList(deferreds.length);
            for (na4 deferred : deferreds) {
                arrayList.add(deferred.c());
            }
            vne resultCompanion = goe.b;
            continuation.resumeWith(arrayList);
        }
    }

    // rethrows the original throwable unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
