package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The names the account's own screens (the profile, its friends pages, the settings) give to
 * things the build holds under other names.
 */

/** The profile's bucket of a user's posts: a day, a week or a month. */
typealias ProfileCycle = Period

/** The person a profile's "new group" starts a group with. */
typealias LightMembersGroup = LightProfile

fun StateStore.getState(key: Any?): Any? = get(key)

fun StateStore.setState(key: Any?, value: Any?) = put(key, value)

/**
 * The theme's size scale (LocalDimens.current) under the names the account's screens read; each is
 * one step of the scale (guess: which step each name stands for).
 */
val AppColors.tiny: Dp get() = radius1.dp
val AppColors.extraSmall: Dp get() = radius2.dp
val AppColors.small: Dp get() = radius3.dp
val AppColors.medium: Dp get() = radius5.dp
val AppColors.large: Dp get() = radius7.dp
val AppColors.extraLarge: Dp get() = radius9.dp
val AppColors.padding: Dp get() = radius9.dp
val AppColors.top: Dp get() = size20.dp
val AppColors.avatarSize: Dp get() = size20.dp
val AppColors.itemSpacing: Dp get() = radius5.dp
val AppColors.smallPadding: Dp get() = radius5.dp
val AppColors.pagePadding: Dp get() = radius9.dp
val AppColors.sidePadding: Dp get() = radius9.dp
val AppColors.titlePadding: Dp get() = size13.dp
val AppColors.buttonSpacing: Dp get() = radius9.dp
val AppColors.bottomInset: Dp get() = size20.dp

/** The font sizes (LocalFontSizes) under the names the account's screens read. */
val TextSizes.large: TextUnit get() = 18.sp
val TextSizes.medium: TextUnit get() = 14.sp
val TextSizes.small: TextUnit get() = captionSize

/** The shapes (LocalAppShapes) under the names the settings' rows read. */
val SignInShapes.item: Shape get() = itemShape
val SignInShapes.avatar: Shape get() = CircleShape

/** The settings rows' icons: material's core set holds none under these names (guess: the nearest ones). */
val Icons.Filled.FirstName: ImageVector get() = Person
val Icons.Filled.LastName: ImageVector get() = Person
val Icons.Filled.Avatar: ImageVector get() = AccountCircle
val Icons.Filled.Password: ImageVector get() = Lock
val Icons.Filled.Privacy: ImageVector get() = Lock
val Icons.Filled.Language: ImageVector get() = Info
val Icons.Filled.Help: ImageVector get() = Info

/** ProfilePage's name for ProfileContent (the profile's top bar, grid and footer). */
@androidx.compose.runtime.Composable
fun LoadedContent(
    state: ProfileState,
    share: () -> Unit,
    openContextMenu: (LightProfile) -> Unit,
    reloadProfile: () -> Unit,
    openSettings: () -> Unit,
    scrollToTop: () -> Unit,
    openFriends: () -> Unit,
    createNewGroup: (LightProfile) -> Unit,
    reloadGroups: () -> Unit,
    addFriend: (UserId) -> Unit,
    selectMode: (Period) -> Unit,
    openRecap: (GroupRecapParams) -> Unit,
    close: () -> Unit,
) = ProfileContent(state, share, openContextMenu, reloadProfile, openSettings, scrollToTop, openFriends, createNewGroup, reloadGroups, addFriend, selectMode, openRecap, close)

/** The friends page's share link as it loads. */
typealias ShareLinkLoadState = DataState<ShareLinkParams>

/** The signed-in account's id, as the friends presenter and the presence ask the account observer for it. */
suspend operator fun RoomConnector.invoke(): UserId = currentUserId()
