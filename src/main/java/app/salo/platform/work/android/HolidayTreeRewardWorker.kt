/*
 * Background worker that runs a reward display step and then a scheduling step, one after the
 * other, and reports success.
 */
package app.salo.platform.work.android

import android.content.Context

import androidx.work.WorkerParameters

import app.salo.platform.work.android.common.AndroidWorker

import unnamed.HolidayTreeRewardScheduler
import unnamed.ScheduleCoordinator

/** Shows the holiday tree reward, then schedules the reward. */
class HolidayTreeRewardWorker constructor(
  context: Context,
  workerParams: WorkerParameters,
  private val showReward: ScheduleCoordinator,
  private val scheduleReward: HolidayTreeRewardScheduler,
) : AndroidWorker(context, workerParams) {

  /**
   * The order matters: if showReward throws, scheduleRewardWork is never reached and doWork exits
   * with that exception instead of returning success.
   */
  override suspend fun doWork(): Result {
    showReward()
    scheduleReward.scheduleRewardWork()
    return Result.success()
  }
}
