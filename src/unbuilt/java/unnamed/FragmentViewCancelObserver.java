/*
 * Lifecycle observer that cancels any input events still pending on the fragment's view when the
 * fragment reaches ON_STOP; every other event is ignored.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentViewCancelObserver implements LifecycleEventObserver {
    public final Fragment fragment;

    public FragmentViewCancelObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            // The field can be null, in which case nothing is cancelled.
            View view = this.fragment.f0;
            if (view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
