/*
 * Builds the local notification shown when a recap is ready, together with the launch parameters
 * it carries. buildRecapNotification makes a deeplink from the recap's group and recap ids, merges
 * it with fixed launch keys, and wraps that in a PendingIntent. It then reads the current user and
 * the recap's group as the first values of their streams, and builds both custom views from them
 * through buildGroupName. That helper picks a name by group type, using findCounterpart or
 * joinMemberNames, which look up members one by one.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.media.RingtoneManager
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import app.salo.R
import app.salo.YopeApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class RecapNotificationBuilder(
    val yopeContext: YopeApplication,
    val requestLogger: RequestProcessor,
    val recipeDataSource: RoomConnector,
    val notificationSender: NotificationNotifier,
    val memberDataSource: LiveActivityChannelResolver,
) : CollapseWhitespace() {

    /**
     * The cast throws ClassCastException for any input that is not a RecapReadyInput.
     */
    override suspend fun invoke(input: Any): DisplayData {
        return buildRecapNotification(input as RecapReadyInput)
    }

    suspend fun buildRecapNotification(request: RecapReadyInput): DisplayData {
        val recipe = request.item
        val context = yopeContext
        val title = context.getString(R.string.daily_notification_title)
        val text = context.getString(R.string.daily_notification_description)
        val baseParams = mapOf(
            "title" to title,
            "body" to text,
            "tag" to "live_activityrecap_ready",
            "recap_type" to "cumulative",
        )
        val identity = recipe.id
        val query = hashMapOf(
            "target_group_id" to identity.groupId.toString(),
            "id" to identity.recapId.toString(),
        )
        val deeplink = StringBuilder("https://")
        deeplink.append("recap")
        if (query.isNotEmpty()) {
            deeplink.append("?")
            deeplink.append(query.entries.joinToString("&", transform = { (key, value) -> "$key=$value" }))
        }
        // Map plus lets later keys win, so the title and body override same-named deeplink keys,
        // and is_push and type override both.
        val params = DeeplinkUtils.deeplinkParams(deeplink.toString()) + baseParams + mapOf(
            "is_push" to "true",
            "type" to "local",
        )
        // Request code 0 is shared by every recap notification. An earlier PendingIntent with an
        // equal intent may be returned without its extras being replaced, since no update flag is
        // given.
        val intent = PendingIntent.getActivity(
            context,
            0,
            WindowUtils.createLaunchIntent(params, context),
            PendingIntent.FLAG_IMMUTABLE,
        )

        // Current user
        val userId = recipeDataSource.currentUserId()
        // Unlike the member lookups in joinMemberNames, a failure here is thrown and aborts the
        // whole notification.
        val userStream = when (val result = notificationSender.observeUser(userId)) {
            is Success -> result.value as Flow<Outcome>
            is Failure -> throw result.error
        }
        val user = when (val result = StreamUtils.first(userStream)) {
            is Success -> result.value as UserInfo
            is Failure -> throw result.error
        }

        // Group the recap belongs to
        val groupStream = when (val result = requestLogger.execute(recipe.id.groupId)) {
            is Success -> result.value as Flow<Outcome>
            is Failure -> throw result.error
        }
        val group = when (val result = StreamUtils.first(groupStream)) {
            is Success -> result.value as Group
            is Failure -> throw result.error
        }

        // The channel is chosen per request, so the notification goes to whatever channel the
        // resolver returns.
        val channelId = memberDataSource.getChannelId(request)
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // Each view builder calls buildGroupName on its own, so member lookups run once for the
        // small view and again for the large one.
        builder.setCustomContentView(buildSmallRecapViews(group, user, recipe))
        builder.setCustomBigContentView(buildLargeRecapViews(group, user, recipe))
        builder.setAutoCancel(true)
        builder.setPriority(notificationPriority(request))
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setContentIntent(intent)
        val notification = builder.build()
        // Receives the same merged params that are returned with the notification.
        NotificationUiHelper.reportNotificationStatus(params, context)
        return DisplayData(notification, params)
    }

    suspend fun joinMemberNames(group: Group, self: UserInfo): String {
        // Members are ordered relative to the current user before joining, so the name order does
        // not depend on how the group stores them.
        // guess: the other members first, the current user last.
        val sortedMembers = group.participants.all.sortedBy { it.id == self.id }
        val users = ArrayList<UserInfo>()
        for (member in sortedMembers) {
            // A member whose lookup fails, whose stream yields nothing, or who maps to null is
            // skipped rather than failing the name.
            val stream = when (val result = notificationSender.observeUser(UserId(member.id))) {
                is Success -> result.value as Flow<Outcome>
                is Failure -> null
            }
            val user = if (stream != null) {
                when (val first = StreamUtils.firstOrNull(stream)) {
                    null -> null
                    is Success -> first.value as UserInfo?
                    is Failure -> null
                }
            } else {
                null
            }
            if (user != null) {
                users.add(user)
            }
        }
        // joinToString uses ", " as its separator, so "Ann" and "Bo" become "Ann, Bo", and a null
        // name adds an empty entry.
        val names = users.joinToString(transform = { it.name.orEmpty() })
        // Only the current user is left in the group
        if (names == self.name) {
            return yopeContext.getString(R.string.live_activity_new_group_name)
        }
        return names
    }

    suspend fun buildLargeRecapViews(
        group: Group,
        self: UserInfo,
        recipe: ListItem,
    ): RemoteViews {
        val context = yopeContext
        val views = RemoteViews(context.packageName, R.layout.local_notification_large_recap_ready)
        // Only the string resource differs between the two branches; both format the same group
        // name.
        val label = if (group.type == GroupType.P2P) {
            context.getString(R.string.live_activity_recap_ready_p2p_label, buildGroupName(group, self))
        } else {
            context.getString(R.string.live_activity_recap_ready_group_label, buildGroupName(group, self))
        }
        views.setTextViewText(R.id.label_group_name, label)
        views.setTextViewText(R.id.label_recap_name, recipe.title)
        return views
    }

    suspend fun buildSmallRecapViews(
        group: Group,
        self: UserInfo,
        recipe: ListItem,
    ): RemoteViews {
        val context = yopeContext
        val views = RemoteViews(context.packageName, R.layout.local_notification_small_recap_ready)
        // Same label logic as the large view, applied to the small layout.
        val label = if (group.type == GroupType.P2P) {
            context.getString(R.string.live_activity_recap_ready_p2p_label, buildGroupName(group, self))
        } else {
            context.getString(R.string.live_activity_recap_ready_group_label, buildGroupName(group, self))
        }
        views.setTextViewText(R.id.label_group_name, label)
        views.setTextViewText(R.id.label_recap_name, recipe.title)
        return views
    }

    suspend fun findCounterpart(group: Group, self: UserInfo): UserInfo? {
        // FRIEND groups get no counterpart, so callers fall back to another name or to an empty
        // string.
        if (group.type == GroupType.FRIEND) {
            return null
        }
        // Takes the first participant that is not the current user. With no such participant the
        // result is null.
        val memberId = group.participants.all.firstOrNull { it.id != self.id }?.id ?: return null
        val stream = when (val result = notificationSender.observeUser(UserId(memberId))) {
            is Success -> result.value as Flow<Outcome>
            is Failure -> emptyFlow()
        }
        return StreamUtils.firstOrNull(stream.map { (it as? Success)?.value as UserInfo? })
    }

    suspend fun buildGroupName(group: Group, self: UserInfo): String {
        val name = group.name
        // Branches follow the declaration order of the group types
        val result: String? = when (group.type.ordinal) {
            0 -> findCounterpart(group, self)?.displayName
            // A group name that is not empty wins. An empty one falls back to the joined member
            // names.
            1 -> name.takeIf { it.isNotEmpty() } ?: joinMemberNames(group, self)
            2 -> {
                val counterpart = findCounterpart(group, self)
                if (counterpart != null) {
                    counterpart.displayName
                } else {
                    (group.contentData as? P2pAction)?.contact?.name
                }
            }
            3, 4 -> ""
            5 -> name
            else -> throw NoWhenBranchMatchedException()
        }
        // Null from any branch becomes an empty string, so the label is formatted with "" instead
        // of failing.
        return result ?: ""
    }
}
