/*
 * Renders a centered profile header: a cropped avatar, the full name with an online dot, a
 * tappable username pill, an optional friend-action button and a dashed divider. Online state
 * comes from a flow keyed by the profile's AccountKey and is collected as Compose state, so the
 * dot shows or hides on recomposition. Sizes, fonts and the shape are read from composition locals
 * rather than passed in. Clicks leave only through the addFriend, createNewGroup and share
 * callbacks, and the only state kept here is the collected online flag.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.jetbrains.compose.resources.painterResource

@Composable
fun ProfileInfo(
    modifier: Modifier = Modifier,
    profile: Profile2,
    addFriend: () -> Unit,
    createNewGroup: (profile: Profile2) -> Unit,
    share: () -> Unit
) {
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    val settings = LocalSettings.current

    // Keyed by AccountKey(profile.id), the builder forwards every value that observeIsOnline emits
    // for this profile.
    val isOnline by rememberScopedFlow(AccountKey(profile.id)) { composeScope, _ ->
        flow {
            emitAll(composeScope.observeIsOnline.flowForSession(profile))
        }
    }.collectAsState()

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here. Clip then background fills a shape-clipped tile with
        // half-alpha accent. The first padding insets a thin white ring, and the second padding
        // insets a thicker inner ring. The final clip crops the picture to the shape inside both
        // rings. The width is 40% of the column, and aspectRatio(1f) makes the height equal to
        // that width.
        AvatarImage(
            pictureHd = profile.pictureHd,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(.4f)
                .aspectRatio(1f)
                .clip(settings.shape)
                .background(AppColors.accent.copy(.5f))
                .padding(dimens.gapExtraMax)
                .border(
                    dimens.strokeThin,
                    Color.White.copy(.35f),
                    settings.shape,
                )
                .padding(dimens.dividerPadding)
                .border(
                    dimens.dividerMax,
                    Color.White.copy(.35f),
                    settings.shape,
                )
                .clip(settings.shape),
            contentScale = ContentScale.Crop
        )

        Row(
            modifier = Modifier
                .padding(horizontal = dimens.gapLarge)
                .padding(top = dimens.gapMedium),
            verticalAlignment = Alignment.Top
        ) {
            // With fill = false, a long name shrinks to leave room for the dot without stretching
            // a short one. alignByBaseline matches the dot's alignBy line.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .alignByBaseline(),
                color = Color.White,
                fontSize = fontSizes.headline,
                fontWeight = FontWeight.Bold,
                text = "${profile.firstName} ${profile.lastName}"
            )

            if (isOnline) {
                // Aligning by measuredHeight puts the dot's bottom edge on the name's baseline, so
                // the small square sits on the text line.
                Spacer(
                    modifier = Modifier
                        .alignBy { it.measuredHeight }
                        .padding(start = dimens.gapExtraMax)
                        .size(dimens.gapSmall)
                        .clip(settings.shape)
                        .background(AppColors.accent)
                )
            }
        }

        // Padding before clickable forms the outer margin, so only the tinted pill reacts to taps.
        // Padding after it enlarges the touch area inside the pill.
        Row(
            modifier = Modifier
                .padding(top = dimens.gapSmall)
                .padding(horizontal = dimens.gapLarge)
                .clip(settings.shape)
                .background(Color.White.copy(.15f))
                .clickable(onClick = share)
                .padding(vertical = dimens.gapExtraMax)
                .padding(horizontal = dimens.gapLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Kept to one line with an ellipsis, and weight with fill = false lets the username
            // shrink so the info icon stays visible.
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = "@${profile.username}",
                color = Color.White,
                fontSize = fontSizes.body,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Image(
                modifier = Modifier
                    .padding(start = dimens.dividerPadding)
                    .height(dimens.gapSmall),
                painter = painterResource(Res.drawable.ic_info),
                colorFilter = ColorFilter.tint(AppColors.accent),
                contentScale = ContentScale.FillHeight,
                contentDescription = null
            )
        }

        // The action row appears only when the friend status is something other than NONE.
        if (profile.friendStatus != FriendStatus.NONE) {
            // IntrinsicSize.Min makes the row only as tall as its children's minimum intrinsic
            // height, and weight(1f) gives the button the full width.
            Row(
                modifier = Modifier
                    .padding(top = dimens.gapMin)
                    .padding(horizontal = dimens.gapMini)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top
            ) {
                ProfileActionButton(
                    modifier = Modifier.weight(1f),
                    text = when (profile.friendStatus) {
                        FriendStatus.NONE -> Res.string.add_friend
                        FriendStatus.REQUEST_SENT -> Res.string.request_sent
                        FriendStatus.REQUEST_RECEIVED -> Res.string.accept
                        FriendStatus.FRIEND -> Res.string.message
                        FriendStatus.IDLE -> Res.string.you
                    },
                    isForward = profile.friendStatus != FriendStatus.REQUEST_SENT,
                    action = {
                        when (profile.friendStatus) {
                            FriendStatus.NONE, FriendStatus.REQUEST_RECEIVED -> addFriend()
                            FriendStatus.FRIEND -> createNewGroup(profile)
                            else -> Unit
                        }
                    }
                )
            }
        }

        // The dashed line uses dashes gapExtraMax long separated by gapTiny, drawn in 8% white
        // with a stroke as thick as its height.
        Spacer(
            modifier = Modifier
                .padding(top = dimens.gapMin)
                .padding(horizontal = dimens.gapMini)
                .fillMaxWidth()
                .height(dimens.dividerMax)
                .dashedBorder(
                    color = Color.White.copy(.08f),
                    dashLength = dimens.gapExtraMax,
                    gapLength = dimens.gapTiny,
                    strokeWidth = dimens.dividerMax,
                    shape = RectangleShape,
                )
        )
    }
}
