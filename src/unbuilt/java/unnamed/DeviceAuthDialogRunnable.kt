/*
 * Wraps a Facebook DeviceAuthDialog so that its a0 method is called when run.
 */
package unnamed

import com.facebook.login.DeviceAuthDialog

class DeviceAuthDialogRunnable(private val dialog: DeviceAuthDialog) : Runnable {

	override fun run() {
		val deviceAuthDialog = this.dialog
		deviceAuthDialog.a0()
	}

}
