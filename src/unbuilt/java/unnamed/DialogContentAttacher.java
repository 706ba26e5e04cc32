/*
 * Observes a lifecycle owner; once a non-null one arrives while the fragment shows as a dialog, it
 * sets the fragment's view as the dialog's content view.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class DialogContentAttacher implements Observer {
    public final BaseDialogFragment dialog;

    public DialogContentAttacher(BaseDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        if (((LifecycleOwner) value) != null) {
            BaseDialogFragment fragment = this.dialog;
            if (fragment.showsDialog) {
                View v0 = fragment.requireView();
                // A view that already has a parent cannot be moved into the dialog, so that case
                // fails with a message instead.
                if (v0.getParent() == null) {
                    // If no dialog exists yet, nothing happens.
                    if (fragment.currentDialog != null) {
                        if (androidx.fragment.app.d.G(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.currentDialog);
                        }
                        fragment.currentDialog.setContentView(v0);
                        return;
                    }
                } else {
                    CoroutineErrors.fail("DialogFragment can not be attached to a container view");
                }
            }
        }
    }
}
