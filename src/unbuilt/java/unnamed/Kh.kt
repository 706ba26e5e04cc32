/*
 * States of an app update: idle, available with its manager and info, started with its manager,
 * and installing with an install state.
 */
package unnamed

import com.google.android.play.core.install.InstallState

sealed class AppUpdateState {

    object UpdateIdle : AppUpdateState()

    class UpdateAvailable(
        val appUpdateManager: AppUpdateManager,
        val updateInfo: AppUpdateInfo,
    ) : AppUpdateState()

    class UpdateStarted(
        val appUpdateManager: AppUpdateManager,
    ) : AppUpdateState()

    class UpdateInstallProgress(val installState: InstallState) : AppUpdateState()
}
