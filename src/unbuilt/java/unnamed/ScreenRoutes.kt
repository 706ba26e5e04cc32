/*
 * Composable screens that build a navigation stack for an owner and keep its route state in a
 * ComposeState under a key tied to the call site. They render that stack and the active dialog
 * from a view model. TabScreen and RouteWithDefaults both feed RouteContent, which creates the
 * RouteState on first use and then reuses the cached one. The remaining suspend and blocking
 * helpers choose the coroutine context or connection on which a database block runs.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object ScreenRoutes {

    @Composable
    fun TabScreen(
        state: ComposeState,
        page: TabStartPage,
        onAction: () -> Unit,
        onBack: () -> Unit,
        onDismiss: () -> Unit,
        onEdit: () -> Unit,
        onReport: () -> Unit,
    ) {
        val info = LocalMeetingInfo.current
        RouteContent(
            state = state,
            params = BuilderParams(info.ownerId, page, WidgetKind.TAB_BAR),
            onAction = onAction,
            onBack = onBack,
            onDismiss = onDismiss,
            onEdit = onEdit,
            onReport = onReport,
        )
    }

    @Composable
    fun RouteContent(
        state: ComposeState,
        params: BuilderParams,
        onAction: () -> Unit,
        onBack: () -> Unit,
        onDismiss: () -> Unit,
        onEdit: () -> Unit,
        onReport: () -> Unit,
    ) {
        val widgetKind = params.widgetKind
        // The key combines the params, the state type and this call site's position in the composition.
        val compositeKey = currentCompositeKeyHash.toString(36)
        // A composite hash of 12345 becomes "9ix" in base 36, so the key ends in "::9ix"; moving
        // the call site changes the hash and therefore the key.
        val stateKey = arrayOf(params, RouteState::class).joinToString() + "::" + compositeKey
        val fallbackKey = RouteKey(stateKey)
        var cached = state.get(fallbackKey)
        // A RouteState is built and stored only on the first lookup for this key; later
        // recompositions with the same key reuse the stored one.
        if (cached == null) {
            val rootPage = if (widgetKind == WidgetKind.TAB_BAR) TabBarRoot else ScreenRoot
            val rootStack = Messages(entryListOf(NavigatorItem(rootPage, EntryTransition.NONE, 2)))
            // An OwnerStartPage opens with OwnerPage(ownerId) pushed above the root page; any
            // other start page, including null, leaves only the root.
            val stack = if (params.page is OwnerStartPage) {
                Messages.push(rootStack, OwnerPage(params.ownerId))
            } else {
                rootStack
            }
            val created = RouteState(params.ownerId, widgetKind, params.page, stack, null)
            state.put(fallbackKey, created)
            cached = created
        }
        // Throws ClassCastException if something other than a RouteState was stored under this
        // key.
        val routePage = cached as RouteState

        val viewModel = rememberRouteViewModel(RouteKey(stateKey)) { _, _ -> RouteViewModel(routePage) }
        val stateHolder = collectSavedState(viewModel.state, RouteKey(stateKey), state)
        val info = LocalMeetingInfo.current

        // Only RouteEvent.Close reaches onReport; every other event calls onAction.
        CollectEvents(viewModel.events) { event ->
            if (event == RouteEvent.Close) onReport() else onAction()
        }

        NavStackHost(stateHolder.value.navStack) { entry ->
            RouteEntryContent(entry, viewModel, stateHolder, onAction, onBack, onDismiss, onEdit)
        }

        // At most one dialog is shown, chosen by the type of the current dialog state; null shows
        // none.
        when (val dialog = stateHolder.value.dialog) {
            is UserActionsDialog -> {
                UserActionsSheet(
                    ActionOrigin.PROFILE,
                    dialog.user,
                    { viewModel.onViewProfile(dialog) },
                    { viewModel.onSendMessage(dialog) },
                    { viewModel.dismissDialog() },
                )
            }
            is AccountMenuDialog -> {
                val menuArgs = AccountMenuArgs(dialog.account, MenuSource.ACCOUNT_MENU)
                AccountMenuSheet(
                    menuArgs,
                    { item -> viewModel.onAccountMenuItem(item) },
                    { viewModel.dismissDialog() },
                )
            }
            is ConfirmUserDialog -> {
                val user = dialog.user
                TitleText(user.name)
                val title = mqk.h(RouteStrings.confirmTitle, displayNameOf(user))
                val message = mqk.g(RouteStrings.confirmMessage)
                val confirmLabel = mqk.g(CommonStrings.confirm)
                val dismissLabel = mqk.g(ActionStrings.cancel)
                ConfirmationDialog(
                    title,
                    message,
                    confirmLabel,
                    dismissLabel,
                    true,
                    { confirmed -> viewModel.onConfirmResult(info, dialog, confirmed) },
                )
            }
            is DetailDialog -> {
                DetailSheet(
                    dialog.item,
                    dialog.position,
                    dialog.timestamp,
                    { value -> viewModel.onDetailSelected(value) },
                    { viewModel.dismissDialog() },
                )
            }
            ErrorDialog -> {
                ErrorAlert(mqk.g(RouteStrings.errorMessage)) {
                    viewModel.dismissDialog()
                }
            }
            is UserCardDialog -> {
                UserCard(dialog.user) {
                    viewModel.dismissDialog()
                }
            }
            null -> Unit
        }
    }

    @Composable
    fun RouteWithDefaults(
        ownerId: String,
        widgetKind: WidgetKind,
        page: StartPage? = null,
        onBack: () -> Unit,
    ) {
        // Keyed on ownerId, so a new owner gets a fresh ComposeState and RouteContent builds a new
        // RouteState.
        val state = remember(ownerId) { ComposeStateHolder(ComposeState()) }.state
        val contentEnv = BuilderParams(ownerId, page, widgetKind)
        // Every callback except onReport is a no-op, so onBack runs only for a Close event.
        this.RouteContent(
            state = state,
            params = contentEnv,
            onAction = {},
            onBack = {},
            onDismiss = {},
            onEdit = {},
            onReport = onBack
        )
    }

    @Composable
    fun TitleText(title: String?) {
        // The effect restarts, announcing the title again, whenever the key changes.
        LaunchedEffect(TitleKey(title)) {
            announceTitle(title)
        }
    }

    suspend fun transactionContext(database: ure): CoroutineContext? {
        // When database.j() is true, the result is database.a.a only if the coroutine context
        // lacks an element for dqh.a; otherwise kh9.h() is called and null is returned. When j()
        // is false, database.a.a is returned directly.
        if (database.j()) {
            if (coroutineContext[dqh.a] == null) {
                return database.a.a
            }
            kh9.h()
            return null
        }
        return database.a.a
    }

    /**
     * Runs [block] while blocking the caller. Calling it from another coroutine context inside a
     * suspending transaction is rejected.
     */
    fun performInTransaction(
        database: ure,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (Any?) -> Any?,
    ): Any? {
        database.a()
        // Rejects the call, returning null after passing the message to ek0.k, when j() is true,
        // k() is false and the value read from database.i is not null.
        if (database.j() && !database.k() && database.i.get() != null) {
            ek0.k("Cannot access database on a different coroutine context inherited from a suspending transaction.")
            return null
        }
        // The block receives the connection handed out by database.q, with the whole call wrapped
        // in bw3.i.
        return bw3.i { database.q(readOnly) { connection -> block(connection) } }
    }

    /**
     * Runs [block] on the current connection when the database allows it, otherwise on the
     * transaction context of the database.
     */
    suspend fun performSuspending(
        database: ure,
        readOnly: Boolean,
        block: fsi,
    ): Any? {
        // When j(), m() and k() all hold, the block runs on a connection from database.q in the
        // caller's own context.
        if (database.j() && database.m() && database.k()) {
            return database.q(readOnly) { connection -> block(connection) }
        }
        val context = transactionContext(database)
        // Here the block receives the database itself; if transactionContext returned null, the !!
        // throws NullPointerException before the block runs.
        return zhl.f(context!!) { block(database) }
    }
}
