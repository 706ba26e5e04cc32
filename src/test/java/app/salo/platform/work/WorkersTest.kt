package app.salo.platform.work

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.salo.YopeApplication
import app.salo.platform.notification.remote.SignedInApplication
import app.salo.platform.work.android.DataSyncWorker
import app.salo.platform.work.android.HolidayTreeRewardWorker
import app.salo.platform.work.android.LoadLiveActivityWorker
import app.salo.platform.work.android.RemoteNotificationWorker
import app.salo.platform.work.android.RoomsFeedbackQuizWorker
import app.salo.platform.work.android.reaction.ReactionReplyActivityWorker
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.TimeUnit
import unnamed.DailyWorkScheduler
import unnamed.EmptyDraftState
import unnamed.EmptyRangeHolder
import unnamed.EmptyTypingState
import unnamed.Group
import unnamed.GroupId
import unnamed.GroupType
import unnamed.LocalGroupParticipantsSource
import unnamed.LocalNotificationsInitializer
import unnamed.MemberRole
import unnamed.NoneValue
import unnamed.NotificationPayload
import unnamed.Participant3
import unnamed.PlaybackRoute
import unnamed.WorkArgumentHandler
import app.salo.platform.work.android.PublishMediaWorker
import unnamed.GroupMedia
import unnamed.GroupMediaId
import unnamed.ItemCollection
import unnamed.LocalUser
import unnamed.FriendState

/** The workers, run by WorkManager through the app's worker factory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApplication::class)
class WorkersTest {
    private val app get() = RuntimeEnvironment.getApplication() as YopeApplication
    private val workManager get() = WorkManager.getInstance(app)

    // The next test's app sets Firebase up again.
    @After
    fun tearDown() = FirebaseApp.getInstance().delete()

    /** Enqueues [request] and waits until WorkManager has finished it. */
    private fun run(request: OneTimeWorkRequest): WorkInfo {
        workManager.enqueue(request).result.get()
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()!!
            if (info.state.isFinished || System.currentTimeMillis() > deadline) return info
            Thread.sleep(20)
        }
    }

    private inline fun <reified W : androidx.work.ListenableWorker> request(vararg input: Pair<String, Any?>) =
        OneTimeWorkRequest.Builder(W::class.java).setInputData(workDataOf(*input)).build()

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun group(type: GroupType, member: String) = Group(
        GroupId.generate(), type, NoneValue.INSTANCE, "Climbers", null,
        LocalGroupParticipantsSource(listOf(Participant3(member, MemberRole.OWNER, 0L)), null),
        EmptyTypingState, EmptyDraftState, EmptyRangeHolder.INSTANCE, null, 0L, 0L, null, false, emptyMap(),
        PlaybackRoute.REMOTE,
    )

    @Test
    fun theAppsFactoryBuildsEveryWorkerItMaps() {
        val config = app.workManagerConfiguration
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, config.executor,
            Dispatchers.Default, WorkManagerTaskExecutor(config.taskExecutor), config.workerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        for (worker in listOf(
            LoadLiveActivityWorker::class, ReactionReplyActivityWorker::class, RoomsFeedbackQuizWorker::class,
            HolidayTreeRewardWorker::class, DataSyncWorker::class, RemoteNotificationWorker::class,
            LocalNotificationsWorker::class, GroupOnboardingRecapWorker::class, GroupLockWorker::class,
            PublishMediaWorker::class, SignUpNotifierWorker::class,
        )) {
            val built = config.workerFactory.createWorker(app, worker.java.name, params)
            assertTrue("${worker.simpleName}: $built", worker.isInstance(built))
        }
    }

    @Test
    fun remoteNotificationWorkerHandsTheStoredPushToTheHandler() {
        val argHandler = WorkArgumentHandler(app, app.component.provideJsonCodec())
        val file = argHandler.fileFor("push1")
        file.writeText(argHandler.json.encodeToString(NotificationPayload.serializer(),
            NotificationPayload(false, mapOf("title" to "Mia", "body" to "sent you a photo"))))

        assertEquals(WorkInfo.State.SUCCEEDED, run(request<RemoteNotificationWorker>("id_params" to "push1")).state)
        assertEquals(listOf("Mia"), notifications().map { it.title() })
        assertFalse(file.exists())
        // Without a stored push the work fails for good.
        assertEquals(WorkInfo.State.FAILED, run(request<RemoteNotificationWorker>("id_params" to "push2")).state)
    }

    @Test
    fun roomsFeedbackQuizWorkerPostsTheQuizOfItsKind() {
        // Robolectric creates the Compose resources' context provider (the quiz's strings) when it is first asked for.
        app.contentResolver.acquireContentProviderClient("app.salo.resources.AndroidContextProvider")!!.close()
        assertEquals(WorkInfo.State.SUCCEEDED, run(request<RoomsFeedbackQuizWorker>("kind" to "BUILT")).state)
        val posted = notifications().single()
        assertTrue(posted.title().isNotBlank())
        // An unknown kind posts nothing.
        assertEquals(WorkInfo.State.SUCCEEDED, run(request<RoomsFeedbackQuizWorker>("kind" to "OTHER")).state)
        assertEquals(1, notifications().size)
    }

    @Test
    fun groupLockWorkerNotifiesAMemberOfAFriendGroup() {
        val friends = group(GroupType.FRIEND, "u1")
        val others = group(GroupType.FRIEND, "u2")
        app.component.provideLocalGroupsStore().registerItems(listOf(friends, others))

        assertEquals(WorkInfo.State.SUCCEEDED,
            run(request<GroupLockWorker>(GroupLockWorker.KEY_GROUP_ID to friends.id.toString())).state)
        val posted = notifications().single()
        assertEquals("Group locked", posted.title())
        // Tapped, it opens the group's chat.
        val link = Uri.parse(shadowOf(posted.contentIntent).savedIntent.getStringExtra("deeplink"))
        assertEquals("chat" to friends.id.toString(), link.host to link.getQueryParameter("id"))
        // Not a member: no notification.
        run(request<GroupLockWorker>(GroupLockWorker.KEY_GROUP_ID to others.id.toString()))
        assertEquals(1, notifications().size)
    }

    @Test
    fun localNotificationsWorkerSchedulesTheNextDailyRun() {
        // The startup hook (LocalNotificationsInitializer) schedules the first run.
        val deadline = System.currentTimeMillis() + 20_000
        while (dailyRuns().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val first = dailyRuns().single()

        assertEquals(WorkInfo.State.SUCCEEDED, run(request<LocalNotificationsWorker>()).state)
        val next = dailyRuns().single { it.state == WorkInfo.State.ENQUEUED }
        assertTrue(next.id != first.id && next.tags == setOf(LocalNotificationsWorker::class.java.name))
        // Started again, the app keeps the run that is scheduled.
        runBlocking { LocalNotificationsInitializer(workManager, DailyWorkScheduler(workManager)).run() }
        assertEquals(next.id, dailyRuns().single { it.state == WorkInfo.State.ENQUEUED }.id)
    }

    @Test
    fun signUpReminderIsScheduledAtStartAndRemindsAnAccountWithoutItsGroup() {
        // The startup hook (ScheduleSignUpRemainder) schedules the reminder a day ahead, once.
        val deadline = System.currentTimeMillis() + 20_000
        while (reminders().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(WorkInfo.State.ENQUEUED, reminders().single().state)

        // The signed-in account has no phone number yet, so it is not ready: the reminder shows.
        assertEquals(WorkInfo.State.SUCCEEDED, run(request<SignUpNotifierWorker>()).state)
        assertEquals(listOf("Finish signing up"), notifications().map { it.title() })
    }

    /** [group] with posts made at [times] (ms since the epoch). */
    private fun withPosts(group: Group, vararg times: Long) = group.copy(collection = ItemCollection(times.map {
        GroupMedia(GroupMediaId(GroupId.generate(), group.id), null, GroupMedia.Content.Unsupported, emptySet(), null, null, it, null)
    }))

    /** The signed-in account's profile (u1) in the local database, as the app holds it once fetched. */
    private fun storeAccount() = runBlocking {
        app.component.provideAppDatabase().getUserDao().insertUser(LocalUser("u1", "ana", "+15550100", "Ana", "Bell", "", null, null,
            FriendState.NONE, null, null, null, null, null, null, 0L, null))
    }

    /** Waits until WorkManager holds work of the unique [name]. */
    private fun uniqueWork(name: String): List<WorkInfo> {
        val deadline = System.currentTimeMillis() + 20_000
        while (workManager.getWorkInfosForUniqueWork(name).get().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return workManager.getWorkInfosForUniqueWork(name).get()
    }

    @Test
    fun groupRecapIsScheduledForTheInboxsGroupsAndShowsTheDaysRecap() {
        val now = System.currentTimeMillis()
        storeAccount()
        val friends = withPosts(group(GroupType.FRIEND, "u1"), now - 4, now - 3, now - 2, now - 1)
        app.component.provideLocalGroupsStore().registerItems(listOf(friends))
        runBlocking { app.component.provideGroupRepoFlow().upsert(friends) }
        // The startup hook (RecapNotificationsInitializer) schedules a recap for each group of the inbox.
        val name = GroupRecapWorker.uniqueWorkName(friends)
        val scheduled = uniqueWork(name).single()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)

        val recap = request<GroupRecapWorker>("group_id" to friends.id.toString(), "recap_type" to "DAY", "group_tag" to name)
        assertEquals(WorkInfo.State.SUCCEEDED, run(recap).state)
        assertEquals(listOf("Recap of Climbers"), notifications().map { it.title() })
        // Shown, it schedules the next recap in the place of the first.
        assertTrue(uniqueWork(name).single { it.state == WorkInfo.State.ENQUEUED }.id != scheduled.id)
    }

    @Test
    fun aPicsAddedPushShowsTheLiveActivityAndItsWorkerEndsAnEndedOne() {
        // The live activity's strings come from the Compose resources' context provider.
        app.contentResolver.acquireContentProviderClient("app.salo.resources.AndroidContextProvider")!!.close()
        val now = System.currentTimeMillis()
        storeAccount()
        val live = withPosts(group(GroupType.FRIEND, "u1"), now - 60_000)
        val ended = withPosts(group(GroupType.FRIEND, "u1"), now - 2 * 86_400_000L).copy(name = "Hikers")
        app.component.provideLocalGroupsStore().registerItems(listOf(live, ended))
        val argHandler = WorkArgumentHandler(app, app.component.provideJsonCodec())
        argHandler.fileFor("push3").writeText(argHandler.json.encodeToString(NotificationPayload.serializer(),
            NotificationPayload(false, mapOf("title" to "Mia", "body" to "Mia: Added pics to group", "thread-id" to live.id.toString()))))

        // The push handler shows the group's live activity and schedules its refresh.
        assertEquals(WorkInfo.State.SUCCEEDED, run(request<RemoteNotificationWorker>("id_params" to "push3")).state)
        assertTrue(notifications().single().title().endsWith("Climbers"))
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("LiveActivityWorker_${live.id}").single().state)
        // For a group whose live window is over, the worker posts its end.
        assertEquals(WorkInfo.State.SUCCEEDED, run(request<LiveActivityWorker>("group_id" to ended.id.toString())).state)
        assertTrue("Hikers is over" in notifications().map { it.title() })
    }

    private fun reminders() = workManager.getWorkInfosForUniqueWork("SignUpNotifierWorker").get()

    private fun dailyRuns() = workManager.getWorkInfosForUniqueWork("daily_shift").get()

    @Test
    fun holidayTreeRewardWorkerWithoutATreeCancelsThePendingRewards() {
        val pending = OneTimeWorkRequest.Builder(HolidayTreeRewardWorker::class.java)
            .setInitialDelay(1, TimeUnit.DAYS).addTag("HolidayTreeRewardWorker").build()
        workManager.enqueue(pending).result.get()

        assertEquals(WorkInfo.State.SUCCEEDED, run(request<HolidayTreeRewardWorker>()).state)
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(pending.id).get()!!.state)
    }
}
