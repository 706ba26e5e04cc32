/*
 * Keeps schedule state as a ChatSplitState folded from values pushed into events and exposed as an
 * eagerly started StateFlow seeded with the initial settings. buildSchedule is a static merge of a
 * loaded room into that state: it groups the current local day's visible medias into hour buckets
 * per owner or participant, then decides which bucket and media stay selected. The init block
 * starts six subscriptions on the state flow in the given scope, each filtered by
 * distinctUntilChanged and five restarted per value through transformLatest. dispatch launches one
 * coroutine per action, and observeRecipients combines one flow per recipient, with an empty-map
 * flow used when token lookup fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleViewModel(
    val scope: CoroutineScope,
    initialSettings: ChatSplitState,
    val repository: RequestRepository,
    val client: RoomConnector,
    val storage: DataStorage,
    notifier: ItemSetHandler,
    val settings: SettingsSource,
    val tokenProvider: TokenProvider,
    val tracker: ThrottledEventForwarder,
    val logger: AppLogger,
    val preferences: ChannelSetupTask,
    val clock: AppClock,
    val analytics: AppSyncTaskHandler,
    val resources: ActionDispatcher
) {
    /**
     * Every value emitted here is handed, together with the current state, to the scan reducer
     * below.
     */
    val events = MutableSharedFlow<Any>()
    /**
     * scan emits initialSettings first and then each folded result; Eagerly starts collecting in
     * scope at construction, and stateIn's initial value covers the time before the first
     * emission.
     */
    val settingsStateFlow: StateFlow<ChatSplitState> = events
        .onStart(CollectorLambdas(2, null, 7))
        .scan(initialSettings, ScopedLambdas(this, null, 13))
        .stateIn(scope, SharingStarted.Eagerly, initialSettings)
    /**
     * The single extra buffer slot lets one value wait for a slow collector instead of suspending
     * the emitter; updates exposes the same stream read-only.
     */
    val _updates = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val updates: SharedFlow<Any> = _updates.asSharedFlow()
    val slotsByHour = LinkedHashMap<Any, Any>()

    companion object {
        @JvmStatic
        fun buildSchedule(
            mn: ChatSplitState,
            rf: LoadedRoomState
        ): ChatSplitState {
            // Day and hour boundaries use the system default zone read on each call, so the same
            // input can bucket differently on devices in other zones.
            val timeZone = TimeZone.currentSystemDefault()
            val group = rf.group
            val latest = rf.latestReadAt
            // Only text and media bodies carry a ref; for any other body the watermark is null and
            // no participant is marked disabled.
            val watermark = when (val body = group.body) {
                is MessageBody.Text -> body.ref
                is MessageBody.Media -> body.ref
                else -> null
            }
            val medias = rf.medias
            val participants = rf.participants
            val activeParticipantRef = rf.activeParticipantRef
            val now = mn.now
            val selected = mn.selectedSlot
            val almost = mn.slotPositions

            // Members with other roles get no column; with no owner or participant at all, buckets
            // is empty even when medias exist.
            val visible = participants.filter { it.role == MemberRole.OWNER || it.role == MemberRole.PARTICIPANT }
            val buckets: List<HourBucket> = if (visible.isEmpty()) {
                emptyList()
            } else {
                val localNow = Instant.fromEpochMilliseconds(now).toLocalDateTime(timeZone)
                // The window runs from local midnight today up to, but excluding, the next local
                // midnight, taken through atStartOfDayIn so a day of 23 or 25 hours keeps its true
                // length.
                val windowStart = localNow.date.atStartOfDayIn(timeZone).toEpochMilliseconds()
                val windowEnd = localNow.date.plus(1, DateTimeUnit.DAY).atStartOfDayIn(timeZone).toEpochMilliseconds()

                // Кадры за текущие сутки без скрытых, по часам
                val byHour = medias
                    .filter { windowStart <= it.createdAt && it.createdAt < windowEnd }
                    .filter { !it.hidden }
                    .groupBy { Instant.fromEpochMilliseconds(it.createdAt).toLocalDateTime(timeZone).hour }

                // The current hour is always added, so a non-empty member list yields at least one
                // bucket; for example, medias at 9 and 14 with now at 11 give buckets 9, 11, 14.
                val hours = byHour.keys.toMutableSet()
                hours.add(localNow.hour)
                hours.sorted().map { idx ->
                    val s = LocalDateTime(localNow.date, LocalTime(idx, 0)).toInstant(timeZone).toEpochMilliseconds()
                    // Hour 23 ends at windowEnd because LocalTime(24, 0) cannot be built.
                    val e = if (idx < 23) LocalDateTime(localNow.date, LocalTime(idx + 1, 0)).toInstant(timeZone).toEpochMilliseconds() else windowEnd

                    val slotMedias = byHour[idx] ?: emptyList()
                    val isNow = idx == localNow.hour

                    // Every visible member gets an entry in every bucket, even with no medias,
                    // each holding that member's medias newest first; the list is then ordered
                    // active first and disabled last, keeping member order on ties.
                    val perOwner = visible.map { owner ->
                        val ownerMedias = slotMedias
                            .filter { it.ownerRef == owner.ref }
                            .sortedByDescending { it.createdAt }

                        // Новые кадры — новее latest (по updatedAt, а без него по createdAt)
                        val newCount = ownerMedias.count { (it.updatedAt ?: it.createdAt) > latest }

                        // A null activeParticipantRef marks nobody active, so no slot status is
                        // set.
                        val isActive = (activeParticipantRef != null && owner.ref == activeParticipantRef)
                        val isDisabled = (watermark != null && owner.ref == watermark)

                        // Активный участник без кадров в слоте: в текущем часе NEW_YOPE, иначе SLEEPING
                        val fogState =
                            if (isActive && ownerMedias.isEmpty()) {
                                if (isNow) SlotStatus.NEW_YOPE else SlotStatus.SLEEPING
                            } else null

                        SlotParticipant(
                            ref = owner.ref,
                            isActive = isActive,
                            isDisabled = isDisabled,
                            medias = ownerMedias,
                            countNew = newCount,
                            slotStatus = fogState
                        )
                    }.sortedWith(compareBy<SlotParticipant> { !it.isActive }.thenBy { if (it.isDisabled) 1 else 0 })

                    // Бакет "имеет новое", если в нём есть хоть один кадр новее latest
                    val hasNew = slotMedias.any { (it.updatedAt ?: it.createdAt) > latest }

                    HourBucket(
                        startsAt = s,
                        endsAt = e,
                        hour = idx,
                        now = isNow,
                        hasNew = hasNew,
                        participants = perOwner
                    )
                }
            }

            // Only the sets of media ids are compared, so reordering or editing existing medias
            // keeps the selection, while any added or removed id triggers reselection.
            val previousIds = mn.buckets.flatMap { it.participants }.flatMap { it.medias }.map { it.info.id }.toSet()
            val currentIds = buckets.flatMap { it.participants }.flatMap { it.medias }.map { it.info.id }.toSet()

            // Если набор кадров изменился, слот выбирается заново; иначе прежний индекс в новых границах
            val selection: Triple<Int, Map<SlotKey, Int>, MediaId?> = if (previousIds != currentIds) {
                run {
                    if (buckets.isEmpty()) {
                        // With no buckets, index 0 is used, slot positions are kept and the
                        // selected media is cleared.
                        return@run Triple(0, almost, null)
                    }
                    // A selected media that still exists moves selection to its bucket and records
                    // its position in the owner's newest-first list; the second newest media of
                    // owner A in the 10:00 bucket stores index 1 under that key.
                    if (selected != null) {
                        val bucketIndex = buckets.indexOfFirst { bucket ->
                            bucket.participants.any { owner -> owner.medias.any { it.info.id == selected } }
                        }
                        if (bucketIndex >= 0) {
                            val bucket = buckets[bucketIndex]
                            // first cannot throw here, since bucketIndex was found by the same
                            // predicate.
                            val owner = bucket.participants.first { p -> p.medias.any { it.info.id == selected } }
                            val mediaIndex = owner.medias.indexOfFirst { it.info.id == selected }
                            return@run Triple(
                                bucketIndex,
                                almost + (SlotKey(bucket.startsAt, owner.ref) to mediaIndex),
                                null
                            )
                        }
                    }
                    // Самый ранний новый кадр среди всех бакетов
                    val firstNew = buckets
                        .flatMap { bucket -> bucket.participants.flatMap { it.medias }.map { bucket to it } }
                        .filter { (it.second.updatedAt ?: it.second.createdAt) > latest }
                        .minByOrNull { it.second.updatedAt ?: it.second.createdAt }
                    // Without any new media, selection falls back to the current-hour bucket, or
                    // to the last bucket if none is marked now.
                    if (firstNew == null) {
                        val currentIndex = buckets.indexOfFirst { it.now }
                        val index = if (currentIndex >= 0) currentIndex else (buckets.size - 1).coerceAtLeast(0)
                        Triple(index, almost, null)
                    } else {
                        // Selection moves to the bucket of the earliest new media by updatedAt, or
                        // createdAt when updatedAt is absent; minByOrNull keeps the first
                        // candidate on ties.
                        Triple(buckets.indexOf(firstNew.first), almost, null)
                    }
                }
            } else {
                // The previous index is clamped into the new range: index 5 with 3 buckets becomes
                // 2, and any index with no buckets becomes 0; the selected media is carried over
                // unchanged.
                Triple(mn.selectedIndex.coerceIn(0, (buckets.size - 1).coerceAtLeast(0)), almost, selected)
            }

            // Room fields are replaced wholesale from rf, and pendingEvent is always cleared by a
            // rebuild.
            return mn.copy(
                group = rf.group,
                activeParticipantRef = rf.activeParticipantRef,
                medias = rf.medias,
                participants = rf.participants,
                profiles = rf.profiles,
                latestReadAt = rf.latestReadAt,
                buckets = buckets,
                selectedIndex = selection.first,
                slotPositions = selection.second,
                selectedSlot = selection.third,
                pendingEvent = null
            )
        }
    }

    /**
     * Each chain runs until scope is cancelled; where transformLatest is used, a newer distinct
     * value cancels the work started for the previous one. Only this first chain has a catch
     * operator.
     */
    init {
        // Подписки на части состояния живут в scope
        MappingFlows(
            SettingsSelectorFlow(settingsStateFlow, 1)
                .distinctUntilChanged()
                .transformLatest(SettingsLatestAction(0, this, null)),
            7
        )
            .onEach(SettingsEachAction(this, null))
            .catch(CatchLambdas(this, null, 3))
            .launchIn(scope)

        SettingsSelectorFlow(settingsStateFlow, 2)
            .distinctUntilChanged()
            .transformLatest(SettingsLatestAction(1, this, null))
            .onEach(SettingsCollectAction(1, this, null))
            .launchIn(scope)

        SettingsSelectorFlow(settingsStateFlow, 3)
            .distinctUntilChanged()
            .transformLatest(SettingsLatestAction(2, this, null))
            .onEach(SettingsHandleAction(this, null, 0))
            .launchIn(scope)

        // This chain has no transformLatest, so each distinct value goes straight to its handler.
        WrappingFlows(BoundFlows(settingsStateFlow, this, 12), 23)
            .distinctUntilChanged()
            .onEach(SettingsCollectAction(2, this, null))
            .launchIn(scope)

        SettingsSelectorFlow(settingsStateFlow, 0)
            .distinctUntilChanged()
            .transformLatest(TransformLambdas(3, null, 11))
            .onEach(SettingsCollectAction(0, this, null))
            .launchIn(scope)

        DerivingFlows(settingsStateFlow, 29)
            .distinctUntilChanged()
            .transformLatest(TransformLambdas(3, null, 10))
            .onEach(ActionLambdas(this, null, 15))
            .launchIn(scope)
    }

    /**
     * Each recipient is observed on its own, so one failed lookup swaps in the empty-map flow for
     * that recipient only; the per-recipient flows are then merged into one.
     */
    suspend fun observeRecipients(recipients: List<Recipient>): Flow<Any?> {
        val flows: List<Flow<Any?>> = recipients.map { recipient ->
            val fallback: Flow<Any?> = ValueFlows(4, emptyMap<Any?, Any?>())
            // При ошибке загрузки — поток с пустой картой
            val source = when (val result = tokenProvider.observe(setOf(recipient))) {
                is LoadSuccess -> result.value
                is LoadFailure -> fallback
            }
            RecipientFlows(source, recipient, 1)
        }
        return CombinedFlows(flows.toList().toTypedArray(), 4)
    }

    /**
     * Each call starts its own coroutine in scope, so the order in which actions run is left to
     * that scope's dispatcher.
     */
    fun dispatch(action: ScheduleAction) {
        scope.launch(block = LaunchLambdas(this, action, null, 14))
    }
}
