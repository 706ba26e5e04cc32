/*
 * Draws list rows for one user profile: a circular avatar, a name block, and a trailing friend
 * action chosen by the profile's friendState. The two row variants share the same layout and the
 * same Username block. The first offers accept, cancel, add and context-menu actions, while the
 * second only ever offers adding a friend. Username follows the user's presence through a flow
 * that starts as false, so the online dot stays hidden until the repository emits true. Rows keep
 * no state of their own, and every tap is passed to a callback the caller supplies.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import unnamed.ScreenColors as AppColors

/**
 * Full row with every friend action. The caller must interpret addFriend and removeFromFriends by
 * friendState, since the same two lambdas serve both pending-request states.
 */
@Composable
fun UserItemWithActions(
        user: LightProfile,
        click: () -> Unit,
        addFriend: () -> Unit,
        removeFromFriends: () -> Unit,
        openContextMenu: (LightProfile) -> Unit,
) {
    // These composition locals supply the spacing, shapes and text sizes, so each row's look
    // follows whatever theme values surround it.
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    // clickable comes before both paddings, so the tap target and ripple cover the padded area as
    // well as the content. The trailing controls carry their own clickable, so taps on them go to
    // their handlers.
    Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = click)
                .padding(vertical = dimens.large)
                .padding(horizontal = dimens.extraLarge),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // Crop fills the avatarSize square before the circle clip, so avatars that aren't square
        // are trimmed rather than letterboxed. The empty description gives screen readers no label
        // for the image.
        AsyncImage(
                model = user.avatarUrl,
                contentDescription = "",
                modifier = Modifier.size(dimens.avatarSize).clip(shapes.circle),
                contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the name block all width left after the avatar and the trailing
        // control. This pins the control to the end and gives Username a bounded width to
        // ellipsize within.
        Username(Modifier.weight(1f), user)
        // Every FriendState value needs a branch here. NONE, like FRIEND in the add-friend row,
        // draws no trailing action.
        when (user.friendState) {
            FriendState.NONE -> Unit
            // A sent request shows a grey label that can't be tapped, next to a close icon that
            // calls removeFromFriends.
            FriendState.REQUEST_SENT -> Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                        Modifier
                            .clip(shapes.rounded)
                            .background(Color.Gray.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                ) {
                    Text(
                            stringResource(Res.string.request_sent).lowercase(),
                            Modifier
                                .padding(horizontal = dimens.large)
                                .padding(vertical = dimens.medium),
                            color = Color.Gray,
                            fontSize = fontSizes.small,
                            fontWeight = FontWeight.Medium,
                    )
                }
                Icon(
                        painterResource(Res.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dimens.large)
                            .iconClickable(removeFromFriends),
                )
            }
            // A received request shows an accent label that calls addFriend. Its close icon calls
            // removeFromFriends, the same lambda the sent-request branch uses.
            FriendState.REQUEST_RECEIVED -> Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                        Modifier
                            .clip(shapes.rounded)
                            .background(AppColors.accent)
                            .clickable(onClick = addFriend),
                        contentAlignment = Alignment.Center,
                ) {
                    Text(
                            stringResource(Res.string.accept_request).lowercase(),
                            Modifier
                                .padding(horizontal = dimens.large)
                                .padding(vertical = dimens.medium),
                            color = Color.Black,
                            fontSize = fontSizes.small,
                            fontWeight = FontWeight.Medium,
                    )
                }
                Icon(
                        painterResource(Res.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dimens.large)
                            .iconClickable(removeFromFriends),
                )
            }
            // Only this branch hands the profile to its callback. This lets one openContextMenu
            // lambda serve every row in a list.
            FriendState.FRIEND -> Icon(
                    painterResource(Res.drawable.ic_more),
                    contentDescription = null,
                    modifier = Modifier.iconClickable { openContextMenu(user) },
            )
            // A user with no relation gets the accent "add friend" label. It calls the same
            // addFriend lambda as accepting a request.
            FriendState.IDLE -> Box(
                    Modifier
                        .clip(shapes.rounded)
                        .background(AppColors.accent)
                        .clickable(onClick = addFriend),
                    contentAlignment = Alignment.Center,
            ) {
                Text(
                        stringResource(Res.string.add_friend).lowercase(),
                        Modifier
                            .padding(horizontal = dimens.large)
                            .padding(vertical = dimens.medium),
                        color = Color.Black,
                        fontSize = fontSizes.small,
                        fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * Reduced row for add-friend contexts. It has no remove or context-menu callbacks, so friends and
 * users in the NONE state get no trailing control.
 */
@Composable
fun UserItemWithAddFriend(
        user: LightProfile,
        click: () -> Unit,
        addFriend: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = click)
                .padding(vertical = dimens.large)
                .padding(horizontal = dimens.extraLarge),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
                model = user.avatarUrl,
                contentDescription = "",
                modifier = Modifier.size(dimens.avatarSize).clip(shapes.circle),
                contentScale = ContentScale.Crop,
        )
        Username(Modifier.weight(1f), user)
        // REQUEST_RECEIVED is treated like IDLE here. It shows "add friend" rather than "accept
        // request", but it still calls addFriend.
        when (user.friendState) {
            FriendState.NONE -> Unit
            FriendState.REQUEST_SENT -> Box(
                    Modifier
                        .clip(shapes.rounded)
                        .background(Color.Gray.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center,
            ) {
                Text(
                        stringResource(Res.string.request_sent).lowercase(),
                        Modifier
                            .padding(horizontal = dimens.large)
                            .padding(vertical = dimens.medium),
                        color = Color.Gray,
                        fontSize = fontSizes.small,
                        fontWeight = FontWeight.Medium,
                )
            }
            FriendState.REQUEST_RECEIVED, FriendState.IDLE -> {
                Box(
                        Modifier
                            .clip(shapes.rounded)
                            .background(AppColors.accent)
                            .clickable(onClick = addFriend),
                        contentAlignment = Alignment.Center,
                ) {
                    Text(
                            stringResource(Res.string.add_friend).lowercase(),
                            Modifier
                                .padding(horizontal = dimens.large)
                                .padding(vertical = dimens.medium),
                            color = Color.Black,
                            fontSize = fontSizes.small,
                            fontWeight = FontWeight.Medium,
                    )
                }
            }
            FriendState.FRIEND -> Unit
        }
    }
}


@Composable
fun Username(
        modifier: Modifier = Modifier,
        user: LightProfile,
) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    // Kept per user id through rememberInScope. flow { emitAll(...) } delays the flowForAccountId
    // call until collection starts. WhileSubscribed keeps the repository flow active only while
    // collectAsState collects. The initial value false means a newly shown row has no dot until
    // presence data arrives.
    val isOnline by rememberInScope(ScopeKey(user.id)) { composeScope, coroutineScope ->
        flow { emitAll(composeScope.presenceRepository.flowForAccountId(user.id)) }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    }.collectAsState()

    Column(
            modifier = modifier.padding(horizontal = dimens.large)
    ) {
        Row {
            // weight(1f, fill = false) lets the name shrink to its own width but no wider than the
            // free space. The dot then sits right after a short name, and a long name is cut to
            // one ellipsized line that still leaves room for the dot.
            Text(
                    user.formatFullName(),
                    Modifier.weight(1f, fill = false),
                    color = Color.Gray,
                    fontSize = fontSizes.large,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
            )
            // online indicator next to the name
            if (isOnline) {
                // padding comes before size, so the visible dot is tiny + small across while
                // taking extraSmall more on every side. Bottom alignment puts it level with the
                // lower edge of the name text.
                Box(
                        Modifier
                            .padding(dimens.extraSmall)
                            .align(Alignment.Bottom)
                            .size(dimens.tiny + dimens.small)
                            .clip(shapes.circle)
                            .background(AppColors.accent)
                )
            }
        }
        // The small gap separates the name row from the handle line.
        Spacer(Modifier.height(dimens.small))
        // The handle is prefixed with "@" and faded to 40% grey so it reads as secondary to the
        // full name.
        Text(
                "@${user.username}",
                color = Color.Gray.copy(alpha = 0.4f),
                fontSize = fontSizes.medium,
                fontWeight = FontWeight.Medium,
        )
    }
}
