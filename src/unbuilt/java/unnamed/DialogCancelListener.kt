/*
 * Cancels the owning dialog whenever a cancel is reported, ignoring which dialog is passed.
 */
package unnamed

import android.content.DialogInterface

class DialogCancelListener(private val owner: CancellableDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        owner.cancel()
    }
}
