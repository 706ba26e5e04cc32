/*
 * Background worker that is built with app state, room, inbox and data-state dependencies. Its
 * doWork only moves to the default dispatcher and reports success.
 */
package app.salo.platform.work.android

import android.content.Context

import androidx.work.WorkerParameters

import app.salo.platform.work.android.common.AndroidWorker

import kotlinx.coroutines.withContext

import unnamed.AppDataStateProvider
import unnamed.AppDispatchers
import unnamed.AppStateHolder
import unnamed.InboxController
import unnamed.RoomConnector

@SuppressWarnings("LongParameterList")
class DataSyncWorker constructor(
  context: Context,
  workerParams: WorkerParameters,
  private val isAppDataReady: AppStateHolder,
  private val observeAccount: RoomConnector,
  private val inboxDataProvider: InboxController,
  private val appDataStateProvider: AppDataStateProvider,
) : AndroidWorker(context, workerParams) {

  /**
   * Success is returned after switching to AppDispatchers.default. No input data is read and no
   * dependency is called.
   */
  override suspend fun doWork(): Result = withContext(AppDispatchers.default) {
    Result.success()
  }

  companion object {
    const val DEFAULT_FLAGS: Int = 0
  }
}
