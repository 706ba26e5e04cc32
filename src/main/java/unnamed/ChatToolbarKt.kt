/*
 * Builds the chat screen toolbar in Compose: a close button followed by content chosen by the
 * group's type. Direct groups show the other member's avatar, name and an online label, and a tap
 * opens that member's profile. Other groups show the group avatar, title and a badge with a
 * countdown and a count of recently active remote members, and a tap opens group info. Spacing,
 * font sizes and shapes come from composition locals read at the top of each composable, and the
 * callbacks given to ChatToolbarLayout are passed down unchanged.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.flow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable fun ChatToolbarLayout(modifier: Modifier, entryPoint: EntryPoint, group: Group, openProfile: (UserId) -> Unit, openInfo: (OpenInfoParams) -> Unit, close: () -> Unit) {
  val dimens = LocalDimensions.current
  // height(IntrinsicSize.Min) sizes the row to its children's minimum intrinsic height, so the
  // content's fillMaxHeight fills that height rather than all the space the parent offers.
  Row(modifier = modifier.background(GroupColors.toolbarBackground).toolbarInsetsPadding().padding(end = dimens.toolbarPadding).height(IntrinsicSize.Min)) {
      ToolbarIconButton(icon = Res.drawable.ic_close, onClick = close)
      // weight(1f) gives the content all the width left after the close button and the end
      // padding.
      ChatToolbarContent(modifier = Modifier.weight(1f).fillMaxHeight().padding(horizontal = dimens.toolbarPadding), entryPoint = entryPoint, group = group, openProfile = openProfile, openInfo = openInfo)
  }
}
/**
 * Shows only the close button, with no background, insets or padding of its own; the caller's
 * modifier must supply any of these.
 */
@Composable fun ClosableToolbar(modifier: Modifier, close: () -> Unit) {
  Row(modifier = modifier) {
    ToolbarIconButton(icon = Res.drawable.ic_close, onClick = close)
  }
}
@Composable private fun DirectToolbarContent(modifier: Modifier = Modifier, group: Group, openProfile: (UserId) -> Unit) {
  val currentUser = LocalCurrentUser.current
  val dimens = LocalDimensions.current
  val fontSizes = LocalFontSizes.current
  val shapes = LocalAppShapes.current
  // The companion is the first member who is not the signed-in user
  val companion: UserSummary? = remember(group.members) { group.members.firstOrNull { it.profile.id != currentUser.id }?.profile }
  // The key is the companion, or an empty string when there is none, so the status flow is rebuilt
  // whenever the companion changes.
  val isCompanionOnline: Boolean by rememberStateFlow(companion ?: "") { context, _ ->
      flow { emitOnlineStatus(companion, context) }
  }.collectAsState()
  // A null companion turns the click into a no-op rather than opening a profile.
  Row(modifier = modifier.clickableItem(onClick = { companion?.let { openProfile(it.id) } }), verticalAlignment = Alignment.CenterVertically) {
    RemoteImage(url = companion?.avatarUrl, contentDescription = null, modifier = Modifier.size(dimens.avatarSize).clip(shapes.rounded), contentScale = ContentScale.Crop)
    Spacer(modifier = Modifier.width(dimens.contentSpacing))
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
      val companionTitle: String = companion?.displayName() ?: stringResource(Res.string.chat_companion_fallback)
      Text(text = companionTitle, color = Color.Gray, fontSize = fontSizes.body, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
      if (isCompanionOnline) {
        Text(text = stringResource(Res.string.online_status), modifier = Modifier.padding(top = dimens.smallSpacing), color = GroupColors.onlineText, fontSize = fontSizes.caption, fontWeight = FontWeight.Medium)
      }
    }
  }
}
@Composable private fun FriendToolbarContent(modifier: Modifier = Modifier, entryPoint: EntryPoint, group: Group, openInfo: (OpenInfoParams) -> Unit) {
  val dimens = LocalDimensions.current
  val fontSizes = LocalFontSizes.current
  val shapes = LocalAppShapes.current
  // Recomputed only when group.revision changes, so a group change that leaves the revision the
  // same does not refresh this count.
  val online: Int = remember(group.revision) { group.countRecentRemoteMembers() }
  val isJoining: Boolean by rememberJoiningState(entryPoint, group)
  // Scans from the end for the newest message from a remote source; it is null when the group has
  // none, and it is not remembered, so it is found again on every recomposition.
  val typing = group.messages.lastOrNull { it.source == MessageSource.REMOTE }
  Row(modifier = modifier.clickableItem(onClick = { openInfo(OpenInfoParams(group)) }), verticalAlignment = Alignment.CenterVertically) {
    GroupAvatar(modifier = Modifier.size(dimens.groupAvatarSize).clip(shapes.rounded), group = group)
    Text(text = group.title, modifier = Modifier.weight(1f).padding(horizontal = dimens.contentSpacing), color = Color.Gray, fontSize = fontSizes.title, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
    Row(modifier = Modifier.padding(end = dimens.badgeMargin).height(dimens.groupAvatarSize).clip(shapes.rounded).background(Color.Black).padding(horizontal = dimens.badgePadding), verticalAlignment = Alignment.CenterVertically) {
      // The countdown appears only when at least one remote member is counted and a remote message
      // exists to time from.
      if (online > 0 && typing != null) {
        // Time left until the latest remote activity is no longer counted
        val remainingMillis: Long by rememberCountdown(typing.createdAt + recentActivityWindowMillis)
        // The format below drops the hours component, so a longer time is hidden: 90 minutes left
        // would otherwise read as 30:00.
        if (remainingMillis.milliseconds < 1.hours) {
          // toComponents splits the duration into hours, minutes, seconds and nanoseconds, and
          // only minutes and seconds are used; for example, 125000 ms gives 02:05.
          val remainingText = remainingMillis.milliseconds.toComponents { _, minutes, seconds, _ -> TextFormatter.format("%02d:%02d", minutes, seconds) }
          Text(text = remainingText, modifier = Modifier.padding(end = dimens.badgeMargin), color = GroupColors.timerText, fontSize = fontSizes.body, fontWeight = FontWeight.Medium, maxLines = 1)
        }
      }
      // The icon takes the accent tint whenever anyone is counted as recently active, and the
      // inactive tint at zero.
      Image(painter = painterResource(Res.drawable.ic_members), contentDescription = null, modifier = Modifier.height(dimens.iconSize), contentScale = ContentScale.FillHeight, colorFilter = ColorFilter.tint(if (online > 0) GroupColors.accent else GroupColors.inactiveIcon))
      // While joining, the badge shows "+1" in gray in place of the count. Otherwise a count of 3
      // is formatted and drawn in the accent colour, and a count of 0 is drawn in gray.
      Text(text = if (isJoining) "+1" else CountFormatter.format(online), modifier = Modifier.padding(start = dimens.iconTextSpacing), color = if (online > 0 && !isJoining) GroupColors.accent else Color.Gray, fontSize = fontSizes.body, fontWeight = FontWeight.Medium, maxLines = 1)
    }
  }
}
@Composable private fun ChatToolbarContent(modifier: Modifier = Modifier, entryPoint: EntryPoint, group: Group, openProfile: (UserId) -> Unit, openInfo: (OpenInfoParams) -> Unit) {
  when (group.type) {
    GroupType.DIRECT -> {
      DirectToolbarContent(modifier = modifier, group = group, openProfile = openProfile)
    }
    GroupType.FRIEND -> {
      FriendToolbarContent(modifier = modifier, entryPoint = entryPoint, group = group, openInfo = openInfo)
    }
    // guess: the other kinds of group show the group's toolbar too
    else -> FriendToolbarContent(modifier = modifier, entryPoint = entryPoint, group = group, openInfo = openInfo)
  }
}
