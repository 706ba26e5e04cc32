/*
 * Adds one user row plus a divider per profile to a LazyColumn. Each row binds its own id to the
 * open-profile and add-friend callbacks. Used by ResultsSection.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import unnamed.theme.Dimens

internal fun LazyListScope.listItemsContent(
  users: List<LightProfile>,
  onOpenProfile: (UserId) -> Unit,
  onAddFriend: (UserId) -> Unit,
  dimens: Dimens,
) {
  // Rows are indexed, not keyed, so an index maps to whatever user sits there now.
  items(users.size) { index ->
    val value = users[index]
    UserItemWithAddFriend(
      value,
      { onOpenProfile(value.id) },
      { onAddFriend(value.id) },
    )
    // thin divider below each row
    Spacer(
      modifier = Modifier
        .fillMaxWidth()
        .height(dimens.dividerHeight)
        .background(Color.White.copy(alpha = 0.1f), RectangleShape)
    )
  }
}
