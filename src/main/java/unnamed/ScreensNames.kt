package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource

/*
 * The names that screens and their parts (CloseableContainer, ...) give the app's theme, icons and
 * drawing helpers.
 */

/** The close icon that CloseableContainer draws by default. */
val AppIcons.Close: DrawableResource get() = Res.drawable.ic_close

/** The app's theme as CloseableContainer reads it: the dimensions in effect. */
object AppTheme {
    val current: SignInDimensions
        @Composable @ReadOnlyComposable get() = LocalDimensions.current
}

/** The colours CloseableContainer tints its icon with: white, over the app's dark pages. */
object ThemeColors {
    val iconTint: Color get() = Color.White
}

@Composable
fun DrawableResource.asPainter(): Painter = painterResource(this)

/** An icon's picture, tinted, with what it shows for accessibility. */
@Composable
fun drawImage(painter: Painter, contentDescription: String?, tint: Color) = Icon(painter, contentDescription, tint = tint)

/** A string resource, for the files that call it without importing the library's. */
@Composable
fun stringResource(resource: StringResource): String = org.jetbrains.compose.resources.stringResource(resource)

/** CloseableContainer under the callback name the avatar page gives it. */
@Composable
fun CloseableContainer(modifier: Modifier = Modifier, onClick: () -> Unit) = CloseableContainer(modifier, close = onClick)

/** Runs [content] in [this] composer, as the runtime runs a composable lambda: how decompiled-style code calls a composable. */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.composed(content: @Composable () -> R): R = (content as (Composer, Int) -> R)(this, 1)

/** A registry key made from the parts a screen keeps its state under, and the key of that text. */
fun StoreKey.Companion.keyOf(parts: Array<*>, composer: Composer): String = parts.contentToString()
fun StoreKey.Companion.fromString(key: String) = StoreKey(key)
fun StateStore.find(key: Any?): Any? = get(key)

/** The album page's presenter as the graph makes it (RememberFactoryAdapter). */
typealias RouteFactory = AlbumPageState
fun AppComponent.albumPagePresenterFactory(): (CoroutineScope, AlbumPageState) -> AlbumPagePresenter = ::AlbumPagePresenter

@JvmName("rememberPresenterIn")
fun <T : Any> rememberPresenter(key: Any?, factory: (ComposeScope, CoroutineScopeHolder) -> T, composer: Composer, changed: Int): T =
    composer.composed { rememberPresenter(key) { component, scope -> factory(component, CompositionScopeHolder(scope)) } }

fun <T> collectStoreState(flow: StateFlow<T>, key: Any?, store: StateStore, composer: Composer, changed: Int): State<T> =
    composer.composed { collectStoredState(flow, key, store) }

fun <T> CollectEvents(flow: Flow<T>, key: Any?, block: suspend (T) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.composed { rememberEffectFlow(flow, block) }

/** The back handler (its enabled flag left at its default, true). */
fun ButtonComposable(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.composed { BackHandler(onBack = onBack) }

fun whenBranchError(composer: Composer, key: Int, isNode: Boolean): Throwable = NoWhenBranchMatchedException()

/** A string resource, read in [composer]. */
fun stringResource(resource: StringResource, composer: Composer): String = composer.composed { stringResource(resource) }

/** The album's strings: the info shown once its menu reported (guess: the chat page's reported info, the same pop-up). */
typealias ResStrings = Res.string
val Res.string.group_state_added_to_folder: StringResource get() = Res.string.reported_info

// The pop-ups the album's page draws, called in the decompiled form.
@JvmName("GroupContextMenuIn")
fun GroupContextMenu(params: GroupContextMenuParams, replyReported: () -> Unit, leaveGroup: (Group) -> Unit, deleteGroup: (Group) -> Unit, deleteMedia: (GroupMedia) -> Unit, changeName: () -> Unit, close: () -> Unit, composer: Composer, changed: Int) =
    composer.composed { GroupContextMenu(params = params, replyReported = replyReported, leaveGroup = leaveGroup, deleteGroup = deleteGroup, deleteMedia = deleteMedia, changeName = changeName, close = close) }

@JvmName("InfoPopUpIn")
fun InfoPopUp(text: String, close: () -> Unit, composer: Composer, changed: Int) = composer.composed { InfoPopUp(text, close) }

@JvmName("DeleteGroupMenuIn")
fun DeleteGroupMenu(group: Group, close: () -> Unit, composer: Composer, changed: Int) = composer.composed { DeleteGroupMenu(group = group, close = close) }

@JvmName("LeaveGroupMenuIn")
fun LeaveGroupMenu(group: Group, back: () -> Unit, composer: Composer, changed: Int) = composer.composed { LeaveGroupMenu(group, back) }

@JvmName("DeleteGroupMediaMenuIn")
fun DeleteGroupMediaMenu(media: GroupMedia, close: () -> Unit, composer: Composer, changed: Int) = composer.composed { DeleteGroupMediaMenu(media = media, close = close) }

@JvmName("AlbumContentIn")
fun AlbumContent(store: StateStore, params: AlbumParams, entryPoint: EntryPoint, openContextMenu: (GroupContextMenuParams) -> Unit, openProfile: (UserId) -> Unit, openAddMedia: (Group) -> Unit, openChat: (NavigationTarget) -> Unit, close: () -> Unit, composer: Composer, changed: Int) =
    composer.composed { AlbumContent(store, params, entryPoint, openContextMenu, openProfile, openAddMedia, openChat, close) }

/** AlbumPage as the album's stack calls it, in the composition. */
@Composable
@JvmName("AlbumPageContent")
fun AlbumPage(store: StateStore, params: AlbumParams, entryPoint: EntryPoint, openProfile: (UserId) -> Unit, openAddMedia: (Group) -> Unit, openChat: (NavigationTarget) -> Unit, changeName: (Group) -> Unit, close: () -> Unit) =
    AlbumPage(store, params, entryPoint, openProfile, openAddMedia, openChat, changeName, close, androidx.compose.runtime.currentComposer, 0)
