/*
 * Forwards each click on its view to the held DeviceAuthDialog by calling X.
 */
package unnamed

import android.view.View
import com.facebook.login.DeviceAuthDialog

class DeviceAuthClickListener(@JvmField val dialog: DeviceAuthDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.X()
    }
}
