package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.todayIn
import org.jetbrains.compose.resources.stringResource

/*
 * The names the group's info page (GroupInfoPage) gives its presenter (the built
 * GroupInfoPresenter), its events, params and pieces.
 */

val SignInDimensions.buttonSize: Dp get() = 48.dp
val SignInDimensions.spacingSmall: Dp get() = 8.dp
val SignInDimensions.spacingMedium: Dp get() = 12.dp
val SignInDimensions.sectionSpacing: Dp get() = 16.dp
val SignInDimensions.avatarStep: Dp get() = 20.dp
val SignInDimensions.headerSpacing: Dp get() = 8.dp
val TextSizes.headline: TextUnit get() = 24.sp
val TextSizes.bodySmall: TextUnit get() = 13.sp
val SignInShapes.card: Shape get() = RoundedCornerShape(20.dp)

/** The info page's presenter made in the page's scope, following the group through the graph. */
fun CoroutineScopeHolder.GroupInfoViewModel(initialState: GroupInfoPageState): GroupInfoPresenter =
    GroupInfoPresenter(this, initialState, getAppComponent().groupInfoRepo())

// The page's calls as the presenter's actions.
fun GroupInfoPresenter.onHeaderClick() = dispatch(GroupAction3.ScrollToTopAction)
fun GroupInfoPresenter.openContextMenu() = dispatch(GroupAction3.OpenGroupContextMenuAction)
fun GroupInfoPresenter.openRecapParams() = dispatch(GroupAction3.SelectRecapParamsAction)
fun GroupInfoPresenter.selectPeriod(period: Period) = dispatch(GroupAction3.SelectModeAction(period))
fun GroupInfoPresenter.close() = dispatch(GroupAction3.BackAction)
fun GroupInfoPresenter.closePopUp() = dispatch(GroupAction3.BackAction)
fun GroupInfoPresenter.editGroup(group: Group) = dispatch(GroupAction3.ChangeGroupNameAction(group))
fun GroupInfoPresenter.leaveGroup(group: Group) = dispatch(GroupAction3.OpenLeaveGroupPopUpAction(group))
fun GroupInfoPresenter.openDeleteGroup(params: GroupContextMenuParams) = dispatch(GroupAction3.OpenDeleteGroupPopUpAction(params.group))

/** guess: the menu's info item only closes the menu, as the page already shows the info. */
fun GroupInfoPresenter.showGroupInfo(group: Group) = dispatch(GroupAction3.BackAction)

/** guess: archiving has no action in this presenter, so it only closes the menu. */
fun GroupInfoPresenter.archiveGroup() = dispatch(GroupAction3.BackAction)

/** Deletes the group (DELETE through the group repository); once done the page goes back. */
fun GroupInfoPresenter.deleteGroup(group: Group) {
    AppCoroutineScope.launch {
        runCatching { getAppComponent().provideGroupRepository().delete(group) }
            .onSuccess { dispatch(GroupAction3.GroupDeletedAction) }
    }
}

/** The info page's one-off events, as it reads them. */
sealed class GroupInfoEvent {
    data class EditGroupName(val group: Group) : GroupInfoEvent()
    data class OpenRecap(val params: RecapParams) : GroupInfoEvent()
    data object Close : GroupInfoEvent()
}

/**
 * The presenter's effects as the page's events; the recap menu's parameters become the recap of
 * their media.
 */
val GroupInfoPresenter.events: Flow<GroupInfoEvent>
    get() = effectFlow.map { effect ->
        when (effect) {
            GroupInfoEffect.Back -> GroupInfoEvent.Close
            is GroupInfoEffect.GroupNameChanged -> GroupInfoEvent.EditGroupName(effect.group)
            is GroupInfoEffect.RecapParamsSelected -> GroupInfoEvent.OpenRecap(
                RecapParams(state.value.group, effect.params.day, effect.params.media),
            )
        }
    }

/** The day a recap starts on: its entry point's, else today. */
val GroupRecapParams.day: LocalDate
    get() = when (val entry = entryPoint) {
        is GroupRecapParams.EntryPoint.SingleDay -> entry.date
        is GroupRecapParams.EntryPoint.DateRange -> entry.date
        is GroupRecapParams.EntryPoint.Month -> entry.date
        else -> kotlinx.datetime.Clock.System.todayIn(kotlinx.datetime.TimeZone.currentSystemDefault())
    }

/** A recap asked for from the info page: the group, the day it starts and its media. */
data class RecapParams(val group: Group, val date: LocalDate, val media: List<GroupMedia>)

/** What the members page opens with. */
data class GroupMembersParams(val group: Group)

fun groupMediaByPeriod(group: Group, period: Period) = groupByPeriod(group, period)

/** The group's creation day, as the info page's subtitle shows it. */
val Group.createdAt: String get() = StringFormatter.formatTimestamp(creationTimestampMs, "d MMM yyyy")

/** The participant's profile; a group read from the database has only the id. */
val Participant3.user: LightProfile get() = profile ?: LightProfile(UserId(id), id, "", "", "", "", FriendState.NONE, 0)
val Participant3.role: MemberRole get() = status

fun <R> OwnerFlag.map(transform: (Participant3) -> R): List<R> = all.map(transform)

object DateFormatter {
    fun format(timestampMs: Long, pattern: String): String = StringFormatter.formatTimestamp(timestampMs, pattern)
}

/** Tracks the page as the current screen. */
@Composable
fun ScreenEffect(screen: NavigationScreen) = ScreenTracking.trackScreen(screen = screen)

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onClick)

/** A back arrow. */
@Composable
fun BackButton(onClick: () -> Unit) =
    Image(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(Res.string.close),
        modifier = Modifier.clickable(onClick = onClick).padding(12.dp).size(24.dp),
        colorFilter = ColorFilter.tint(Color.White),
    )

/** A period's media as a cell of the info page's grid: its first picture, outlined while selected. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GroupMediaPreview(
    modifier: Modifier,
    period: Period,
    isSelected: State<Boolean>,
    date: LocalDate,
    medias: Map<LocalDate, List<GroupMedia>>,
    onLongClick: () -> Unit,
) {
    val first = remember(medias) { medias.values.flatten().firstOrNull() }
    Box(modifier.background(Color.DarkGray).then(if (isSelected.value) Modifier.border(2.dp, Color.White) else Modifier)) {
        GroupMediaFullscreenView(Modifier.fillMaxSize(), first, {}, { onLongClick() }, {})
        Text(date.toString(), Modifier.align(Alignment.BottomStart).padding(8.dp), color = Color.White)
    }
}

/** Asks which recap to make of the group; guess: with only a way to close, it lists the periods and closes. */
@Composable
fun RecapParamsSelectorMenu(group: Group, onClose: () -> Unit) = InfoPopUp(group.name, onClose)

/** The delete-media sheet as the info page opens it: deleting goes to its own presenter. */
@Composable
internal fun MenuContent(media: GroupMedia, onClose: () -> Unit) {
    val presenter = rememberPresenter { DeleteGroupMediaPresenter() }
    MenuContent(media = media, onAction = { presenter.delete(it); onClose() }, onClose = onClose)
}

/** The group menu as the info page opens it. */
@Composable
fun GroupContextMenu(
    params: GroupContextMenuParams,
    onClose: () -> Unit,
    onGroupEdit: (Group) -> Unit,
    onGroupLeave: (Group) -> Unit,
    onGroupInfo: (Group) -> Unit,
    onGroupDelete: () -> Unit,
    onGroupArchive: () -> Unit,
) = GroupContextMenu(
    params = params,
    replyReported = onClose,
    leaveGroup = onGroupLeave,
    deleteGroup = { onGroupDelete() },
    deleteMedia = {},
    changeName = { onGroupEdit(params.group) },
    close = onClose,
)
