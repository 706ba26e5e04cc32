package unnamed

import androidx.work.ListenableWorker
import app.salo.platform.work.GroupRecapWorker
import app.salo.platform.work.LiveActivityWorker
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.offsetAt
import kotlinx.datetime.plus as datePlus
import kotlinx.datetime.toLocalDateTime
import kotlin.text.toBooleanStrictOrNull as strictBoolean

// The names that the group recap's worker, scheduler and handler (GroupRecapWorker,
// GroupRecapScheduler, RecapNotificationsInitializer, HandleRecapNotifications) give built classes
// and WorkManager, and the recap times that RecapHandler gives them.

/** A start-up step that runs once an account's app starts (RecapNotificationsInitializer): [init] is its [run]. */
interface AccountInitializer : SuspendAction {
    suspend fun init()

    override suspend fun run() = init()
}

/** The inbox's state, as the recap's start-up step reads it: its groups as [items]. */
val InboxController.uiState get() = state

suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

fun TimestampFactory.currentMillis(): Long = epochMillis()

/** The time zones, as the recap scheduler names them. */
class ZoneSource private constructor() {
    companion object {
        fun systemDefault(): TimeZone = TimeZone.currentSystemDefault()
    }
}

fun kotlinx.datetime.Instant.toSerializableDateTime(zone: TimeZone) = toLocalDateTime(zone)

fun LocalDate.plus(value: Int, unit: DateTimeUnit.DateBased): LocalDate = datePlus(value, unit)

fun LocalDate.dayOfWeek(): java.time.DayOfWeek = dayOfWeek

/** A group's member ids, as the recap handler checks them. */
fun Group.memberIds(): Set<UserId> = GroupMemberUtils.memberIds(this)

/** The group's posts that [predicate] keeps, newest first as the group holds them. */
fun ItemSource.filter(predicate: (GroupMedia) -> Boolean): List<GroupMedia> = (items() as List<GroupMedia>).filter(predicate)

/** A group flag's text value as a strict boolean (null unless "true" or "false"). */
fun Any.toBooleanStrictOrNull(): Boolean? = (this as? String)?.strictBoolean()

/** One of a group's recaps: when it is shown ([timestamp]) and the post times it covers ([range]). */
class RecapSlot(val timestamp: Long, val range: LongRange)

/** guess: each recap is shown at 20:00 in the group's time zone. */
private val RECAP_HOUR_MS = 20.hours.inWholeMilliseconds

/**
 * The recap of [period] that falls on [date]: shown at 20:00 of that day in the group's time zone
 * (its utcOffsetMs, else the device's), covering that day, the week before a Monday, or the month
 * before the 1st.
 */
fun RecapHandler.recapFor(group: Group, period: Period, date: LocalDate): RecapSlot {
    val offset = group.utcOffsetMs
        ?: TimeZone.currentSystemDefault().offsetAt(kotlinx.datetime.Clock.System.now()).totalSeconds * 1000L
    val dayStart = date.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds() - offset
    val range = when (period) {
        Period.DAY -> dayStart until dayStart + 1.days.inWholeMilliseconds
        Period.WEEK -> dayStart - 7.days.inWholeMilliseconds until dayStart
        Period.MONTH -> date.minus(1, DateTimeUnit.MONTH).atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds() - offset until dayStart
    }
    return RecapSlot(dayStart + RECAP_HOUR_MS, range)
}

/** The same recap as its time and covered range, as the recap's handler and notification read it. */
fun RecapHandler.recapRange(group: Group, period: Period, date: LocalDate): Pair<Long, LongRange> =
    recapFor(group, period, date).let { it.timestamp to it.range }

fun RecapHandler.getRecapRange(group: Group, period: Period, date: LocalDate) = recapRange(group, period, date)

// The older live-activity notification (DisplayLiveActivityNotification, its refresh worker
// LiveActivityWorker and FinishLiveActivityNotification, LiveNotificationClearer) under the names
// it gives built classes.

inline fun <reified T> kotlinx.serialization.json.Json.fromString(text: String): T = decodeFromString(text)

/** LiveActivityWorker's use case: the live activity's last refresh and its end. */
typealias FinishLiveActivityWorker = FinishLiveActivityNotification

/** How long a post keeps a group's live activity going. */
val ACTIVE_WINDOW: Long get() = GroupMemberUtils.ACTIVE_WINDOW

fun ItemSource.first(): GroupMedia = items().first() as GroupMedia
fun ItemSource.firstOrNull(): GroupMedia? = items().firstOrNull() as GroupMedia?

/** A post's author as the live activity compares it with the account: the author's id. */
val LightProfile.text: UserId get() = id

/** guess: the recap leaves out the group's opening post, as HandleRecapNotifications does (its creation time). */
val Group.lastReplyTimestampMs: Long get() = creationTimestampMs

fun DeeplinkUtils.buildLivePickPhotoLink(): String = livePickPhotoUrl()
fun DeeplinkUtils.buildChatLink(groupId: GroupId, entryPoint: EventKind): String = chatUrl(groupId, entryPoint, null)

typealias EventNames = EventKind

/** A local notification's data: its entries, marked as a push of [source] (as RecapNotificationBuilder marks its own). */
object NotificationPayloadFactory {
    fun create(source: String, data: Map<String, String>): Map<String, String> = data + mapOf("is_push" to "true", "type" to source)
}

/** MainActivity's launch intent carrying a notification's data (WindowUtils.createLaunchIntent). */
fun app.salo.MainActivity.Companion.createIntent(context: android.content.Context, data: Map<String, String>) =
    WindowUtils.createLaunchIntent(data, context)

/** Notes that a notification was shown (NotificationUiHelper.reportNotificationStatus). */
object NotificationTracker {
    fun trackDisplayed(context: android.content.Context, data: Map<String, String>) =
        NotificationUiHelper.reportNotificationStatus(data, context)
}

/** Saves a bitmap as a PNG file, in the cache's temp folder when [Params.temporary], and gives its path. */
class BitmapSaver(private val context: android.content.Context) : UseCase<BitmapSaver.Params, UriHolder>() {
    data class Params(val bitmap: android.graphics.Bitmap, val temporary: Boolean)

    override suspend fun doWork(params: Params): UriHolder {
        val folder = java.io.File(if (params.temporary) context.cacheDir else context.filesDir, "temp").apply { mkdirs() }
        val file = java.io.File(folder, "${java.util.UUID.randomUUID()}.png")
        file.outputStream().use { params.bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return UriHolder(file.path)
    }
}

/** One group in the use-case form: the group's flow, each value the group or why it can't be had. */
operator fun GetGroupUseCase.invoke(params: GetGroupUseCase.Params.ById): Result<kotlinx.coroutines.flow.Flow<Result<Group>>> = runCatching {
    this(params.id).map { Result.success((it as GetGroupUseCase.Result.Loaded).group) }
}

/** The older live-activity notification, built from the graph. */
fun AppComponent.displayLiveActivityNotification() = DisplayLiveActivityNotification(
    application, provideObserveAccount(), groupInfoRepo(), BitmapSaver(application),
    LiveNotificationClearer(application, provideJsonCodec(), PushNotifier(application)), RecapHandler(), provideWorkManager(),
)

/** The recap's scheduler, as the recap's start-up step and worker use it. */
fun AppComponent.groupRecapScheduler() = GroupRecapScheduler(provideWorkManager(), RecapHandler())

/** The group recap's and the live activity's workers, by class, for the graph's worker factory. */
fun liveActivityWorkerFactories(component: AppComponent): Map<Class<out ListenableWorker>, ChildWorkerFactory> = mapOf(
    GroupRecapWorker::class.java to GroupRecapWorker.GroupRecapWorkerFactory(
        lazy { HandleRecapNotifications(component.provideObserveAccount(), RecapHandler(), component.displayLiveActivityNotification()) },
        lazy { component.groupRecapScheduler() }, lazy { component.provideGroupFlows() },
    ),
    LiveActivityWorker::class.java to LiveActivityWorker.LiveActivityWorkerFactory(
        lazy {
            FinishLiveActivityNotification(
                component.application, component.provideJsonCodec(), component.displayLiveActivityNotification(),
                LiveNotificationClearer(component.application, component.provideJsonCodec(), PushNotifier(component.application)),
                PushNotifier(component.application), component.groupInfoRepo(),
            )
        },
    ),
)

/** The live-activity step of the push handler (HandleLiveActivityNotifications), built from the graph. */
fun AppComponent.handleLiveActivityNotifications() =
    HandleLiveActivityNotifications(provideJsonCodec(), displayLiveActivityNotification(), groupInfoRepo())
