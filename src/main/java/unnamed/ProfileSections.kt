package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

/*
 * The profile page's parts that ProfileContentKt draws and no file holds, written from its calls:
 * the top bar (ProfileSection), the grid with the profile's header and its posts (SectionLayout
 * over ProfileUiState), the bucket switch (ProfileFooter) and the error banner.
 */

/** The grid's column settings, as the profile names them. */
object GridColumns {
    fun Fixed(count: Int): GridCells = GridCells.Fixed(count)
}

val LazyGridState.firstVisibleIndex: Int get() = firstVisibleItemIndex

/** How far the top bar's backdrop and title have faded in: none at the top, all once the header is scrolled away. */
val LazyGridState.headerAlpha: Float
    get() = if (firstVisibleItemIndex > 0) 1f else (firstVisibleItemScrollOffset / HEADER_FADE_PX).coerceIn(0f, 1f)

private const val HEADER_FADE_PX = 300f

/** The signed-in account (its session) as the profile reads it: AccountLocalStore.current. */
val AccountLocalStore.Companion.current: EventSession
    @Composable get() = LocalSignedInSession.current

/**
 * What the profile's grid draws: the profile's header ([profile], with share, new-group and
 * add-friend buttons) and the posts in [groups].
 */
class ProfileUiState(
    val groups: DataState<List<ProfileState.Item>>,
    val state: ProfileState,
    val profile: LightProfile,
    val visible: State<Int>,
    val openRecap: (GroupRecapParams) -> Unit,
    val onAction: (UserId) -> Unit,
    val onDismiss: (LightProfile) -> Unit,
    val onBack: () -> Unit,
    val dimens: AppColors,
    val activeKey: MutableState<Any?>,
    val onRetry: () -> Unit,
)

/** The profile's grid: the header across all columns, then one cell per item of [content]'s groups. */
@Composable
fun SectionLayout(columns: GridCells, state: LazyGridState, content: ProfileUiState) {
    LazyVerticalGrid(columns = columns, state = state, contentPadding = androidx.compose.foundation.layout.PaddingValues(bottom = content.dimens.bottomInset)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            ProfileHeader(content)
        }
        when (val groups = content.groups) {
            is DataState.Success -> items(groups.value) { item -> PostsCell(item, content) }
            is DataState.Error -> item(span = { GridItemSpan(maxLineSpan) }) {
                ProfileErrorBanner(Modifier.fillMaxWidth(), reloadProfile = content.onRetry)
            }
            DataState.Loading -> item(span = { GridItemSpan(maxLineSpan) }) {
                ProgressIndicator(Modifier.fillMaxWidth().padding(content.dimens.padding))
            }
        }
    }
}

@Composable
private fun ProfileHeader(content: ProfileUiState) {
    val dimens = content.dimens
    val profile = content.profile
    val isOwn = AccountLocalStore.current.id == profile.id
    Column(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(top = dimens.top, bottom = dimens.padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = profile.avatarUrl,
            contentDescription = null,
            modifier = Modifier.size(dimens.top * 2).clip(CircleShape).background(Color.DarkGray),
            contentScale = ContentScale.Crop,
        )
        Text(
            profile.displayName(),
            modifier = Modifier.padding(top = dimens.medium),
            color = Color.White,
            fontSize = LocalFontSizes.current.header,
            fontWeight = FontWeight.Bold,
        )
        Text("@" + profile.username, color = Color.Gray, fontSize = LocalFontSizes.current.body)
        Row(
            modifier = Modifier.padding(top = dimens.medium),
            horizontalArrangement = Arrangement.spacedBy(dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!isOwn) {
                when (profile.friendState) {
                    FriendState.FRIEND -> HeaderLabel(stringResource(Res.string.friend_action))
                    FriendState.REQUEST_SENT -> HeaderLabel(stringResource(Res.string.request_sent))
                    else -> HeaderButton(stringResource(Res.string.add_friend)) { content.onAction(profile.id) }
                }
                HeaderButton(stringResource(Res.string.create_group)) { content.onDismiss(profile) }
            }
            HeaderButton(stringResource(Res.string.share_profile), content.onBack)
        }
    }
}

@Composable
private fun HeaderButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.clip(RoundedCornerShape(50)).background(Color.White)) {
        Text(text, color = Color.Black, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
private fun HeaderLabel(text: String) {
    Text(
        text,
        modifier = Modifier.clip(RoundedCornerShape(50)).background(Color.Gray.copy(alpha = 0.2f)).padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color.Gray,
    )
}

/** One grid cell: a bucket of a group's posts (its date and count), or the latest posts; a tap opens their recap. */
@Composable
private fun PostsCell(item: ProfileState.Item, content: ProfileUiState) {
    val (label, params) = when (item) {
        is ProfileState.Item.Group -> {
            val entry = when (content.state.mode) {
                Period.DAY -> GroupRecapParams.EntryPoint.SingleDay(item.date)
                Period.WEEK -> GroupRecapParams.EntryPoint.DateRange(item.date)
                Period.MONTH -> GroupRecapParams.EntryPoint.Month(item.date)
            }
            "${item.group.group.name} ${item.date} (${item.media.size})" to GroupRecapParams(entry, item.group.group.id.toString(), item.media)
        }
        is ProfileState.Item.Divider -> "${item.ints.size}" to GroupRecapParams(GroupRecapParams.EntryPoint.Unspecified, content.state.userId, item.ints)
    }
    Box(
        modifier = Modifier
            .padding(content.dimens.extraSmall)
            .aspectRatio(0.75f)
            .clip(RoundedCornerShape(content.dimens.medium))
            .background(Color.White.copy(alpha = 0.1f))
            .clickable {
                content.activeKey.value = item
                content.openRecap(params)
            },
        contentAlignment = Alignment.BottomStart,
    ) {
        Text(label, modifier = Modifier.padding(content.dimens.small), color = Color.White)
    }
}

/**
 * The profile's top bar: back (when the profile isn't the account tab), the username as its
 * title (faded in by [titleAlpha]; a tap scrolls to the top), and the account's own friends and
 * settings buttons, or another person's share and menu buttons.
 */
@Composable
fun ProfileSection(
    modifier: Modifier,
    state: ProfileState,
    titleAlpha: State<Float>,
    openContextMenu: (LightProfile) -> Unit,
    openSettings: () -> Unit,
    share: () -> Unit,
    openFriends: () -> Unit,
    scrollToTop: () -> Unit,
    close: () -> Unit,
) {
    val profile = (state.profile as? DataState.Success)?.value
    val isOwn = AccountLocalStore.current.id == state.accountId
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (state.entryPoint != ProfileEntryPoint.TAB_BAR) {
            IconButton(onClick = close) {
                Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(Res.string.close), tint = Color.White)
            }
        }
        Text(
            text = profile?.let { "@" + it.username }.orEmpty(),
            modifier = Modifier.weight(1f).alpha(titleAlpha.value).clickable(onClick = scrollToTop).padding(LocalDimens.current.padding),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
        )
        if (isOwn) {
            TextButton(onClick = openFriends) {
                Text(stringResource(Res.string.friends), color = Color.White)
            }
            IconButton(onClick = openSettings) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(Res.string.settings), tint = Color.White)
            }
        } else {
            IconButton(onClick = share) {
                Icon(Icons.Filled.Share, contentDescription = stringResource(Res.string.share_profile), tint = Color.White)
            }
            if (profile != null) {
                IconButton(onClick = { openContextMenu(profile) }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(Res.string.more), tint = Color.White)
                }
            }
        }
    }
}

/** The bucket switch under the account's own posts: day, week or month; a tap moves on to the next. */
@Composable
fun ProfileFooter(
    modifier: Modifier,
    state: ProfileState,
    groups: DataState<List<ProfileState.Item>>,
    selectMode: (Period) -> Unit,
) {
    val label = when (state.mode) {
        Period.DAY -> Res.string.period_day
        Period.WEEK -> Res.string.period_week
        Period.MONTH -> Res.string.period_month
    }
    Row(modifier = modifier.clip(RoundedCornerShape(50)).background(Color.White), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { selectMode(Period.entries[(state.mode.ordinal + 1) % Period.entries.size]) }) {
            Text(stringResource(label), color = Color.Black)
        }
        if (groups is DataState.Success) {
            Text("${groups.value.size}", modifier = Modifier.padding(end = 16.dp), color = Color.Gray)
        }
    }
}

/** The profile failed to load: a message and a retry button. */
@Composable
fun ProfileErrorBanner(modifier: Modifier, reloadProfile: () -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(Res.string.something_went_wrong), color = Color.White)
        Spacer(Modifier.size(8.dp))
        TextButton(onClick = reloadProfile) {
            Text(stringResource(Res.string.retry), color = Color.White)
        }
    }
}
