package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * The names that a group's screens (ChatPageKt, ChatKt, GroupInfoPage...) give the navigator
 * item's registry, the presenters they remember and the flows those hold.
 */

fun StateStore.getRetained(key: Any?): Any? = get(key)
fun StateStore.putRetained(key: Any?, value: Any?) = put(key, value)
fun getStored(store: StateStore, key: Any?): Any? = store[key]
fun putStored(store: StateStore, key: Any?, value: Any?) = store.put(key, value)

/** The registry nested in [store] under [key], made on first use (a part of a screen keeps its own). */
fun scopedStore(store: StateStore, key: Any?): StateStore =
    (store[StoreKey(key)] ?: StateStore().also { store.put(StoreKey(key), it) }) as StateStore

/** A registry key: [key] wrapped, or the parts a screen remembers it from. */
data class StoreKey(val key: Any?) {
    companion object {
        @Composable
        fun rememberKey(vararg parts: Any?): StateKey = androidx.compose.runtime.remember(*parts) { StateKey(parts.toList()) }

        @Composable
        fun remember(vararg parts: Any?): StateKey = rememberKey(*parts)
    }
}

/** The composition's scope as the presenters take it. */
class CompositionScopeHolder(scope: CoroutineScope) : CoroutineScopeHolder {
    override val coroutineContext = scope.coroutineContext
}

/** A presenter made by [factory] once per [key], in a scope that ends with the composition. */
@Composable
fun <T : Any> rememberSavedPresenter(key: Any?, factory: CoroutineScopeHolder.() -> T): T =
    rememberPresenter(key) { _, scope -> CompositionScopeHolder(scope).factory() }

/** rememberSavedPresenter whose factory also gets the object graph and the scope. */
@Composable
fun <T : Any> rememberHolder(key: Any? = Unit, factory: CoroutineScopeHolder.(AppComponent, CoroutineScope) -> T): T =
    rememberPresenter(key) { component, scope -> CompositionScopeHolder(scope).factory(component, scope) }

@Composable
fun <T : Any> rememberViewModel(key: Any? = Unit, factory: CoroutineScopeHolder.(AppComponent, CoroutineScope) -> T): T =
    rememberHolder(key, factory)

@Composable
fun <T : Any> rememberViewModel(key: Any? = Unit, factory: CoroutineScopeHolder.() -> T): T = rememberSavedPresenter(key, factory)

@Composable
fun <T : Any> rememberPresenter(factory: CoroutineScopeHolder.() -> T): T = rememberSavedPresenter(Unit, factory)

/** [flow]'s value, kept in [store] under [key] too, so the screen starts from it when it comes back. */
@Composable
fun <T> collectStoredState(flow: StateFlow<T>, key: Any?, store: StateStore): State<T> {
    val state = flow.collectAsState()
    store.put(key, state.value)
    return state
}

@Composable
fun <T> StateFlow<T>.collectAsState(key: Any?, store: StateStore): State<T> = collectStoredState(this, key, store)

@Composable
fun <T> StateFlow<T>.collectAsStoredState(key: Any?, store: StateStore): State<T> = collectStoredState(this, key, store)

/** Runs [block] for each of [flow]'s one-off effects while the screen shows. */
@Composable
fun <T> rememberEffectFlow(flow: Flow<T>, block: suspend (T) -> Unit) {
    LaunchedEffect(flow) { flow.collect { block(it) } }
}

@Composable
fun <T> CollectEffects(flow: Flow<T>, block: suspend (T) -> Unit) = rememberEffectFlow(flow, block)

@Composable
fun <T> CollectEffect(flow: Flow<T>, block: suspend (T) -> Unit) = rememberEffectFlow(flow, block)

suspend fun <T> MutableSharedFlow<T>.emitNow(value: T) = emit(value)

fun <T> MutableSharedFlow<T>.readOnly(): SharedFlow<T> = asSharedFlow()

fun CoroutineScope.launchJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** The states [reducer] folds [events] into, from [initialState]. */
fun <S, E> ReducingFlow(initialState: S, events: Flow<E>, reducer: suspend (S, E) -> S): Flow<S> =
    events.scan(initialState, reducer)

fun <T> Flow<T>.shareAsState(scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
    stateIn(scope, started, initialValue)

object SharingMode {
    val Eager: SharingStarted = SharingStarted.Eagerly
}

/** A group as the screens' callbacks pass it. */
typealias GroupKey = Group

/** Where a chat was opened from, as ChatPage gets it. */
typealias AppDeps = EntryPoint

/** The target's group id, under the name the chat's files call. */
fun NavigationTarget.groupId(): GroupId = getTargetId()
