/*
 * Builds a page screen that keeps its UI state in a keyed store, hands that state to a view model,
 * and draws what the view model emits. It derives one key from the page id, the state class and
 * the position in the composition. It seeds the store with a loading state on first use, then
 * turns user actions into view-model calls and passes view-model effects out to the caller's
 * callbacks. The current dialog value decides which sheet or dialog is shown, and a local toast
 * value is animated on top. Two small helpers create and fire a state that notifies its readers on
 * every write.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.stringResource

/**
 * Every callback parameter is only forwarded to dispatchPageEffect, PageContent, PageTracker or a
 * dialog, so what each event does is decided by the caller.
 */
@Composable
fun PageScreen(
    state: ComposeState,
    eventKind: EntryPoint,
    pageViewModel: ClickState,
    onStep: (ScanResultScreenEvents) -> Unit,
    onDispatchAction: (ClickableFilter) -> Unit,
    onSwipe: (TextInputPrefs) -> Unit,
    onInteract: (WearHeartRate) -> Unit,
    onHorizontalPause: (MapScrollEnabled) -> Unit,
    onEnlist: (Any?) -> Unit,
    onSignUp: (InterContentSpacing) -> Unit,
    onCharge: (InterContentSpacing) -> Unit,
    onAttach: (TextInputPrefs) -> Unit,
    onCheckResult: () -> Unit,
    onNavigate: (Any?) -> Unit,
    onOpen: (Any?) -> Unit,
    onRequest: () -> Unit,
) {
    val dimens = LocalDimens.current

    // Key shared by the stored state, the view model and the collected state
    val stateKey =
        "${arrayOf(PageKey(pageViewModel.pageId()), PageUiState::class).joinToString()}::${currentCompositeKeyHash.toString(36)}"
    // The key joins the page key and the state class, then adds the composite key hash in base 36,
    // so a hash of 1295 ends the key with "zz"; the same page shown at two positions in the
    // composition gets two separate entries.
    val savedKey = StateKey(stateKey)
    // On the first composition nothing is stored under the key, so a loading state is built and
    // put in, and later compositions get that same stored instance back; the cast expects the
    // entry to be a PageUiState.
    val initialState =
        (state.get(savedKey)
            ?: PageUiState(pageViewModel, LoadingBody, LoadingBody, EmptySelection, null).also {
                state.put(savedKey, it)
            }) as PageUiState

    // The factory is remembered per initial state instance, so a new one is made only when the
    // stored entry changes.
    val factory = remember(initialState) { ViewModelFactory { PageViewModel(initialState) } }
    // The view model lookup and the state collection below use the same key string as the store,
    // which ties all three to one entry.
    val viewModel: PageViewModel = rememberViewModel(StateKey(stateKey), pageViewModel, factory)
    val uiState = collectAsSavedState(viewModel.uiState, StateKey(stateKey), state)

    // The toast lives only in this composition's remembered state, not in the keyed store.
    val toastState = remember { mutableStateOf<ToastMessage?>(null) }
    // This request covers only record audio and is used only by the permission dialog branch
    // below.
    val permissionState = RusticRequest(arrayOf<PermissionSpec>(MushroomPermission.RECORD_AUDIO))
    // The effect restarts each time the toast value changes, including when it goes back to null.
    LaunchedEffect(toastState.value) {
        dismissToastLater(toastState)
    }

    // Each one-off effect from the view model goes to dispatchPageEffect together with the outer
    // callbacks.
    ObserveEffects(viewModel.effects) { effect ->
        dispatchPageEffect(
            effect,
            onSignUp,
            onCharge,
            onInteract,
            onStep,
            onEnlist,
            onHorizontalPause,
            onDispatchAction,
            onSwipe,
            onAttach,
            onRequest,
        )
    }

    PageBackHandler { viewModel.onBack() }

    val page = uiState.value.page
    // Data is non-null only when the body is a LoadedBody, so a loading body gives PageContent
    // null.
    val data = (uiState.value.body as? LoadedBody)?.data
    // Most item actions go to the view model, but the value returned by copyItem becomes the
    // toast.
    PageContent(
        state,
        page,
        data,
        eventKind,
        { viewModel.onItemClick(it) },
        { viewModel.onItemLongClick(it) },
        { viewModel.onItemToggle(it) },
        { viewModel.refresh() },
        { viewModel.onQueryChange(it) },
        { viewModel.onFilterSelect(it) },
        { viewModel.onSortSelect(it) },
        { from, to -> viewModel.moveItem(from, to) },
        { viewModel.onTabSelect(it) },
        { viewModel.shareItem(it) },
        onEnlist,
        { item, name -> viewModel.renameItem(item, name) },
        onOpen,
        { viewModel.deleteItem(it) },
        { toastState.value = viewModel.copyItem(it) },
        { item, position -> viewModel.reorderItem(item, position) },
        { viewModel.expandItem(it) },
        { viewModel.loadMore() },
        onNavigate,
        { viewModel.retry() },
    )

    // Page tracking reports through the same onOpen callback that PageContent receives.
    PageTracker(state, pageViewModel.pageId()) { onOpen(it) }

    // A null dialog draws nothing, and the dismiss action in every other branch calls
    // dismissDialog, which is how a sheet is closed.
    when (val dialog = uiState.value.dialog) {
        is EditorDialog -> {
            EditorSheet(
                dialog.item,
                { viewModel.dismissDialog() },
                { viewModel.onEditorTitleChange(it) },
                { viewModel.onEditorNoteChange(it) },
                { viewModel.onEditorTagChange(it) },
                { viewModel.onEditorDateChange(it) },
                { viewModel.onEditorColorChange(it) },
                { viewModel.saveEditor(dialog) },
                { viewModel.onEditorIconChange(it) },
                { viewModel.onEditorQueryChange(it) },
                { viewModel.onEditorReminderChange(it) },
                {},
                {},
                { viewModel.onEditorPriorityChange(it) },
                { viewModel.deleteFromEditor() },
            )
        }
        is ShareDialog -> {
            ShareSheet(ShareRequest(dialog.target)) { viewModel.dismissDialog() }
        }
        is GenericErrorDialog -> {
            AlertMessage(stringResource(Res.string.generic_error)) { viewModel.dismissDialog() }
        }
        is DetailsDialog -> {
            DetailsSheet(dialog.entry, onRequest) { viewModel.dismissDialog() }
        }
        is InfoDialog -> {
            InfoSheet(dialog.entry) { viewModel.dismissDialog() }
        }
        is HistoryDialog -> {
            HistorySheet(dialog.entry) { viewModel.dismissDialog() }
        }
        is ListDialog -> {
            ItemListSheet(dialog.items) { viewModel.dismissDialog() }
        }
        is UnsupportedDialog -> throw NullPointerException()
        is SelectionDialog -> {
            SelectionSheet(dialog.options, { viewModel.onOptionSelected(it) }) { viewModel.dismissDialog() }
        }
        // NoticeDialog is matched by equality rather than by type, so it is a single value.
        NoticeDialog -> {
            NoticeContent(
                Res.string.notice_title,
                Res.string.notice_message,
                Res.string.action_ok,
            ) { viewModel.dismissDialog() }
        }
        is PickerDialog -> {
            // Like a copy action, a pick returns the toast to show.
            PickerSheet(
                dialog.request,
                { toastState.value = viewModel.onPicked(it) },
                onCheckResult,
            ) { viewModel.dismissDialog() }
        }
        is SettingsPromptDialog -> {
            val title = stringResource(Res.string.settings_prompt_title)
            val confirm = stringResource(Res.string.action_open_settings)
            val dismiss = stringResource(Res.string.action_cancel)
            // The prompt result is passed along with the dialog itself and onRequest, so the view
            // model decides whether to call it.
            ConfirmDialog(
                title,
                null,
                confirm,
                dismiss,
                onResult = { viewModel.onPromptResult(dialog, it, onRequest) },
                onDismiss = { viewModel.dismissDialog() },
            )
        }
        is PermissionDialog -> {
            val title = stringResource(Res.string.permission_title)
            val message = stringResource(Res.string.permission_message)
            val confirm = stringResource(Res.string.action_allow)
            val dismiss = stringResource(Res.string.action_cancel)
            // The permission result is handled together with the record audio request state made
            // at the top.
            ConfirmDialog(
                title,
                message,
                confirm,
                dismiss,
                onResult = { viewModel.onPermissionResult(it, permissionState) },
                onDismiss = { viewModel.dismissDialog() },
            )
        }
        is ChoiceDialog -> {
            ChoiceSheet(
                dialog.choice,
                dialog.options.toList(),
                { index, value -> viewModel.onChoice(index, value) },
            ) { viewModel.dismissDialog() }
        }
        is MessageDialog -> {
            AlertMessage(stringResource(Res.string.message_text)) { viewModel.dismissDialog() }
        }
        is PaletteDialog -> {
            val accent = LocalAppSettings.current.accentColor
            // Without an accent setting the palette gets a null color; otherwise the stored value
            // is wrapped as a Color.
            val color = if (accent != null) Color(accent) else null
            PaletteSheet(
                dialog.colors,
                dialog.selected,
                color,
                onDismiss = { viewModel.dismissDialog() },
            )
        }
        null -> {}
    }

    val toast = toastState.value
    if (toast != null) {
        // Keying on the toast value gives each new toast a fresh AnimatedToast rather than reusing
        // the previous one's state.
        key(toast) {
            AnimatedToast(
                Modifier.fillMaxWidth(1.0f),
                ToastAppearance(toast.kind),
                20,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                700,
                1700,
                0,
                {},
            )
        }
    }
}

fun createRefreshTrigger(): MutableState<Unit> {
    // The never-equal policy treats every write as a change, so setting Unit again still notifies
    // readers.
    return mutableStateOf(Unit, neverEqualPolicy())
}

fun triggerRefresh(refreshTrigger: MutableState<Unit>) {
    // Writing the same Unit only causes a refresh for states made by createRefreshTrigger, because
    // of their never-equal policy.
    refreshTrigger.value = Unit
}
