/*
 * Hosts the inbox's navigation stack. It remembers one view model whose stack starts at the inbox
 * route, pushes any incoming deeplink onto it, and renders the screen for the current destination.
 * Each destination gets close and navigation callbacks built from that view model, so child
 * screens change the stack only through it. The account and add-media actions pass straight
 * through to the caller.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun InboxRootScreen(
    store: StateStore,
    deeplink: DeeplinkWrapper? = null,
    openAccount: () -> Unit,
    openAddMedia: () -> Unit
) {
    // The constant Unit key keeps one view model for the life of this composable, tied to the
    // parent store. The stack begins at a fresh InboxRoute.
    val vm = rememberStore(
        key = Unit,
        parentStore = store,
        factory = { InboxViewModel(InboxRoute()) }
    )

    // Applies the deeplink to the navigation stack whenever it changes
    remember(deeplink) {
        // The block runs only when the deeplink value changes between compositions. A null
        // deeplink sends no update, and the returned vm is not used.
        deeplink?.let { vm.update(DeeplinkStackUpdate(it)) }
        vm
    }

    // Each stack entry is destructured into its destination and that entry's own store. The when
    // picks the screen by the destination's type.
    NavigationStack(
        viewModel = vm,
        content = { (destination, screenStore) ->
            when (destination) {
                is InboxRoute -> {
                    // Callbacks wrapped in remember(vm) keep the same instance across
                    // recompositions and are rebuilt only if vm changes.
                    InboxPageWithBottomBar(
                        store = screenStore,
                        openGroup = remember(vm) { RootSelectHandler(vm) },
                        openSearch = remember(vm) { RootCloseHandler(vm) },
                        openCreateGroup = remember(vm) { ResultForwarder2(vm) },
                        openAccount = openAccount,
                        openAddMedia = openAddMedia,
                    )
                }
                is InviteFriendsRoute -> {
                    InviteScreen(
                        title = InviteMode.InviteFriends,
                        closeHandler = remember(vm) { EmptyActionHandler(vm) }
                    )
                }
                is ChatScreen -> {
                    // ChatScreen, GroupMediaRoute and WebScreen all close through a
                    // DetailCloseHandler on the same view model.
                    DetailScreen(
                        params = destination.params,
                        entryPoint = destination.entryPoint,
                        closeHandler = remember(vm) { DetailCloseHandler(vm) }
                    )
                }

                is ProfileKey -> {
                    // createNewGroup is not remembered, so each recomposition makes a new lambda.
                    // For a given id it forwards a ProfileDestination to ResultForwarder2.
                    ProfileRoot(
                        userObject = destination.userId,
                        entryPoint = destination.entryPoint,
                        deeplink = destination.deeplink,
                        createNewGroup = { ResultForwarder2(vm)(NavDestination.ProfileDestination(it.id)) },
                        closeHandler = remember(vm) { StackPopAction2(vm) }
                    )
                }

                is SearchUsersRoute -> {
                    SearchScreen(
                        store = screenStore,
                        openProfile = remember(vm) { ProfileNavigationHandler(vm) },
                        close = remember(vm) { PopReference3(vm) }
                    )
                }

                is AlbumRoute -> {
                    // The entry point is always DEEPLINK here, whatever the destination holds.
                    AlbumRoot(
                        params = destination.params,
                        entryPoint = EntryPointType.DEEPLINK,
                        close = remember(vm) { PopFunction3(vm) }
                    )
                }

                is GroupMediaRoute -> {
                    GroupMediaFullscreen(
                        store = screenStore,
                        params = destination.params,
                        closeHandler = remember(vm) { DetailCloseHandler(vm) }
                    )
                }

                is WebScreen -> {
                    // A WebScreen destination is shown with ProfileContent, using its target as
                    // the profile key.
                    ProfileContent(
                        profileKey = destination.target,
                        onBack = remember(vm) { DetailCloseHandler(vm) }
                    )
                }

                is CreateGroupRoute -> {
                    // The gallery gets one handler for the create-group result and another for
                    // going back, both bound to vm.
                    GalleryScreen(
                        entryPoint = destination.entryPoint,
                        expectHandler = remember(vm) { CreateGroupHandler(vm) },
                        galleryBackHandler = remember(vm) { GalleryBackHandler(vm) },
                    )
                }

                // The widget's pick-photo link: the home's picker over the inbox; a publish or its close returns here.
                is PickPhotoWidget -> MediaPickerRoot(NavDestination.BottomBar.BottomBarEntry.DefaultEntry, { vm.pop() }, openAddMedia, { vm.pop() }, openAccount)
            }
        }
    )
}
