/*
 * Looks up views for a dialog fragment, preferring its DialogViewHost while that is showing and
 * otherwise falling back to the host's Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends RoomSessionSupport {
    public final DialogFragmentHost host;
    public final DialogViewHost parent;

    public DialogViewFinder(DialogFragmentHost dialogFragmentHost, DialogViewHost dialogViewHost) {
        this.host = dialogFragmentHost;
        this.parent = dialogViewHost;
    }

    @Override 
    public final View findViewById(int i) {
        DialogViewHost dialogViewHost = this.parent;
        if (dialogViewHost.isShowing()) {
            return dialogViewHost.findViewById(i);
        }
        // If the parent is hidden and the host has no dialog, the lookup returns null.
        Dialog dialog = this.host.dialog;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override 
    public final boolean isShowing() {
        // Reports showing when either the parent is showing or the host's showsDialog flag is set.
        return this.parent.isShowing() || this.host.showsDialog;
    }
}
