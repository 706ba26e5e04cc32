package unnamed

import androidx.compose.runtime.Composable

/*
 * The entry composables of the screens that the home root and the inbox stack route to and that
 * other parts draw, under the names the stack calls them by: a group's chat is DetailScreen
 * (DetailScreen.kt), its album AlbumRoot (AlbumRoot.kt), a profile ProfileRoot and the account tab ProfileTabRoot
 * (ProfileRoot.kt), the media picker MediaPickerRoot (MediaPickerRoot.kt). The friend invite isn't
 * built: its route is reached (nothing in the build pushes it) and draws nothing.
 */

/** A group's chat, opened from the home navigator's entry point (EventKind names the same points). */
@Composable
fun DetailScreen(params: NavigationTarget, entryPoint: EventKind, closeHandler: () -> Unit) =
    DetailScreen(params, EntryPoint.entries.firstOrNull { it.name == entryPoint.name } ?: EntryPoint.DEEPLINK, closeHandler)

/** A user's profile (ProfileRoot), opened from the inbox stack's entry point under the profile's name for it; its create-group button opens the stack's create-group page. */
@Composable
fun ProfileRoot(userObject: String, entryPoint: WidgetKind, deeplink: Deeplink?, closeHandler: () -> Unit, createNewGroup: (LightProfile) -> Unit) =
    ProfileRoot(userObject, ProfileEntryPoint.entries.firstOrNull { it.name == entryPoint.name } ?: ProfileEntryPoint.DEEPLINK, null, closeHandler, createNewGroup = createNewGroup)

/** Where the album was opened from. */
typealias EntryPointType = EntryPoint

/** The friend invite. */
@Composable
fun InviteScreen(title: InviteMode, closeHandler: () -> Unit) = Unit

enum class InviteMode { InviteFriends }
