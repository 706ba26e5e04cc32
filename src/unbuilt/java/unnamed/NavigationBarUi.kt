/*
 * Draws the top bar of a profile screen with Compose and hands each tap to one of the caller's
 * callbacks, keeping no state of its own. drawTabBar reads the account, dimensions, typography and
 * shapes through `.current`, takes the shown user out of ProfileState, and picks between two
 * layouts. While editing, it shows a done pill. Otherwise it shows a leading slot and a trailing
 * slot, each chosen from the widget kind, whether the profile is the account's own, and canEdit.
 * Both layouts stack a username label and a full-width Row in one Box, with the Row's buttons
 * drawn over the label. drawTabButton draws the square icon buttons that several slots share, and
 * getDataStoreFile builds a path under the app's files directory.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import unnamed.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.io.File

/**
 * onSelect is the only callback that receives data, the shown user's id; every other callback
 * takes no arguments and is wired to a single button or tap area below.
 */
@Composable
fun drawTabBar(
    modifier: Modifier,
    state: ProfileState,
    canEdit: Boolean,
    onSelect: (String) -> Unit,
    onEditClick: () -> Unit,
    onTabClick: () -> Unit,
    onCloseClick: () -> Unit,
    onItemClick: () -> Unit,
    onHeaderClick: () -> Unit,
    onFooterClick: () -> Unit,
    onPokeClick: () -> Unit,
    onShareClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    val account = LocalAccount.current
    val dimens = LocalDimens.current
    val typography = LocalTypography.current
    val shapes = LocalShapes.current
    // user is null unless the profile is Loaded; a Loaded value is cast to UserInfo, so a null
    // value also leaves user null.
    val user = (state.profile as? Loaded<*>)?.value as UserInfo?
    val isOwnProfile = user != null && user.id == account.id
    // Edit mode ignores widgets and canEdit entirely; the only action offered is the done pill,
    // which calls onFooterClick.
    if (state.isEditing) {
        Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
            if (user != null) {
                Text(
                    text = "@" + user.username,
                    color = Color(
                        0xFFFFFFFF
                    ),
                    fontSize = typography.labelSize,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The weighted Spacer takes all free width, pushing the pill to the end edge while
                // the username stays at the start in the Box below it.
                Spacer(Modifier.weight(1f))
                // Modifier order matters here: the outer padding is a margin outside the clip,
                // while the inner padding after clickable pads the text inside the white pill, so
                // the whole pill is clickable.
                Box(
                    modifier = Modifier
                        .padding(end = dimens.edgePadding)
                        .clip(shapes.buttonShape)
                        .background(Color(0xFFFFFFFF))
                        .clickable(onClick = onFooterClick)
                        .padding(horizontal = dimens.pillHorizontalPadding, vertical = dimens.smallPadding),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(Res.string.edit_done),
                        color = Color(0xFF000000),
                        fontSize = typography.labelSize,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1
                    )
                }
            }
        }
    } else {
        // Outside edit mode, taps on the bar's empty area go to onPokeClick, and the username has
        // its own onHeaderClick target.
        Box(modifier = modifier.tappable(onPokeClick), contentAlignment = Alignment.CenterStart) {
            if (user != null) {
                Text(
                    text = "@" + user.username,
                    modifier = Modifier.tappable(onHeaderClick),
                    color = Color(0xFFFFFFFF),
                    fontSize = typography.labelSize,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Leading slot, checked in order: TAB_BAR, own and canEdit gives close plus
                // ActionButton; any other widget kind gives the more button; TAB_BAR and own
                // without canEdit gives a plain close icon; otherwise item. For example, with
                // widgets == TAB_BAR and user still null, isOwnProfile is false, so the item icon
                // shows.
                if (state.widgets == WidgetKind.TAB_BAR && isOwnProfile && canEdit) {
                    Row(
                        modifier = Modifier.padding(start = dimens.edgePadding),
                        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        drawTabButton(Modifier.buttonSurface(shapes.buttonShape), Res.drawable.ic_close, onCloseClick)
                        ActionButton(onClick = onTabClick)
                    }
                } else if (state.widgets != WidgetKind.TAB_BAR) {
                    // Clip comes before clickable so the click ripple follows the button shape
                    // rather than the square bounds.
                    Box(
                        modifier = Modifier
                            .padding(start = dimens.edgePadding)
                            .size(dimens.buttonSize)
                            .buttonSurface(shapes.buttonShape)
                            .clip(shapes.buttonShape)
                            .clickable(onClick = onMoreClick),
                        contentAlignment = Alignment.Center
                    ) {
                        // The more icon is only edgePadding wide and sits centered, while the
                        // whole button surface responds to clicks.
                        Icon(
                            painter = painterResource(Res.drawable.ic_more),
                            contentDescription = stringResource(Res.string.icon_action),
                            modifier = Modifier
                                .size(dimens.edgePadding),
                            tint = Color.Unspecified
                        )
                    }
                } else if (isOwnProfile) {
                    Box(
                        modifier = Modifier
                            .padding(start = dimens.edgePadding)
                            .size(dimens.buttonSize)
                            .buttonSurface(shapes.buttonShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon fills the button via matchParentSize, so the clipped click area
                        // covers the whole button, and the padding applied after clickable only
                        // shrinks the drawn image.
                        Icon(
                            painter = painterResource(Res.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .matchParentSize()
                                .clip(shapes.buttonShape)
                                .clickable(onClick = onCloseClick)
                                .padding(dimens.smallPadding),
                            tint = Color.Unspecified
                        )
                    }
                } else {
                    // Reached with widgets == TAB_BAR when the profile is not the account's own,
                    // including while user is null.
                    Box(
                        modifier = Modifier
                            .padding(start = dimens.edgePadding)
                            .size(dimens.buttonSize)
                            .buttonSurface(shapes.buttonShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(Res.drawable.ic_item),
                            contentDescription = null,
                            modifier = Modifier
                                .matchParentSize()
                                .clip(shapes.buttonShape)
                                .clickable(onClick = onItemClick)
                                .padding(horizontal = dimens.mediumPadding),
                            tint = Color.Unspecified
                        )
                    }
                }
                // This weight splits the leading and trailing slots, pushing the trailing one to
                // the end edge.
                Spacer(Modifier.weight(1f))
                // With no user yet, a fixed-size Spacer holds the trailing slot's place, so no
                // action can fire on a profile that has not loaded.
                if (user == null) {
                    Spacer(Modifier.size(dimens.placeholderSize))
                } else if (user.id == account.id && canEdit) {
                    Row(
                        modifier = Modifier.padding(end = dimens.edgePadding),
                        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        drawTabButton(
                            modifier = Modifier.buttonSurface(shapes.buttonShape),
                            icon = Res.drawable.ic_share,
                            onClick = onShareClick
                        )
                        drawTabButton(
                            modifier = Modifier.buttonSurface(shapes.buttonShape),
                            icon = Res.drawable.ic_edit,
                            onClick = onEditClick
                        )
                    }
                } else if (user.id == account.id) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ActionButton(
                            modifier = Modifier.padding(end = dimens.edgePadding),
                            onClick = onTabClick
                        )
                        Box(
                            modifier = Modifier
                                .padding(end = dimens.edgePadding)
                                .size(dimens.buttonSize)
                                .buttonSurface(shapes.buttonShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(Res.drawable.ic_edit),
                                contentDescription = null,
                                modifier = Modifier
                                    .matchParentSize()
                                    .clip(shapes.buttonShape)
                                    .clickable(onClick = onEditClick)
                                    .padding(horizontal = dimens.mediumPadding),
                                tint = Color.Unspecified
                            )
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .padding(end = dimens.edgePadding)
                            .size(dimens.buttonSize)
                            .buttonSurface(shapes.buttonShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(Res.drawable.ic_select),
                            contentDescription = stringResource(Res.string.icon_action),
                            modifier = Modifier
                                .matchParentSize()
                                .clip(shapes.buttonShape)
                                .clickable(onClick = { onSelect(user.id) })
                                .padding(horizontal = dimens.itemSpacing),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a square clickable icon of buttonSize, clipped to buttonShape; the caller's modifier comes
 * first, so its surface is drawn under the clip and click handling. The padding applied after
 * clickable keeps the touch target at full size while insetting the image, and Color.Unspecified
 * leaves the drawable's own colors untouched.
 */
@Composable
fun drawTabButton(modifier: Modifier, icon: DrawableResource, onClick: () -> Unit) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier
            .size(dimens.buttonSize)
            .clip(shapes.buttonShape)
            .clickable(onClick = onClick)
            .padding(dimens.smallPadding),
        tint = Color.Unspecified
    )
}
/**
 * Resolves the file under the application context's filesDir in a datastore folder, so the result
 * does not depend on which Context is passed in. The name is appended as a raw path, so a name
 * such as "a/b" yields the nested path datastore/a/b. The function only builds the File and does
 * not create it or its folder.
 */
fun getDataStoreFile(context: Context, str: String): File = File(context.applicationContext.filesDir, "datastore/$str")
