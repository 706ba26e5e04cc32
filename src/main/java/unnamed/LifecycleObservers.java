/*
 * Pairs an androidx Lifecycle with a raw, unsynchronized ArrayList of observers that starts empty.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleObservers {
    public final Lifecycle lifecycle;
    public final ArrayList observers;

    public LifecycleObservers(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
