/*
 * Shows a find-friends screen that lists suggested contacts, or a loading, error or
 * contacts-permission view, picked by the contacts state. The entry composable installs a back
 * handler and passes the callbacks to StateContent, which draws a header and then switches on that
 * state. The close callback serves the back press, the header's close icon and the onboarding
 * bottom button. The reload callback is used both as the error retry and as the permission card's
 * resolution callback. Whether the screen is an OnboardingScreen decides between a toolbar close
 * icon and a bottom button.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource
import unnamed.ConnectFriendsScreen.OnboardingScreen
import unnamed.ConnectFriendsState.ContactsState

@Composable
private fun FriendsList(
  modifier: Modifier = Modifier,
  state: ConnectFriendsState,
  openProfile: (LightProfile) -> Unit,
  addFriend: (LightProfile) -> Unit
) = with(LocalDimens.current) {
  // A null contacts object and a null suggested list both give an empty list, so the empty branch
  // below covers both.
  val contacts = state.contacts?.suggested.orEmpty()
  LazyColumn(
    modifier = modifier,
    contentPadding = PaddingValues(vertical = itemSpacing),
    verticalArrangement = if (contacts.isNotEmpty()) Arrangement.Top else Arrangement.Center
  ) {
    // With no contacts, a single EmptyText item is added and the column centers it vertically; the
    // items call below then adds zero rows.
    if (contacts.isEmpty()) {
      item { EmptyText() }
    }
    items(
      items = contacts,
    ) {
      // Each row's click and add-friend actions pass that row's own profile to the callbacks.
      UserItemWithAddFriend(
        user = it,
        click = { openProfile(it) },
        addFriend = { addFriend(it) },
      )
    }
  }
}

@Composable
internal fun ConnectFriendsContent(
  store: StateStore,
  state: ConnectFriendsState,
  openProfile: (LightProfile) -> Unit,
  addFriend: (LightProfile) -> Unit,
  reload: () -> Unit,
  close: () -> Unit
) {
  // A system back press behaves like the close icon or button, so the parent must handle leaving
  // this screen in close.
  BackHandler(onBack = close)
  StateContent(
    state = state,
    openProfile = openProfile,
    addFriend = addFriend,
    reload = reload,
    close = close
  )
}

@Composable
private fun ContactsPermission(
  modifier: Modifier = Modifier,
  onGranted: () -> Unit
) {
  val fontSizes = LocalFontSizes.current
  val dimens = LocalDimens.current
  val shapes = MaterialTheme.shapes

  // One requester for the contacts permission is remembered across recompositions and feeds the
  // resolution check and the button below.
  val provideOrViewPermissionState =
    PermissionRequester.rememberLaunchedPermissionRequester(arrayOf(Permission.Contacts))
  val resolved = isResolved(provideOrViewPermissionState)
  // Remembered with no keys, so it keeps the value seen on the first composition. For example, if
  // that value was false and the user later grants access, resolved becomes true, the effect's key
  // changes, and onGranted runs.
  val initialResolved = remember { resolved }

  // Runs again each time the resolution state changes
  LaunchedEffect(resolved) {
    // Fires on each change of `resolved`, whether access was granted or denied, and on first
    // composition only when access is granted, so a refused card does not reload in a loop.
    if (resolved || resolved != initialResolved) onGranted()
  }

  // Keyed on Unit, so this runs once when the card first enters the composition, not on each
  // recomposition.
  LaunchedEffect(Unit) { allResolved(provideOrViewPermissionState) }

  Column(
    modifier = modifier
      .clip(shapes.extraLarge)
      .background(Color.White.copy(alpha = 0.05f))
      .padding(dimens.pagePadding),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = stringResource(Res.string.connect_friend_grant_access_title),
      color = Color.White,
      fontSize = fontSizes.title,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
    )
    Text(
      text = stringResource(Res.string.connect_friend_grant_access_message),
      modifier = Modifier
        .padding(horizontal = dimens.pagePadding)
        .padding(vertical = dimens.smallPadding),
      textAlign = TextAlign.Center,
      fontSize = fontSizes.body,
      color = Color.White.copy(alpha = 0.4f)
    )

    // Pressing the button asks again only for what the requester still has unresolved; the result
    // comes back through resolved and the effect above.
    PrimaryButton(
      text = Res.string.connect_friend_grant_access_button,
      modifier = Modifier.padding(top = dimens.buttonSpacing),
      onClick = {
        requestUnresolved(provideOrViewPermissionState)
      }
    )
  }
}

@Composable
private fun StateContent(
  state: ConnectFriendsState,
  openProfile: (LightProfile) -> Unit,
  addFriend: (LightProfile) -> Unit,
  reload: () -> Unit,
  close: () -> Unit
) {
  val dimens = LocalDimens.current
  GeneralBackground {
    Column(
      modifier = Modifier.fillMaxSize().systemBarsPadding(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Header(close = close, state = state, modifier = Modifier.fillMaxWidth())
      // The list, error, loading and permission branches each take weight 1f, so they fill the
      // height left below the header.
      when (state.contactsState) {
        ContactsState.IDLE -> {
          // Weighted so the list fills the space between the header and the optional onboarding
          // button, and scrolls inside it.
          FriendsList(
            modifier = Modifier
              .padding(horizontal = dimens.pagePadding)
              .padding(vertical = dimens.smallPadding)
              .weight(1f),
            state = state,
            openProfile = openProfile,
            addFriend = addFriend,
          )
          // Onboarding has no close icon in the header, so this bottom button is its way to call
          // close.
          if (state.screen is OnboardingScreen) {
            PrimaryButton(
              modifier = Modifier
                .padding(horizontal = dimens.sidePadding)
                .padding(bottom = dimens.buttonSpacing),
              onClick = close
            )
          }
        }

        // Retry reuses reload, the same callback the permission card uses.
        ContactsState.ERROR -> ErrorContent(
          modifier = Modifier
            .padding(bottom = dimens.bottomInset)
            .padding(horizontal = dimens.sidePadding)
            .weight(1f),
          onRetry = reload
        )
        ContactsState.LOADING -> LoadingIndicator(
          modifier = Modifier
            .padding(bottom = dimens.bottomInset)
            .weight(1f)
        )
        ContactsState.PERMISSIONS_REQUIRED -> {
          // Equal-weight spacers on both sides center the permission card vertically between the
          // header and the bottom of the column.
          Spacer(modifier = Modifier.weight(1f))
          // Passing reload here means a change in permission resolution triggers a fresh contacts
          // load.
          ContactsPermission(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = dimens.sidePadding),
            onGranted = reload,
          )
          Spacer(modifier = Modifier.weight(1f))
          // Matches the button in the idle branch, so onboarding users can leave without granting
          // access.
          if (state.screen is OnboardingScreen) {
            PrimaryButton(
              modifier = Modifier
                .padding(horizontal = dimens.sidePadding)
                .padding(bottom = dimens.buttonSpacing),
              onClick = close
            )
          }
        }
      }
    }
  }
}

@Composable
private fun EmptyText(
  modifier: Modifier = Modifier
) {
  val fontSizes = LocalFontSizes.current
  // Fills the item and centers the message in it.
  Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    Text(
      text = stringResource(Res.string.connect_friend_empty_text),
      fontSize = fontSizes.title,
      fontWeight = FontWeight.Medium,
      textAlign = TextAlign.Center,
      color = Color.White.copy(alpha = 0.8f)
    )
  }
}

@Composable
private fun Header(
  modifier: Modifier = Modifier,
  state: ConnectFriendsState,
  close: () -> Unit
) {
  val dimens = LocalDimens.current
  val fontSizes = LocalFontSizes.current
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The close icon appears only outside onboarding, where the bottom button is absent;
    // onboarding uses the bottom button instead.
    if (state.screen !is OnboardingScreen) {
      ToolbarIconButton(
        modifier = Modifier.align(Alignment.Start),
        icon = Res.drawable.ic_close,
        onClick = close
      )
    }
    Text(
      text = annotatedStringResource(Res.string.connect_friend_header),
      fontWeight = FontWeight.W600,
      fontSize = fontSizes.header,
      textAlign = TextAlign.Center,
      modifier = Modifier
        .padding(top = dimens.pagePadding)
        .padding(horizontal = dimens.titlePadding),
      color = Color.White
    )
  }
}
