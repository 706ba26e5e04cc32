package unnamed

import android.content.Context
import kotlin.time.Duration.Companion.seconds

/**
 * Every 30 seconds, rechecks the permissions in [permissionCheck] that were not granted yet
 * and stores whether all permissions are granted in [permissionsState].
 */
internal class PermissionsPollingCoroutine(
	private val permissionCheck: NavStore<String, Boolean>,
	private val permissionsState: mr1<Boolean>,
	private val context: Context
) {
	suspend fun invokeSuspend() {
		while (true) {
			// The delay comes first, so the first check runs 30 seconds after start; the loop ends
			// only through cancellation.
			DelayUtil.delay(30.seconds)
			val updates =
				permissionCheck.state().map.mapValues { (key, hasPermissionPreviously) ->
					if (hasPermissionPreviously) true
					else isPermissionGranted(context, key)
				}
			permissionCheck.putAll(updates)
			permissionsState.value = allPermissionsGranted(context)
		}
	}
}
