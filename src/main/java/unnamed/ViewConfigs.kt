/*
 * Holds a zero flags constant and the platform tap timeout in milliseconds.
 */
package unnamed

import android.view.ViewConfiguration

object ViewConfigs {

    val flags = 0

    val tapTimeout: Long = ViewConfiguration.getTapTimeout().toLong()

}
