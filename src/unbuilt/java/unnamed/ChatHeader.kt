/*
 * Draws the header at the top of a chat. ChatHeader picks a layout from the group type: direct
 * chats get DirectChatHeader, and friend groups draw nothing. DirectChatHeader reads the account,
 * sizes, colours and corner shape from composition locals. It finds the other participant and
 * watches their presence. It then shows their avatar with an online border and badge, their full
 * name, their handle and a divider.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ChatHeader(
    modifier: Modifier = Modifier,
    group: Group,
) {
    when (group.type) {
        Group.GroupType.DIRECT -> DirectChatHeader(modifier, group)
        // Friend groups get no header at all, so nothing is drawn for them.
        Group.GroupType.FRIEND -> {}
    }
}

@Composable
private fun DirectChatHeader(
    modifier: Modifier = Modifier,
    group: Group
) {
    val accountEntry = LocalAccountEntry.current
    val dimens = LocalDimens.current
    val colors = LocalColorScheme.current
    val remoteAsset = LocalSettings.current.remoteAsset

    // The companion is the first participant other than the signed-in account
    val account = remember(group.participants) {
        // Yields null when the list is empty or every participant is the signed-in account. The
        // avatar, name and handle below each fall back for that case.
        group.participants.firstOrNull { it.user.id != accountEntry.id }?.user
    }

    // With no companion the key becomes an empty string, and the flow finishes without emitting.
    // Presence is therefore only observed for a real companion account.
    val isCompanionOnline by rememberStateFlow(account ?: "") { dependencies: Dependencies, _ ->
        flow {
            if (account == null) return@flow
            emitAll(dependencies.presenceRepository().observeOnline(account))
        }
    }.collectAsState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.paddingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box is larger than the avatar by one medium padding. The badge is declared after the
        // image and aligned to the bottom centre, so it draws over the image.
        Box(Modifier.size(dimens.avatarSize + dimens.paddingMedium)) {
            HighLoadImage(
                model = account?.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(remoteAsset)
                    .border(
                        dimens.borderWidth,
                        if (isCompanionOnline) AppColors.OnlineIndicator else Color.Transparent,
                        remoteAsset
                    ),
                contentScale = ContentScale.Crop
            )

            // The badge uses the same online value as the border, so the two always appear
            // together.
            if (isCompanionOnline) {
                Text(
                    text = stringResource(Res.string.online_status),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .clip(remoteAsset)
                        .background(AppColors.OnlineIndicator)
                        .padding(dimens.borderWidth)
                        .padding(horizontal = dimens.paddingSmall),
                    color = Color.White,
                    fontSize = colors.captionSize,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        Spacer(Modifier.height(dimens.paddingMedium))

        // With no companion, a fixed placeholder title string is shown instead of a name.
        Text(
            text = account?.let { FullNames.formatFullName(it) }
                ?: stringResource(Res.string.total_populations_no_value_chat_title),
            color = Color.Black,
            fontSize = colors.titleSize,
            fontWeight = FontWeight.SemiBold
        )

        // A username of "ann" shows as "@ann". A missing or empty username shows an empty string
        // rather than a bare "@".
        Text(
            text = account?.username?.takeIf { it.isNotEmpty() }?.let { "@$it" } ?: "",
            color = Color.Black.copy(alpha = 0.4f),
            fontSize = colors.bodySize,
            fontWeight = FontWeight.Normal
        )

        // Divider under the header
        Box(
            Modifier
                .padding(vertical = dimens.paddingLarge)
                .fillMaxWidth()
                .height(dimens.dividerHeight)
                .clip(remoteAsset)
                .background(Color.Black.copy(alpha = 0.1f))
        )
    }
}
