package unnamed

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import androidx.compose.ui.draw.alpha
import kotlinx.coroutines.flow.stateIn
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.painterResource

/*
 * The names a group's screens (the chat, its toolbar and replies, the menus and pop-ups over it)
 * give the theme, the account, the group's parts and small helpers.
 */

// The theme: one set of spacings (LocalDimensions), shapes (LocalSettings) and font sizes
// (LocalColorScheme), under every name the screens read them by.
val LocalTheme = LocalDimensions
val ThemeLocals = LocalDimensions
val LocalAppShapes = LocalSettings
val LocalShapes = LocalSettings
val LocalFontSizes = LocalColorScheme
val LocalTextSizes = LocalColorScheme

val SignInDimensions.sheetInset: Dp get() = 8.dp
val SignInDimensions.sheetCornerRadius: Dp get() = 32.dp
val SignInDimensions.cornerRadius: Dp get() = 32.dp
val SignInDimensions.handleWidth: Dp get() = 36.dp
val SignInDimensions.handleHeight: Dp get() = 4.dp
val SignInDimensions.textPadding: Dp get() = 16.dp
val SignInDimensions.titlePadding: Dp get() = 16.dp
val SignInDimensions.screenPadding: Dp get() = 16.dp
val SignInDimensions.spacing: Dp get() = 8.dp
val SignInDimensions.sheetPadding: Dp get() = 16.dp
val SignInDimensions.paddingSmall: Dp get() = 8.dp
val SignInDimensions.paddingMedium: Dp get() = 12.dp
val SignInDimensions.paddingLarge: Dp get() = 16.dp
val SignInDimensions.extraSmallSpacing: Dp get() = 4.dp
val SignInDimensions.mediumSpacing: Dp get() = 12.dp
val SignInDimensions.itemSpacing: Dp get() = 16.dp
val SignInDimensions.bottomSpacing: Dp get() = 24.dp
val SignInDimensions.dividerThickness: Dp get() = 1.dp
val SignInDimensions.itemWidth: Dp get() = 72.dp
val SignInDimensions.iconTextSpacing: Dp get() = 8.dp
val SignInDimensions.toolbarPadding: Dp get() = 8.dp
val SignInDimensions.contentSpacing: Dp get() = 8.dp
val SignInDimensions.groupAvatarSize: Dp get() = 36.dp
val SignInDimensions.badgeMargin: Dp get() = 6.dp
val SignInDimensions.badgePadding: Dp get() = 8.dp
val SignInDimensions.labelSpacing: Dp get() = 4.dp
val SignInDimensions.bubbleSpacing: Dp get() = 4.dp
val SignInDimensions.avatarPadding: Dp get() = 6.dp
val SignInDimensions.messagePadding: Dp get() = 10.dp
val SignInDimensions.reactionsInset: Dp get() = 8.dp
val SignInDimensions.reactionsPadding: Dp get() = 2.dp
val SignInDimensions.largeIconSize: Dp get() = 48.dp

val SignInShapes.sheetShape: Shape get() = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
val SignInShapes.bottomSheet: Shape get() = sheetShape
val SignInShapes.handleShape: Shape get() = CircleShape
val SignInShapes.handle: Shape get() = CircleShape
val SignInShapes.itemShape: Shape get() = RoundedCornerShape(16.dp)
val SignInShapes.rounded: Shape get() = CircleShape
val SignInShapes.circle: Shape get() = CircleShape
val SignInShapes.bubble: Shape get() = RoundedCornerShape(18.dp)
val SignInShapes.media: Shape get() = RoundedCornerShape(14.dp)

val TextSizes.infoText: TextUnit get() = 16.sp
val TextSizes.title: TextUnit get() = 18.sp
val TextSizes.titleSmall: TextUnit get() = 16.sp
val TextSizes.header: TextUnit get() = 18.sp
val TextSizes.body: TextUnit get() = 15.sp
val TextSizes.label: TextUnit get() = 12.sp
val TextSizes.labelSize: TextUnit get() = 12.sp
val TextSizes.caption: TextUnit get() = 12.sp
val TextSizes.timestamp: TextUnit get() = 11.sp

/** The colours the group's screens draw with. */
object GroupColors {
    val toolbarBackground = Color.Black
    val accent = Color(0xFFFFD600)
    @get:JvmName("getAccentColor")
    val Accent = accent
    val primary = accent
    val active = Color.Black
    val inactive = Color.White
    val inactiveIcon = Color.Gray
    val onlineText = Color(0xFF4CD964)
    val timerText = Color.White
    val linkOnLight = Color(0xFF0A58CA)
    val linkOnDark = Color(0xFF8AB4F8)
    val error = Color(0xFFFF453A)
    val Destructive = error
    val IconBackground = Color(0xFF2C2C2E)
    val surface = Color(0xFF1C1C1E)
    val background = Color.Black
    val muted = Color(0xFF3A3A3C)
}

// The signed-in account, as the screens read it (DetailScreen provides it).
val LocalAccount = staticCompositionLocalOf { EventSession(UserId("")) }
val LocalCurrentUser = LocalAccount
val SettingsItemModelLocal = LocalAccount

/** A group member or a reply's author as the screens show them: their id, picture and name. */
data class UserSummary(
    val id: UserId,
    val avatarUrl: String? = null,
    val name: String? = null,
    val lastActiveTimestampMs: Long? = null,
) {
    val user: UserSummary get() = this
    val profile: UserSummary get() = this
    val imageUrl: String? get() = avatarUrl

    fun displayName(): String = name ?: id.value
}

val Group.title: String get() = name
val Group.revision: Long get() = updateTimestampMs
val Group.members: List<UserSummary> get() = participants.all.map { UserSummary(UserId(it.id)) }
val Group.owners: Set<UserId> get() = GroupMemberUtils.ownerIds(this)
val Group.messages: List<GroupReply> get() = replies.items()
fun Group.countRecentRemoteMembers(): Int = GroupMemberUtils.countRecentRemoteMembers(this)

/** The group kinds under the name the reply card compares against. */
typealias MessageSource = PlaybackRoute

val MessagesRead.size: Int get() = items().size

@Suppress("UNCHECKED_CAST")
fun ItemSource.find(predicate: (GroupMedia) -> Boolean): GroupMedia? = (items() as List<GroupMedia>).find(predicate)

val GroupMediaId.value: GroupId get() = mediaId

val GroupReply.createdAt: Long get() = creationTimestampMs
val GroupReply.author: UserSummary? get() = authorId?.let { UserSummary(UserId(it)) }

/** The reactions the chat stored for its replies (ChatContent provides them). */
val LocalReplyReactions = staticCompositionLocalOf { emptyMap<GroupReplyId, Set<GroupReaction>>() }

val GroupReply.reactions: Set<GroupReaction>
    @Composable get() = LocalReplyReactions.current[id].orEmpty()

/** A reply's time of day. */
fun formatTimestamp(timestampMs: Long): String = StringFormatter.formatTimestamp(timestampMs, "HH:mm")

/** A user's full name, as the reply menu titles it. */
object FullNames {
    fun formatFullName(user: UserSummary): String = user.displayName()
}

object TextFormatter {
    fun format(pattern: String, vararg args: Any?): String = String.format(pattern, *args)
}

fun CountFormatter.format(count: Int): String = formatCount(count)

/** How long a member's last activity counts as recent (the toolbar's countdown). */
val recentActivityWindowMillis: Long get() = GroupMemberUtils.ACTIVE_WINDOW

// Modifiers the screens name.
fun Modifier.bottomInsetsPadding(): Modifier = navigationBarsPadding()
fun Modifier.toolbarInsetsPadding(): Modifier = statusBarsPadding()
fun Modifier.sheetModifier(): Modifier = navigationBarsPadding()
fun Modifier.withDefaultPadding(): Modifier = navigationBarsPadding()
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** Long press, double tap and tap, as the reply bubbles take them. */
fun Modifier.tapGestures(onLongPress: () -> Unit, onDoubleTap: () -> Unit, onTap: () -> Unit): Modifier =
    pointerInput(onLongPress, onDoubleTap, onTap) {
        detectTapGestures(onLongPress = { onLongPress() }, onDoubleTap = { onDoubleTap() }, onTap = { onTap() })
    }

/** Opens the first link annotated in [text] (ChatReply's "URL" annotations), if any. */
fun openFirstLink(text: AnnotatedString) {
    val url = text.getStringAnnotations("URL", 0, text.length).firstOrNull()?.item ?: return
    runCatching {
        AppContextHolder.app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** A picture loaded from [url]. */
@Composable
fun RemoteImage(url: String?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) =
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)

/** A toolbar's icon button. */
@Composable
fun ToolbarIconButton(icon: DrawableResource, onClick: () -> Unit) =
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.clickable(onClick = onClick).padding(12.dp).size(24.dp),
        colorFilter = ColorFilter.tint(Color.White),
    )

/** A flag that [block] produces for [key], false until it says otherwise. */
@Composable
fun rememberStateFlow(key: Any?, block: (android.content.Context, kotlinx.coroutines.CoroutineScope) -> Flow<Boolean>): StateFlow<Boolean> {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    return remember(key) { block(context, scope).stateIn(scope, SharingStarted.Eagerly, false) }
}

/** Whether [user] was active within the last five minutes. */
suspend fun FlowCollector<Boolean>.emitOnlineStatus(user: UserSummary?, context: android.content.Context) {
    val lastActive = user?.lastActiveTimestampMs ?: return emit(false)
    emit(TimestampFactory.epochMillis() - lastActive < 5 * 60_000L)
}

/** Whether the account is joining the group: opened from a link and not among its participants yet. */
@Composable
fun rememberJoiningState(entryPoint: EntryPoint, group: Group): State<Boolean> =
    remember(entryPoint, group) { androidx.compose.runtime.mutableStateOf(entryPoint == EntryPoint.DEEPLINK && group.participants.account == null) }


/** Runs [block] for each of [events] while the screen shows. */
@Composable
fun <T> ObserveAsEvents(events: Flow<T>, block: suspend (T) -> Unit) = rememberEffectFlow(events, block)

@Composable
fun <T> ObserveEvents(events: Flow<T>, block: suspend (T) -> Unit) = rememberEffectFlow(events, block)

@Composable
fun <T> Flow<T>.CollectEvents(block: suspend (T) -> Unit) = rememberEffectFlow(this, block)

@Composable
fun <T> Flow<T>.collectAsEffect(block: suspend (T) -> Unit) = rememberEffectFlow(this, block)

/** A bottom sheet's values that are Hidden. */
@OptIn(ExperimentalMaterialApi::class)
fun HiddenStateFlow(upstream: Flow<ModalBottomSheetValue>): Flow<ModalBottomSheetValue> = SheetStateFlow(upstream)


/** A short message with [text]. */
suspend fun showToast(text: StringResource, icon: DrawableResource? = null) {
    Toast.makeText(AppContextHolder.app, getString(text), Toast.LENGTH_SHORT).show()
}

/** What a chat's open and close events are about. */
enum class ContentType { GROUP }

/** Reports a chat's open and close events under the name ChatHeader picks for its entry point. */
class ChatScreenTracker(private val model: ChatModel) {
    fun onOpen(name: String) = Analytics.track(ScreenEvent.ScreenOpen(NavigationScreen.GROUP, mapOf("source" to name)))

    fun onClose(name: String) = Analytics.track(ScreenEvent.ScreenClose(NavigationScreen.GROUP, mapOf("source" to name)))
}

@Composable
fun rememberScreenTracker(model: ChatModel): ChatScreenTracker = remember(model.navigationTarget) { ChatScreenTracker(model) }

/** Runs [onOpen] when [id]'s content shows and [onClose] when it leaves. */
@Composable
fun DurationTrackingTask(id: Any?, type: ContentType, onOpen: () -> Unit, onClose: () -> Unit) {
    androidx.compose.runtime.DisposableEffect(id, type) {
        onOpen()
        onDispose { onClose() }
    }
}

/** The users the database holds, as the reaction button shows the reactors. */
class UserProfiles(private val users: UserDao) {
    fun profile(id: UserId): Flow<UserSummary?> = users.observeUser(id.value).map { user ->
        user?.let { UserSummary(UserId(it.id), it.avatarUrl, listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifEmpty { null }) }
    }
}

/** The flow [block] makes from the graph's user profiles, once per [key]. */
@Composable
fun <T> rememberFlow(key: Any?, block: (UserProfiles, kotlinx.coroutines.CoroutineScope) -> Flow<T>): Flow<T> {
    val scope = rememberCoroutineScope()
    val component = getAppComponent()
    return remember(key) { block(UserProfiles(component.provideAppDatabase().getUserDao()), scope) }
}

/** GroupReactions as the reply card calls it: dimmed to [alpha]. */
@Composable
internal fun GroupReactions(
    reactions: Set<GroupReaction>,
    modifier: Modifier = Modifier,
    alpha: Float,
    sendReaction: (GroupReaction.ReactionType) -> Unit,
    removeReaction: (GroupReaction.ReactionType) -> Unit,
) = GroupReactions(modifier = modifier.alpha(alpha), reactions = reactions, addReaction = sendReaction, removeReaction = removeReaction)
