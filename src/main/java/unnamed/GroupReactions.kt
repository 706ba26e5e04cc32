package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.times
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.delay
import unnamed.GroupReaction.ReactionType

@Composable
/// Displays the interactive reactions summary for a group.
///
/// The composable shows a reaction icon (a different one when there are no reactions)
/// followed by up to three reactor avatars, or the formatted reaction count when there are more.
/// The button is highlighted when the current account is among the reactors.
///
/// Tapping the button toggles the current user's like state by invoking `addReaction`
/// or `removeReaction` with the `ReactionType.LIKE` value.
///
/// - Parameters:
///   - modifier: Modifier applied to the root row.
///   - reactions: The set of `GroupReaction` values to render and compute the user's like state from.
///   - scale: Scaling factor applied to the size, padding and spacing of the button.
///   - addReaction: Called when the user likes the group; receives the reaction type (LIKE).
///   - removeReaction: Called when the user removes their like; receives the reaction type (LIKE).
internal fun GroupReactions(
    modifier: Modifier = Modifier,
    reactions: Set<GroupReaction>,
    scale: Float = 1f,
    addReaction: (ReactionType) -> Unit,
    removeReaction: (ReactionType) -> Unit
) {
    val account = LocalAccount.current
    val dimensions = LocalDimensions.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current

    // True when any reaction in the set belongs to the current account, whatever its type.
    val liked = remember(reactions) {reactions.map { it.userId }.toSet().contains(account.id)}
    // Size, padding and spacing all scale together, so a scale of 0.5 halves the whole button.
    val iconSize = dimensions.iconSize * scale
    val backgroundColor = if (liked) {
        GroupColors.primary
    } else {
        Color.Gray.copy(alpha = 0.1f)
    }
    val spacing = dimensions.spacing * scale

    // The black fill under the translucent gray makes the resting color opaque; the avatar border
    // below uses the same gray-over-black.
    Row(
        modifier = modifier
            .height(iconSize)
            .clip(shapes.circle)
            .background(Color.Black)
            .background(backgroundColor)
            .clickable {
                // The toggle always sends LIKE, so removing a reaction is only attempted for that
                // type.
                if (liked) {
                    removeReaction(ReactionType.LIKE)
                } else {
                    addReaction(ReactionType.LIKE)
                }
            }
            .padding(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberVectorPainter(
                if (reactions.isEmpty()) AppIcons.ReactionEmpty else AppIcons.Reaction
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = dimensions.smallPadding * scale)
                .padding(horizontal = spacing)
                .fillMaxHeight()
                .aspectRatio(1f),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(
                if (reactions.isEmpty()) GroupColors.inactive else GroupColors.active
            )
        )
        // Three cases: no reactions shows only the icon, one to three show avatars, more than
        // three show the count.
        if (reactions.isEmpty()) {
            // Only the icon is shown when nobody has reacted.
        } else if (reactions.size <= 3) {
            Box {
                // Box stacks its children, so later avatars draw over earlier ones. Each shifts by
                // its index; at index 2 with 4dp spacing and scale 1 the offset is 8dp.
                reactions.forEachIndexed { index, reaction ->
                    val userId = reaction.userId
                    // The profile is loaded per user id and is null until the first emission, so
                    // the image first gets a null url.
                    val user by rememberFlow(userId) { repository, _ -> repository.profile(userId) }
                        .collectAsState(initial = null)
                    // Avatars overlap, each shifted further to the end, and are outlined in the button's color.
                    val borderColor = if (liked) {
                        GroupColors.primary
                    } else {
                        // Gray over black matches the unliked button background, so the outline
                        // blends into the button.
                        Color.Gray.copy(alpha = 0.1f).compositeOver(Color.Black)
                    }
                    RemoteImage(
                        user?.imageUrl,
                        null,
                        Modifier
                            .padding(start = dimensions.smallSpacing * scale * index)
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clip(shapes.circle)
                            .border(dimensions.borderWidth, borderColor, shapes.circle),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        } else {
            // Above three reactors the avatars give way to the formatted count.
            Text(
                CountFormatter.formatCount(reactions.size),
                modifier = Modifier.padding(horizontal = spacing),
                color = if (liked) Color.Black else Color.Gray,
                fontSize = fontSizes.body,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
    }
}

/**
 * Shows the like icon briefly each time likedAt changes, then fades it out.
 */
@Composable
internal fun LikedDescription(
    modifier: Modifier = Modifier,
    likedAt: Long
) {
    val dimensions = LocalDimensions.current
    // Keyed on likedAt so every new value starts hidden and the fade-in runs again.
    val visible = remember(likedAt) { mutableStateOf(false) }
    // Restarts with each new likedAt; a change within the 800 ms cancels the old hide and starts a
    // fresh one.
    LaunchedEffect(likedAt) {
        visible.value = true
        delay(800)
        visible.value = false
    }
    AnimatedVisibility(
        visible = visible.value,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The faint copy behind is 1.2 times this size, so it peeks out around the solid icon.
            val size = dimensions.largeIconSize + dimensions.smallSpacing
            // A faint, larger copy of the icon sits behind the solid one.
            Image(
                painter = rememberVectorPainter(AppIcons.Like),
                contentDescription = null,
                modifier = Modifier.size(1.2f * size),
                contentScale = ContentScale.FillHeight,
                alpha = 0.2f,
                colorFilter = ColorFilter.tint(GroupColors.accent)
            )
            Image(
                painter = rememberVectorPainter(AppIcons.Like),
                contentDescription = null,
                modifier = Modifier.size(size),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(GroupColors.accent)
            )
        }
    }
}
