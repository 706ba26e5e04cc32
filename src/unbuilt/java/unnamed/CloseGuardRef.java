/*
 * Weak reference to a GuardedResource that holds its CloseGuard strongly, so the guard stays
 * reachable after the resource itself has been collected.
 */
package unnamed;

import android.util.CloseGuard;

import java.lang.ref.WeakReference;

public final class CloseGuardRef extends WeakReference {
    public final CloseGuard closeGuard;

    public CloseGuardRef(GuardedResource guardedResource, CloseGuard closeGuard) {
        super(guardedResource);
        this.closeGuard = closeGuard;
    }
}
