/*
 * Compose UI for a group selection screen, plus a standalone typeface helper. SelectionList builds
 * the screen. It derives the saved, active and selected groups from its inputs. It stacks a close
 * row, a weighted grid drawn by SelectionGridContent, and either empty-selection actions or a send
 * button. ProfileHeader and EmptyState are stateless rows. They read dimensions, colors and font
 * sizes from composition locals and report clicks through lambdas. resolveTypeface derives a
 * synthetic bold or italic Typeface when the loaded font lacks the requested weight or style.
 */
package unnamed

import android.graphics.Typeface
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Top-level composable lambda created once with a fixed key and ThemeCache(21), so every caller
 * reuses the same instance.
 */
val DEFAULT_STYLE: ComposableLambda = composableLambdaInstance(
    -2092200260,
    false,
    ThemeCache(21)
)

// Applies fake bold / italic when the loaded typeface lacks the requested weight or style.
fun resolveTypeface(
    synthesis: Int,
    typeface: Any?,
    font: Font,
    requestedWeight: FontWeight,
    requestedStyle: Int,
): Any? {
    // Anything other than an Android Typeface is returned untouched.
    if (typeface !is Typeface) {
        return typeface
    }
    // Weight is synthesized only when bit 1 of synthesis is set and the request crosses into bold.
    // A W700 request on a W400 font qualifies. A W500 request on a W400 font does not. A W700
    // request on a W600 font does not either, since that font already counts as bold.
    val synthesizeWeight = (synthesis and 1) != 0 && font.weight != requestedWeight &&
        requestedWeight >= FontWeight.W600 && font.weight < FontWeight.W600
    // Style is synthesized when bit 2 of synthesis is set and the requested style differs from the
    // font's, in either direction.
    val synthesizeStyle = (synthesis and 2) != 0 && requestedStyle != font.style.value
    if (!synthesizeStyle && !synthesizeWeight) {
        return typeface
    }
    // Each attribute keeps the font's own value unless it is the one being synthesized.
    val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
    // style value 1 is italic
    val italic = if (synthesizeStyle) requestedStyle == 1 else font.style.value == 1
    // For example, synthesis 3 with an upright W400 font and a request for W700 italic calls
    // create(typeface, 700, true).
    return Typeface.create(typeface, weight, italic)
}

/**
 * Stateless selection screen. Selection and sending state belong to the caller, and toggles, sends
 * and back presses are reported only through the lambdas.
 */
@Composable
fun SelectionList(
    modifier: Modifier,
    selectedIds: Set<GroupId>,
    groups: List<GroupEntry>,
    current: GroupEntry?,
    isSending: Boolean,
    itemSize: Float,
    itemContent: ComposableLambda,
    onBack: () -> Unit,
    onToggleGroup: (GroupId) -> Unit,
    onOpenSaved: () -> Unit,
    onSend: () -> Unit,
    onEmptyAction: (Any?) -> Unit,
) {
    val dimens = LocalDimens.current
    val colors = LocalColors.current
    val density = LocalDensity.current

    // System back runs onBack, the same action as the close button in EmptyState.
    BackHandler { onBack() }

    // The first SAVED group, if any, is passed to the grid apart from the selectable ones.
    val savedGroup = groups.firstOrNull { it.status == GroupStatus.SAVED }
    // A current group whose status is SAVED counts as no active group.
    val activeGroup = if (current == null || current.status == GroupStatus.SAVED) null else current
    val activeId = activeGroup?.groupId
    // Selection excludes saved groups and the active group, so the active group is not listed
    // again. Order follows groups, not selectedIds. For example, groups A, B (saved) and C, with
    // all three selected and C current, gives [A].
    val selected = groups
        .filter { it.status != GroupStatus.SAVED && (activeId == null || it.groupId != activeId) }
        .filter { it.groupId in selectedIds }

    // The status bar padding on this Box and the navigation bar padding on the Column keep content
    // clear of both system bars.
    Box(
        modifier = modifier
            .background(Color(0xFF000000))
            .statusBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmptyState(onClick = onBack)

            // The grid takes whatever height remains between the top row and the bottom action.
            // Its constraints scope is passed on as the first argument.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                SelectionGridContent(
                    this,
                    dimens,
                    itemSize,
                    density,
                    colors,
                    savedGroup,
                    selectedIds,
                    onToggleGroup,
                    activeGroup,
                    selected,
                    onOpenSaved,
                    itemContent
                )
            }

            // The branch tests selectedIds rather than the filtered list. So selecting only the
            // saved or active group still shows the send button.
            if (selectedIds.isEmpty()) {
                EmptySelectionActions(
                    modifier = Modifier,
                    onAction = { onEmptyAction(it) }
                )
            } else {
                // enabled and isLoading both follow isSending, so the button is disabled exactly
                // while it shows loading.
                SendButton(
                    modifier = Modifier.padding(horizontal = dimens.spacingXl, vertical = dimens.spacingL),
                    enabled = !isSending,
                    isLoading = isSending,
                    onClick = { onSend() }
                )
            }
        }
    }
}

/**
 * Full-width tappable row with an add-photo icon in a translucent circle, header text filling the
 * middle, and a dimmed forward arrow.
 */
@Composable
fun ProfileHeader(
    onClick: () -> Unit
) {
    val dimens = LocalDimens.current
    val colors = LocalColors.current
    val fontSizes = LocalFontSizes.current

    // Clipping before clickable keeps the ripple inside the card shape. Padding after clickable
    // keeps the padded area inside the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(colors.cardShape)
            .clickable(onClick = onClick)
            .padding(horizontal = dimens.spacingS, vertical = dimens.spacingM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(dimens.buttonSize)
                .clip(colors.circleShape)
                .background(Color(0xFFFFFFFF).copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(AppIcons.ADD_PHOTO),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconSize),
                tint = Color(0xFFFFFFFF)
            )
        }
        // The weight makes the text take all width left by the two icons, pushing the arrow to the
        // end.
        Text(
            text = stringResource(Strings.PROFILE_HEADER),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimens.spacingL),
            color = Color(0xFFFFFFFF),
            fontSize = fontSizes.body,
            fontWeight = FontWeight.Medium
        )
        Icon(
            painter = painterResource(CommonIcons.ARROW_FORWARD),
            contentDescription = null,
            tint = Color(0xFFFFFFFF).copy(alpha = 0.5f)
        )
    }
}

/**
 * Top row with a close button pinned to the start and a title centered across the full width,
 * regardless of the button's size.
 */
@Composable
fun EmptyState(
    onClick: () -> Unit
) {
    val dimens = LocalDimens.current
    val colors = LocalColors.current
    val fontSizes = LocalFontSizes.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacingM)
    ) {
        // Only the circular close button is clickable, not the whole row.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(dimens.buttonSize)
                .clip(colors.circleShape)
                .buttonSurface(colors.circleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(CommonIcons.CLOSE),
                contentDescription = null,
                tint = Color(0xFFFFFFFF)
            )
        }
        Text(
            text = stringResource(Strings.EMPTY_STATE),
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xFFFFFFFF),
            fontSize = fontSizes.body,
            fontWeight = FontWeight.SemiBold
        )
    }
}
