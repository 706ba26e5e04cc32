package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The variant set by the constructor decides which branch of handle runs and which types the Any
 * fields are cast to; each cast is valid only for its own variant.
 */
class RecapNotificationJob : ScheduledUseCase<LocalDateTime, Unit>, StartupStep {

    // 0 : notification d'un item à fort impact, 1 : recap mis en avant
    val variant: Byte
    val adService: DisplayLiveActivity
    val feedRepository: Any
    val recapRepository: Any
    val adBadgeConfig: Any

    constructor(
        preferences: RoomConnector,
        innerTubeRepository: MediaComponent,
        adService: DisplayLiveActivity,
        notificationQueue: ResolvedFont,
    ) : super() {
        variant = 0
        this.feedRepository = preferences
        this.recapRepository = innerTubeRepository
        this.adService = adService
        this.adBadgeConfig = notificationQueue
    }

    constructor(
        adService: DisplayLiveActivity,
        feedRepository: FeedLoader,
        recapRepository: StoreAdapter,
        adBadgeConfig: RecapsTab,
    ) : super() {
        variant = 1
        this.adService = adService
        this.feedRepository = feedRepository
        this.recapRepository = recapRepository
        this.adBadgeConfig = adBadgeConfig
    }

    override suspend fun doWork(params: LocalDateTime) = handle(params)

    suspend fun handle(now: LocalDateTime) {
        when (variant.toInt()) {
            0 -> {
                if (!isNotificationDue(now)) {
                    return
                }
                val item = pickHighlightedItem() ?: return
                // A failed send is rethrown here, so the caller sees the error.
                when (val result = adService.execute(FriendSuggestionInput(item))) {
                    is Success -> NotificationPreferences.setLastNotification(Clock.System.now().toEpochMilliseconds())
                    is Failure -> throw result.error
                }
            }
            else -> {
                if (!((adBadgeConfig as RecapsTab).featureFlags.valueOf(LiveActivitiesEnabled) as Boolean)) {
                    return
                }

                // Vérifier que le contexte horaire correspond à un type de recap
                val kind = when {
                    // Only the hour is checked, so any run within that hour qualifies. The hours
                    // never overlap: on a Monday the 1st, 10h gives WEEKLY and 11h gives MONTHLY.
                    now.hour == 21 -> RecapPeriod.DAILY // Recap du soir
                    now.dayOfWeek == DayOfWeek.MONDAY && now.hour == 10 -> RecapPeriod.WEEKLY // Recap du lundi matin
                    now.date.dayOfMonth == 1 && now.hour == 11 -> RecapPeriod.MONTHLY // Recap du 1er du mois
                    else -> null
                } ?: return

                // On cherche l'item demandé (seul)
                val recapItem: Digest = (feedRepository as FeedLoader).buildDigest(kind, now)
                    ?: return // Rien trouvé -> Fin.

                // first() waits for one emission and throws if the flow completes empty.
                val viewedIds: Set<String> = ((recapRepository as StoreAdapter).first as RecapsLocalStore).viewedRecapIds.first()
                if (viewedIds.contains(recapItem.id)) {
                    return // Déjà lu -> Fin
                }
                val event = RecapRequest(recapItem)
                val properties = mapOf("live_activity_type" to "featured_recap")
                // On track l'impression (envoyé) car c'est on va l'envoyer
                Analytics.track(LiveActivityRequestedEvent(properties))
                when (val result = adService.execute(event)) {
                    is Success -> Analytics.track(LiveActivityUpdatedEvent(properties))
                    is Failure -> throw result.error
                }
            }
        }
    }

    suspend fun pickHighlightedItem(): UserSuggestedContact? {
        // A null pending list means no item is picked.
        // The user's friends count as the pending items (AppComponent hands ObserveAccountActualFriends).
        val pendingItems = (adBadgeConfig as ResolvedFont).friends.firstOrNull() ?: return null
        val pendingCount = pendingItems.size
        // A failed fetch counts as no items, so null is returned. The contacts component's first
        // collaborator is the suggestions repository.
        val result = runCatching { ((recapRepository as MediaComponent).first as SuggestionRepository).getSuggestedContacts(null, false) }
        val items: List<UserSuggestedContact> = result.getOrDefault(emptyList())
        // Only the first five qualifying items reach the selector.
        return items
            .filter { item ->
                // Impact selon le premier circle : Amis & Grps et Abonnements -> HIGH, Vos Activités -> MEDIUM
                val impact = when (item.circles.firstOrNull()) {
                    // Circles 0 to 4 are HIGH, 5 is MEDIUM, and any other or empty circles are
                    // LOW.
                    0, 1, 2, 3 -> ActivityImpact.HIGH
                    4 -> ActivityImpact.HIGH
                    5 -> ActivityImpact.MEDIUM
                    else -> ActivityImpact.LOW
                }
                when (impact) {
                    ActivityImpact.LOW -> false
                    // MEDIUM seulement s'il n'y a rien en attente
                    ActivityImpact.MEDIUM -> pendingCount == 0
                    ActivityImpact.HIGH -> true
                }
            }
            .take(5)
            .randomOrNull()
    }

    suspend fun isNotificationDue(now: LocalDateTime): Boolean {
        // If there is no previous notification or no pending list, nothing is sent.
        val lastNotification = NotificationPreferences.lastNotification.firstOrNull()
            ?: return false
        val lastSentAt = lastNotification.sentAt
        val lastSent = Instant.fromEpochMilliseconds(lastSentAt).toLocalDateTime(TimeZone.currentSystemDefault())
        val lastSentTime = lastSent.time
        // Counts calendar days in the system zone: sent 23:00 Monday and now 01:00 Tuesday gives
        // 1.
        val daysSinceLast = (now.date.toEpochDays() - lastSent.date.toEpochDays()).toInt()
        val pendingItems = (adBadgeConfig as ResolvedFont).friends.firstOrNull() ?: return false
        val pendingCount = pendingItems.size

        // Elapsed time uses the system clock, not the now parameter.
        val elapsed = Clock.System.now().toEpochMilliseconds() - lastSentAt
        // Moins de 12h depuis la dernière notification : seulement 2h après celle-ci
        if (elapsed < 12.toDuration(DurationUnit.HOURS).inWholeMilliseconds) {
            // For example, if the last one was sent at 23h, this fires only at 1h.
            return now.hour == (lastSentTime.hour + 2) % 24
        }
        // Plus il y a d'items en attente, plus on espace les jours
        if (pendingCount >= 5) return false
        // With 3 to 4 pending, only every third day qualifies. With 2, every second day. With 0 or
        // 1, any day.
        if (pendingCount in 3..4 && daysSinceLast % 3 != 0) return false
        if (pendingCount == 2 && daysSinceLast % 2 != 0) return false
        // Une heure avant l'heure de la dernière notification
        return if (lastSentTime.hour == 0) now.hour == 23 else lastSentTime.hour - 1 == now.hour
    }
}
