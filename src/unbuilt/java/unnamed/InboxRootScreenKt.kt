/*
 * The root composable of the inbox gets a navigation view model from the parent store, with the
 * inbox as its starting destination. It pushes any deeplink into that view model's stack and
 * renders the destination of each stack entry. Every child screen gets handlers built from this
 * one view model, and each handler is remembered per view model, so the handlers are recreated
 * only when the view model changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun InboxRootScreen(
    store: NavStore<Any, Any>,
    deeplink: DeeplinkWrapper? = null,
    openAccount: () -> Unit,
    openAddMedia: () -> Unit
) {
    // Key Unit ties this view model to the parent store rather than to any argument, and the
    // factory seeds its stack with InboxDestination.
    val vm = rememberStore(
        key = Unit,
        parentStore = store,
        factory = { InboxViewModel<Destination>(Destination.InboxDestination) }
    )

    // Applies the deeplink to the navigation stack whenever it changes
    remember(deeplink) {
        // Because the block is keyed on deeplink, recomposition with the same deeplink does not
        // apply it again, but a new one is applied; a null deeplink pushes nothing.
        deeplink?.let { vm.update(DeeplinkStackUpdate(it)) }
        // Returned only to give the remember block a value; the result is unused.
        vm
    }

    NavigationStack(
        viewModel = vm,
        content = { (destination, screenStore) ->
            when (destination) {
                is Destination.InboxDestination -> {
                    // The inbox page gets screenStore, the store of its stack entry, and select,
                    // close and result handlers bound to vm.
                    InboxPageWithBottomBar(
                        store = screenStore,
                        selectHandler = remember(vm) { RootSelectHandler(vm) },
                        closeHandler = remember(vm) { RootCloseHandler(vm) },
                        resultForwarder = remember(vm) { ResultForwarder2(vm) },
                        openAccount = openAccount,
                        openAddMedia = openAddMedia,
                    )
                }
                is Destination.InviteFriendsDestination -> {
                    InviteScreen(
                        title = InviteMode.InviteFriends,
                        closeHandler = remember(vm) { EmptyActionHandler(vm) }
                    )
                }
                is Destination.ChatDestination -> {
                    DetailScreen(
                        params = destination.params,
                        entryPoint = destination.entryPoint,
                        closeHandler = remember(vm) { DetailCloseHandler(vm) }
                    )
                }

                is Destination.ProfileDestination -> {
                    // The profile's deeplink comes from the destination itself, not from the root
                    // deeplink parameter.
                    ProfileRoot(
                        userObject = destination.userId,
                        entryPoint = destination.entryPoint,
                        deeplink = destination.deeplink,
                        closeHandler = remember(vm) { StackPopAction2(vm) }
                    )
                }

                is Destination.SearchUsersDestination -> {
                    SearchUsersScreen(
                        store = screenStore,
                        selectHandler = remember(vm) { ProfileNavigationHandler(vm) },
                        closeHandler = remember(vm) { PopReference3(vm) }
                    )
                }

                is Destination.AlbumDestination -> {
                    // Albums always report a DEEPLINK entry point, whatever pushed them.
                    AlbumRoot(
                        params = destination.params,
                        entryPoint = EntryPointType.DEEPLINK,
                        closeHandler = remember(vm) { PopFunction3(vm) }
                    )
                }

                is Destination.CreateGroupDestination -> {
                    // Group creation opens the gallery, and its expect and back handlers both act
                    // on vm.
                    GalleryScreen(
                        entryPoint = destination.entryPoint,
                        expectHandler = remember(vm) { CreateGroupHandler(vm) },
                        galleryBackHandler = remember(vm) { GalleryBackHandler(vm) },
                    )
                }
            }
        }
    )
}
