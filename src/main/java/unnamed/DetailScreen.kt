package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * A group's chat as the inbox (and the album) open it: the chat stack (ChatRootState's navigator
 * of Destination2), starting at the chat page; the page's callbacks push the group's info, album,
 * name editor, media picker, a member's profile or a recap, and back pops them. [close]
 * leaves the chat. The screens below read the signed-in account from LocalAccount.
 */
@Composable
fun DetailScreen(detail: NavigationTarget, entryPoint: EntryPoint = EntryPoint.INBOX, close: () -> Unit) {
    val account by getAppComponent().provideObserveAccount().flow.collectAsState(initial = null)
    val root = remember(detail) { mutableStateOf(ChatRootState(detail, NavigatorStore.create(Destination2.Chat))) }
    val push = { destination: Any ->
        root.value = root.value.copy(navigator = root.value.navigator.push(destination, TransitionStyle.SLIDE))
    }
    val pop = { root.value = root.value.copy(navigator = root.value.navigator.pop()) }
    // The recap's close and done leave for home.
    CollectEffect(AppRoutes.requests) { close() }
    CompositionLocalProvider(LocalAccount provides (account ?: LocalAccount.current)) {
        root.value.navigator.PresentScreens(onClose = close) { entry ->
            when (val screen = entry.screen) {
                Destination2.Chat -> ChatPage(
                    store = entry.store,
                    entryPoint = entryPoint,
                    params = root.value.params,
                    openProfile = { push(Destination2.Profile(it)) },
                    openInfo = { push(Destination2.Info(it)) },
                    openAlbum = { push(Destination2.Album(it)) },
                    editGroupName = { push(Destination2.EditGroupName(it)) },
                    openPicker = { push(Destination2.MediaPicker(it)) },
                    openRecap = { push(Destination2.Recap(it)) },
                    close = close,
                )

                is Destination2.Info -> GroupInfoPageScreen(
                    store = entry.store,
                    params = screen.params,
                    openRecap = { push(Destination2.Recap(GroupRecapParams(GroupRecapParams.EntryPoint.SingleDay(it.date), it.group.id.toString(), it.media))) },
                    editGroupName = { push(Destination2.EditGroupName(it)) },
                    openMembers = { push(it) },
                    openInvitation = {},
                    close = pop,
                )

                is Destination2.EditGroupName -> SetGroupAppearancePage(
                    store = entry.store,
                    params = SetGroupAppearanceParams(SetGroupMode.EDIT, screen.group),
                    close = pop,
                )

                // The info page's members (its openMembers): pushed as their params.
                is GroupMembersParams -> GroupMembersPage(
                    params = screen,
                    addParticipants = {},
                    openProfile = { push(Destination2.Profile(it)) },
                    close = pop,
                )

                is Destination2.Recap -> GroupRecapScreen(screen.params, close = pop)

                is Destination2.Album -> AlbumRoot(screen.params, EntryPoint.ALBUM, close = pop)

                // A member's profile (the chat's or the members page's openProfile), entered as the album's stack enters one.
                is Destination2.Profile -> ProfileRoot(userId = screen.userId.value, entryPoint = ProfileEntryPoint.THREAD, close = pop)

                // The home's media picker on this group (guess: as a memory exchange with it); a publish or close returns here.
                is Destination2.MediaPicker -> MediaPickerRoot(
                    NavDestination.BottomBar.BottomBarEntry.DefaultEntry,
                    onContinue = { pop() },
                    onHomeTabClick = {},
                    onFriendsTabClick = pop,
                    onNotificationsTabClick = {},
                    destination = NavDestination.ExchangeDestination(group = screen.group),
                )

                else -> BackHandler(onBack = pop)
            }
        }
    }
}
