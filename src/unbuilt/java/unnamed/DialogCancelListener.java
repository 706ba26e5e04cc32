/*
 * Forwards Android's dialog cancel callback to the CancelableDialog given at construction,
 * whichever DialogInterface reports the cancel.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CancelableDialog dialog;

    public DialogCancelListener(CancelableDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.cancel();
    }
}
