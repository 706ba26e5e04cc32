package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

/*
 * The home screen's names for things the build holds under other names. The home root, the inbox
 * and the user search keep their screens' remembered state in a registry of their own
 * (the AccountComponent's store): the StateStore registry that each navigator item also has.
 */

/** The inbox tab over the home root's AccountComponent: its stack keeps its state in the component's store. */
@Composable
fun InboxRootScreen(store: AccountComponent, deeplink: DeeplinkWrapper?, openAddMedia: () -> Unit, openAccount: () -> Unit) =
    InboxRootScreen(store.store, deeplink, openAccount, openAddMedia)

/** A home route as the home root's inbox destination carries it (the deep link's RouteHolder). */
typealias DeeplinkWrapper = RouteHolder

/** A group row of the inbox list. */
typealias GroupDetail = Group

/** Where a profile is opened from, as the user search and its select handler name it. */
typealias ProfileSource = WidgetKind

/** What the inbox's create-group button opens the create-group destination with. */
typealias GroupDestinationArgs = NavDestination

/** A chat's target under the name the inbox stack reads it. */
val ChatScreen.params: NavigationTarget get() = clickState

/**
 * A bound callable reference's base (the pop handlers'): the receiver and the referenced member's
 * description, without Kotlin's reference type, so that a handler can also be a () -> Unit.
 */
abstract class CallableReferenceBase(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
) {
    val boundReceiver: Any? get() = receiver
}

/** The search screen's trending users are the discovery result it holds. */
val SearchUsersState.trending: SearchUsersState.SearchResult get() = discoveryResult

fun StateStore.putState(key: Any?, value: Any?) = put(key, value)

/** The registry kept under [name] in this one, made on first use: a screen's own part of it. */
fun StateStore.scoped(name: String): StateStore =
    get(name) as StateStore? ?: StateStore().also { put(name, it) }

/** The user search's state kept under [key]; the search starts EMPTY (the only state restored this way). */
fun StateStore.restoreState(key: StateKey): Any = get(key) ?: SearchUsersState.EMPTY.also { put(key, it) }

object StoreKeyFactory {
    fun create(type: KClass<*>): StateKey = StateKey.of(type)
}

/** A key for [type]'s state at this place of the composition. */
@Composable
fun StateKey.Companion.rememberKey(type: KClass<*>): List<Any?> {
    val position = currentCompositeKeyHash.toString(36)
    return remember(type, position) { listOf(type, position) }
}

@Composable
fun <T> StateFlow<T>.collectAsSavedState(key: Any?, store: StateStore): State<T> = collectAsStoredState(key, store)


/** The home root's presenter, made by [factory] from the object graph and the home deep links. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberPresenter(key: HomeRootDeeplink?, factory: TriFunction<HomeRouter, CoroutineScope, StateFlow<HomeRootDeeplink?>, T>): T =
    rememberProducedValue(key, key) { scope, deeplinks -> factory.apply(this, scope, deeplinks as StateFlow<HomeRootDeeplink?>) } as T

/** Tracks a shown screen (ScreenTracking). */
@Composable
fun renderScreen(screen: NavigationScreen) = ScreenTracking.trackScreen(screen = screen)
