/*
 * Process-wide singletons: a one-permit semaphore and a default 640 by 480 preview size.
 */
package unnamed

import java.util.concurrent.Semaphore

object CameraConstants {
	@JvmField
	val semaphore = Semaphore(1)

	@JvmField
	val defaultSize = PreviewSize(width = 640, height = 480)
}
