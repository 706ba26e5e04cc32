package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The group's avatar image, cropped to fill [modifier]'s bounds; callers give the size and clip
 * shape. Nothing is drawn while the group has no avatar.
 */
@Composable
fun GroupAvatar(modifier: Modifier = Modifier, group: Group) {
    NamedChipWithStyle(model = group.avatarUrl, name = group.name, modifier = modifier)
}
