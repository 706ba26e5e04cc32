/*
 * Dialog click listener that rebuilds the content through W(false), sets it on w0 when present,
 * and passes L0 to d0 when non-null.
 */
package unnamed

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog

class DeviceAuthRetryListener(private val dialog: DeviceAuthDialog) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val contentView = dialog.W(
            false
        )
        dialog.w0?.setContentView(contentView)
        dialog.L0?.let{ dialog.d0(it) }
    }
}
