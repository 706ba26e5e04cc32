/*
 * Renders the inbox route with Jetpack Compose. InboxScreen reads a per-call-site InboxPageState
 * from the shared ComposeState, or builds one from the inbox provider. It seeds InboxViewModel
 * with that state, collects the view model's state and events, and draws InboxContent plus
 * whichever dialog the state holds. InboxContent picks a loader, split inbox, list or setup body,
 * and links the pull-to-dismiss offset, list scroll and measured bar height to the bottom bar.
 * SplitTabBadge works out an analytics variant that TabLabel reports. The trailing string helpers
 * match outer parentheses and indent collection bodies.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.salo.YopeApplication
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

/**
 * Inbox route: restores the page state kept in [state] for this call site (or builds it
 * from the current inbox), shows the content and the currently open dialog.
 */
@Composable
fun InboxScreen(
    state: ComposeState,
    tab: InboxTab?,
    onItemClick: (Group) -> Unit,
    onItemLongClick: (Group) -> Unit,
    onGroupClick: (Group) -> Unit,
    onClose: () -> Unit,
    onNavigate: (InboxEvent) -> Unit,
    onSearch: () -> Unit,
    onRefresh: () -> Unit,
    onMore: () -> Unit,
    onProfile: () -> Unit,
    onLoad: () -> Unit,
    onAction: () -> Unit,
    onMessage: (Group, String) -> Unit,
    onBack: () -> Unit,
) {
    val session = LocalSession.current
    // The key joins the class name of InboxPageState with the composite key hash in base 36. Each
    // position in the composition therefore saves its page state under its own entry.
    val storeKey = arrayOf<Any>(InboxPageState::class).joinToString() + "::" +
        currentCompositeKeyHashCode.toString(36)
    val key = StoreKey(storeKey)
    // A stored state is reused as-is. Only when none exists is one built from the provider's
    // current value and put under the key, so later passes take the first branch.
    val initialState = (state.get(key) as InboxPageState?) ?: run {
        // The application context must be a YopeApplication, or the cast throws
        // ClassCastException.
        val context: Context = AppContextHolder.overrideContext ?: AppContextHolder.app
        val component = (context.applicationContext as YopeApplication).component
        val inbox = component.provideInboxProvider().state.value
        // Only groups that can be shown in the inbox list
        val items = inbox.data.filter { item ->
            val group = item.group
            val kind = group.kind
            // Hidden items and the UNSUPPORTED, SAVED and ROOM kinds are dropped. A DIRECT group
            // stays only with at least one participant, so a direct chat with zero participants is
            // left out.
            !item.isHidden &&
                kind != InboxItemKind.UNSUPPORTED &&
                kind != InboxItemKind.SAVED &&
                kind != InboxItemKind.ROOM &&
                (kind != InboxItemKind.DIRECT || group.participants.count() > 0)
        }
        // A freshly built state starts with a new LazyListState, no filter, Selection(null) and no
        // dialog.
        InboxPageState(items, inbox.status, LazyListState(), InboxFilter.None, Selection(null), null)
            .also { state.put(key, it) }
    }
    val viewModel = injectedViewModel { _, _ -> InboxViewModel(initialState) }
    // The view model's state is collected under the same store key read above, so it pairs with
    // the entry restored there.
    val pageState = collectAndStore(viewModel.state, StoreKey(storeKey), state)
    // For each event the screen calls onClose before onNavigate.
    CollectEvents(viewModel.events) { event ->
        onClose()
        onNavigate(event)
    }
    SplitTabBadge(pageState.value, session.userId)
    // Back is intercepted only while a dialog is open, and then it closes the dialog instead of
    // leaving the screen.
    BackHandler(enabled = pageState.value.dialog != null) { viewModel.dismissDialog() }

    InboxScaffold(NavDestination.Inbox, {}, onProfile, onSearch, onRefresh, onMore) {
        InboxContent(
            state,
            pageState.value,
            tab,
            onItemClick,
            onItemLongClick,
            onGroupClick,
            { viewModel.openSplit(it) },
            onAction,
            { viewModel.startCompose() },
            onMessage,
            { viewModel.collapse() },
            { viewModel.setUp(it) },
            onLoad,
            onBack,
        )
    }

    // The dialog subtype chooses the sheet, so at most one dialog shows at a time; null draws
    // nothing.
    when (val dialog = pageState.value.dialog) {
        null -> {}
        is EditGroupDialog -> EditGroupSheet(
            dialog.target,
            { viewModel.dismissDialog() },
            { },
            { viewModel.onNameChange(it) },
            { viewModel.onDescriptionChange(it) },
            { viewModel.onImageChange(it) },
            { viewModel.onToggle(it) },
            { viewModel.saveGroup(dialog) },
            { },
            { },
            { },
            { },
            { },
            { },
            { viewModel.dismissDialog() },
        )
        is InfoDialog -> MessageDialog(
            stringResource(Res.string.inbox_info_message),
            { viewModel.dismissDialog() },
        )
        is WarningDialog -> MessageDialog(
            stringResource(Res.string.inbox_warning_message),
            { viewModel.dismissDialog() },
        )
        is ConfirmGroupDialog -> ConfirmGroupSheet(
            dialog.group,
            { viewModel.confirmDialog() },
            { viewModel.dismissDialog() },
        )
        is GroupInfoDialog -> GroupInfoSheet(dialog.group, { viewModel.dismissDialog() })
        is GroupDetailsDialog -> GroupDetailsSheet(dialog.group, { viewModel.dismissDialog() })
        is ItemListDialog -> ItemListSheet(dialog.items, { viewModel.dismissDialog() })
        is PickerDialog -> PickerSheet(
            PickerSource.INBOX,
            dialog.items,
            { group, target -> viewModel.pick(group, target) },
            { viewModel.dismissDialog() },
        )
        is SelectionDialog -> SelectionSheet(
            dialog.items,
            { group ->
                viewModel.dismissDialog()
                // The dialog is dismissed before the click is forwarded, so the selection sheet is
                // cleared before any navigation the click starts.
                onItemClick(group)
            },
            { viewModel.dismissDialog() },
        )
    }
}

/** Inbox body: loader, split inbox, list or setup content, with the bottom bar on top. */
@Composable
private fun InboxContent(
    state: ComposeState,
    inboxState: InboxPageState,
    tab: InboxTab?,
    onItemClick: (Group) -> Unit,
    onItemLongClick: (Group) -> Unit,
    onGroupClick: (Group) -> Unit,
    onSplitAction: (Group) -> Unit,
    onAction: () -> Unit,
    onCompose: () -> Unit,
    onMessage: (Group, String) -> Unit,
    onDismiss: () -> Unit,
    onSetup: (Group) -> Unit,
    onLoad: () -> Unit,
    onBack: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    // One remembered Animatable is shared by DismissState and the pull modifier, so the content
    // offset survives recomposition.
    val offset = remember { Animatable(0f) }
    val dismissState = remember { DismissState(offset) }
    val pullThreshold = dimensions.pullThreshold
    val dragProgress = remember { mutableStateOf(0f) }
    // The value is only 0 or 1: it becomes 1 once the first visible index passes 0. Keying on
    // listState rebuilds it when the page gets a new list state.
    val scrollFraction = remember(inboxState.listState) {
        derivedStateOf { if (inboxState.listState.firstVisibleItemIndex > 0) 1f else 0f }
    }
    val isReady = inboxState.isReady()
    val isLoading = isReady && inboxState.status == LoadStatus.Loading
    // Split mode needs a ready, non-loading page and a nonzero splitInbox setting.
    val splitMode = if (isReady && !isLoading) {
        LocalSettings.current.settings().splitInbox != 0
    } else {
        false
    }
    // Measured height of the bottom bar, used as padding for the split inbox
    val listHeight = remember { mutableIntStateOf(0) }
    val bottomBarVisibility = injectedViewModel { component, _ -> component.provideBottomBarVisibility() }
    // Starts false and then mirrors every emission of the visibility flow for as long as this
    // stays composed.
    val bottomBarShown = produceState(false) {
        bottomBarVisibility.visible.collect { value = it }
    }
    val draft = remember { mutableStateOf(TextFieldValue("")) }
    val searchActive = remember { mutableStateOf(false) }
    // The search bar exists only in plain list mode; loading, split and setup views get
    // NoBottomBar.
    val bottomBar: BottomBarContent = if (isReady && !splitMode && !isLoading) {
        SearchBottomBar(
            searchActive.value,
            draft.value,
            { draft.value = it },
            { active ->
                searchActive.value = active
                // Closing search also clears the draft, so reopening starts empty.
                if (!active) draft.value = TextFieldValue("")
            },
        )
    } else {
        NoBottomBar
    }

    // Children draw in order, so the scrims and bottom bar sit above the content.
    Box {
        Box(
            Modifier
                .fillMaxSize()
                .pullToDismiss(dismissState, pullThreshold, onDismiss) { dragProgress.value = it }
        ) {
            // Precedence is loading, then split, then the ready list, and otherwise the setup
            // view.
            if (isLoading) {
                LoadingScreen(Modifier.fillMaxSize())
            } else if (splitMode) {
                SplitInbox(
                    store = state,
                    tab = tab,
                    bottomPadding = with(LocalDensity.current) { listHeight.intValue.toDp() },
                    onGroupClick = onGroupClick,
                    onSplitAction = onSplitAction,
                )
            } else if (isReady) {
                InboxList(
                    store = state,
                    listState = inboxState.listState,
                    draft = draft.value,
                    searchActive = searchActive.value,
                    bottomPadding = if (bottomBarShown.value && !searchActive.value) {
                        // When the bar is visible and search is closed, padding is bar height plus
                        // spacing; for example 56dp and 8dp give 64dp.
                        dimensions.bottomBarHeight + dimensions.bottomBarSpacing + 0.dp
                    } else {
                        0.dp
                    },
                    onMessage = onMessage,
                    onAction = onAction,
                    onLoad = onLoad,
                    onBack = onBack,
                )
            } else {
                InboxSetup(
                    inboxState,
                    { onItemClick(it) },
                    { onItemLongClick(it) },
                    onGroupClick,
                    state,
                    onMessage,
                    onSetup,
                    onLoad,
                    onBack,
                )
            }
        }
        TopScrim()
        BottomScrim()
        // The bar is fixed at 100dp, and onSizeChanged stores its pixel height. At density 2 that
        // is 200px, which the split inbox converts back to 100dp of padding.
        InboxBottomBar(
            Modifier
                .fillMaxWidth()
                .height(100.dp)
                .onSizeChanged { listHeight.intValue = it.height },
            dragProgress.value,
            scrollFraction.value,
            bottomBar,
            !splitMode,
            onCompose,
            onDismiss,
        )
    }
}

/** Moves the content with nested scrolling, reports the offset and dismisses past the threshold. */
@Composable
private fun Modifier.pullToDismiss(
    state: DismissState,
    threshold: Dp,
    onDismiss: () -> Unit,
    onProgress: (Float) -> Unit,
): Modifier {
    val density = LocalDensity.current
    // The threshold is converted to pixels and recomputed only when the threshold or density
    // changes.
    val thresholdPx = remember(threshold, density) { with(density) { threshold.toPx() } }
    // The fraction handed to the connection is 0.3, which already lies within 0 to 1.
    val fraction = remember { 0.3f.coerceIn(0f, 1f) }
    val scope = rememberCoroutineScope()
    val dragging = remember { mutableStateOf(false) }
    // Updated-state holders let the remembered connection and effect call the latest callbacks
    // without being rebuilt.
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    val currentOnProgress = rememberUpdatedState(onProgress)
    // The connection is recreated only when scope, pixel threshold, fraction or state change. Its
    // first callback sets the dragging flag and its second reads it.
    val connection = remember(scope, thresholdPx, fraction, state) {
        DismissScrollConnection(
            scope,
            state.offset,
            thresholdPx,
            fraction,
            { dragging.value = true },
            { dragging.value },
            { currentOnDismiss.value() },
        )
    }
    // The effect restarts on each new offset value and passes that value to onProgress, which
    // InboxContent stores as drag progress.
    LaunchedEffect(state.offset.value) {
        currentOnProgress.value(state.offset.value)
    }
    // The offset lambda reads the value during layout and rounds it to whole vertical pixels, for
    // example 12.6 to 13.
    return this
        .nestedScroll(connection, null)
        .offset { IntOffset(0, state.offset.value.roundToInt()) }
}

/** Reports the inbox tab variant ("inbox" or split state) with the user's item count. */
@Composable
private fun SplitTabBadge(inboxState: InboxPageState, userId: String) {
    val inbox = injectedViewModel { component, _ -> component.provideInboxProvider() }.state.collectAsState()
    // hasInbox is false only when the data is empty and the status is not Loaded, so an empty but
    // loaded inbox still counts.
    val hasInbox = !(inbox.value.data.isEmpty() && inbox.value.status != LoadStatus.Loaded)
    val split = if (inboxState.isReady()) {
        LocalSettings.current.settings().splitInbox != 0
    } else {
        false
    }
    // The split group is the first SAVED group whose tag passes isSplitTag.
    val splitGroup = inbox.value.data
        .map { it.group }
        .firstOrNull { it.kind == InboxItemKind.SAVED && isSplitTag(it.tag) }
    val splitHasItems = remember { mutableStateOf<Boolean?>(null) }
    // Recomputed whenever hasInbox or the split group changes. It is null when there is no inbox
    // or no split group.
    LaunchedEffect(hasInbox, splitGroup) {
        splitHasItems.value = if (hasInbox && splitGroup != null) splitGroup.participants.count() > 0 else null
    }
    // No inbox gives null. Non-split gives "inbox". Split gives "split_added" or "split_empty"
    // once known, and null while unknown.
    val variant = if (hasInbox) {
        if (!split) {
            "inbox"
        } else if (splitHasItems.value != null) {
            if (splitHasItems.value == true) "split_added" else "split_empty"
        } else {
            null
        }
    } else {
        null
    }
    if (variant != null) {
        // The count covers the page's items whose group matches the current user.
        val n = inboxState.inboxItems.count { matchesUser(it.group, userId) }
        TabLabel(variant, n)
    }
}

/**
 * Updated-state holders let the tracker's lambdas read the latest variant and count without
 * re-registering.
 */
@Composable
private fun TabLabel(variant: String, n: Int) {
    val currentVariant = rememberUpdatedState(variant)
    val currentCount = rememberUpdatedState(n)
    ScreenTracker(
        screen = AnalyticsScreen.INBOX,
        name = { _ -> currentVariant.value },
        details = { _ -> currentCount.value to currentVariant.value },
    )
}

/** True when both are equal or the first is the second wrapped in one outer pair of parentheses. */
fun matchesParenthesized(
    parenPresentation: String,
    unparenPresentation: String?,
): Boolean {
    // When unparenPresentation is null, this equality fails and only the later content comparison
    // is left, which cannot succeed.
    if (parenPresentation == unparenPresentation) return true
    // An empty string matches only if it was equal above.
    if (parenPresentation.isEmpty()) return false
    var depth = 0
    for (index in parenPresentation.indices) {
        val ch = parenPresentation[index]
        // The first character must open the outer pair.
        if (index == 0 && ch != '(') return false
        when (ch) {
            '(' -> depth++
            ')' -> {
                // If depth returns to zero before the last character, the first pair closes early.
                // For "(a)(b)" that happens at index 2, so the result is false.
                depth--
                if (depth == 0 && index != parenPresentation.lastIndex) {
                    return false
                }
            }
        }
    }
    // Unbalanced input such as "((a)" ends with depth 1 and is rejected. Passing both checks means
    // the last character is the closing parenthesis.
    if (depth != 0) return false
    // The outer pair is stripped and the inside trimmed, so "( a+b )" matches "a+b".
    val content = parenPresentation.substring(1, parenPresentation.lastIndex).trim()
    return content == unparenPresentation
}

/**
 * Empty input gives " }". Otherwise each value goes on its own line, with commas between them,
 * indented four spaces, followed by "},".
 */
fun formatBlockBody(values: Collection<*>): String {
    if (values.isEmpty()) return " }"
    return values.joinToString(",\n", prefix = "\n", postfix = "\n").prependIndent("    ") + "},"
}

/**
 * All values stay on one line, joined by commas without spaces and indented. For [a, b] the result
 * is "    a,b" followed by an indented " }".
 */
private fun joinInlineList(values: Collection<*>): String =
    values.joinToString(",").prependIndent("    ") + " }".prependIndent("    ")

/**
 * Same as joinInlineList except that it ends with an indented "}," instead of " }".
 */
private fun joinBlockList(values: Collection<*>): String =
    values.joinToString(",").prependIndent("    ") + "},".prependIndent("    ")
