/*
 * Shows the profile info block with default padding, binding addFriend to this profile's account
 * key.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ProfileItemContent(
    profile: Profile,
    addFriend: (AccountKey) -> Unit,
    createNewGroup: (Profile) -> Unit,
    share: () -> Unit,
) {
    val modifier = Modifier.withDefaultPadding()
    // Remembered per addFriend and profile, so the bound lambda keeps its identity across
    // recompositions.
    val onAddFriend = remember(addFriend, profile) { { addFriend(profile.accountKey) } }
    ProfileInfo(modifier, profile, onAddFriend, createNewGroup, share)
}
