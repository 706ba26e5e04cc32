/*
 * Builds the group-creation screen in Compose, plus two coroutine helpers for channel producers.
 * The screen reads a single state object from CreateGroupViewModel and derives a comma-joined,
 * sorted list of selected friend names. It renders a title row, a centred name field whose
 * placeholder is that list, a toggleable friend list, and a bottom confirmation button. User input
 * flows back through the view model's handlers, and view-model events reach onDone only while the
 * screen is resumed. The helpers start a producer coroutine on a rendezvous channel and suspend
 * until that producer's channel closes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import unnamed.palette.AppColors
import unnamed.theme.LocalColors
import unnamed.theme.LocalDimens
import unnamed.theme.LocalTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

@Composable
fun GroupCreationScreen(onDone: (Any?) -> Unit, onBack: () -> Unit) {
    val typography = LocalTypography.current
    val dimensions = LocalDimens.current
    val colors = LocalColors.current
    val navigator = LocalNavigator.current
    val sorting = LocalSorting.current
    val lifecycleState = rememberLifecycleState()

    val vm: CreateGroupViewModel = viewModel { _, _ -> CreateGroupViewModel() }
    val state = vm.state.collectAsState()
    val friendsListState = state.value.friendsListState
    // Recomputed only when the selected ids or the list state change. The result is null when the
    // list is not a LoadedList or when no loaded friend's id is selected; ids with no matching
    // friend are ignored. Example: loaded Ann(id 1) and Bob(id 2) with selection {2, 1} filters to
    // both, sorts the names with the current sorting comparator, and joins them with the default
    // ", " separator into "Ann, Bob" if the comparator orders them so.
    val selectedNames = remember(state.value.selectedFriendsIds, state.value.friendsListState) {
        (state.value.friendsListState as? LoadedList)
            ?.items
            ?.filter { state.value.selectedFriendsIds.contains(it.id) }
            ?.map { it.name }
            ?.takeIf { it.isNotEmpty() }
            ?.sortedWith(sorting.comparator)
            ?.joinToString()
    }

    val scrollState = rememberFieldScrollState()

    // An event that arrives while the lifecycle is below RESUMED is consumed but does nothing. The
    // keyboard is hidden before onDone runs, so it is closed before the caller reacts to the
    // event.
    CollectEvents(vm.events) { event ->
        if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
            navigator.hideKeyboard()
            onDone(event)
        }
    }

    // Gets the same derived names as the field placeholder, so the fallback group name matches
    // what the user sees.
    CreateGroupButton(
        state.value,
        selectedNames,
    )

    ComposeContent(state.value.listState) { navigator.hideKeyboard() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .statusBarsPadding(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BackButton(onClick = onBack)

                Text(
                    text = stringResource(Res.string.create_group_title),
                    color = Color.White,
                    fontSize = typography.titleSize,
                    fontWeight = FontWeight.Bold,
                )

                Box(Modifier)
            }

            // The field is controlled: each edit goes to onGroupNameChange, and the shown text
            // changes only when the view model emits a new groupName.
            BasicTextField(
                value = state.value.groupName,
                onValueChange = vm::onGroupNameChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensions.screenPadding)
                    .padding(horizontal = dimensions.screenPadding)
                    .height(dimensions.inputHeight)
                    .fieldSurface(colors.inputShape)
                    .fieldScroll(scrollState),
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = typography.inputSize,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                ),
                singleLine = true,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.padding(horizontal = dimensions.screenPadding),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The placeholder appears only while the typed name is empty; a null name
                        // list shows empty text through orEmpty.
                        if (state.value.groupName.isEmpty()) {
                            Text(
                                text = selectedNames.orEmpty(),
                                fontSize = typography.inputSize,
                                maxLines = 1,
                            )
                        }
                        innerTextField()
                    }
                },
            )

            // Loading or other non-loaded states render nothing below the field. A loaded but
            // empty list shows the empty-state message instead of the list.
            if (friendsListState is LoadedList) {
                if (friendsListState.items.isEmpty()) {
                    EmptyMembersPlaceholder()
                } else {
                    SelectedMembersList(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = dimensions.sectionSpacing),
                        listState = state.value.listState,
                        friends = friendsListState,
                        selectedIds = state.value.selectedFriendsIds,
                        onToggle = vm::onFriendToggle,
                    )
                }
            }
        }

        // Drawn after the Column inside the Box, so it sits on top of the list at the bottom edge.
        // Because navigationBarsPadding is applied before the bottom padding, the extra spacing
        // sits above the navigation bar inset. Clicks do nothing while canCreate is false.
        GroupCreationButton(
            modifier = Modifier
                .floatingContainer()
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = dimensions.itemSpacing)
                .padding(horizontal = dimensions.screenPadding),
            enabled = state.value.canCreate,
            text = Res.string.create_group_confirm,
            onClick = vm::createGroup,
        )
    }
}

/**
 * Draws one contact row. Tapping anywhere on the row passes the whole contact to onToggle, and the
 * caller decides how the selection changes.
 */
@Composable
private fun SelectableContactItem(
    modifier: Modifier = Modifier,
    contact: UserInfo,
    isSelected: Boolean,
    onToggle: (UserInfo) -> Unit,
) {
    val dimensions = LocalDimens.current
    val colors = LocalColors.current
    val typography = LocalTypography.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggle(contact) }
            .padding(horizontal = dimensions.screenPadding, vertical = dimensions.itemVerticalPadding),
        horizontalArrangement = Arrangement.spacedBy(dimensions.itemSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            Modifier
                .size(dimensions.avatarSize)
                .clip(colors.roundShape),
            contact.avatar,
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )

        Text(
            text = contact.displayName(),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = typography.itemSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
        )

        // An unselected check is a faint white ring. A selected check is filled with the accent
        // colour, and the earlier clip turns that rectangular background into the round shape.
        Box(
            modifier = Modifier
                .size(dimensions.checkSize)
                .clip(colors.roundShape)
                .then(
                    if (!isSelected) {
                        Modifier.border(1.dp, Color.White.copy(alpha = 0.3f), colors.roundShape)
                    } else {
                        Modifier.background(AppColors.accent, RectangleShape)
                    }
                ),
        ) {
            // The check icon is drawn only for the selected state, so an unselected row shows just
            // the empty ring.
            if (isSelected) {
                Icon(
                    painterResource(Res.drawable.ic_check),
                    null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = dimensions.itemSpacing),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Shows a header and a lazy list of every loaded friend, selected or not. The caller's modifier
 * (start alignment and top spacing) applies only to the header text.
 */
@Composable
private fun SelectedMembersList(
    modifier: Modifier,
    listState: LazyListState,
    friends: LoadedList,
    selectedIds: Set<Any?>,
    onToggle: (UserInfo) -> Unit,
) {
    val typography = LocalTypography.current
    val dimensions = LocalDimens.current

    Text(
        text = stringResource(Res.string.create_group_members),
        modifier = modifier.padding(start = dimensions.screenPadding),
        color = AppColors.secondaryText,
        fontSize = typography.captionSize,
        fontWeight = FontWeight.Bold,
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensions.listTopPadding),
        state = listState,
        contentPadding = PaddingValues(bottom = dimensions.listBottomPadding),
    ) {
        // Each row's selection is looked up by contact id in selectedIds, so toggles appear as
        // soon as the parent passes a new set.
        items(friends.items) { contact ->
            SelectableContactItem(
                contact = contact,
                isSelected = selectedIds.contains(contact.id),
                onToggle = onToggle,
            )
        }
    }
}

/**
 * Fills the remaining space and centres a headline with an italic description beneath it.
 */
@Composable
private fun EmptyMembersPlaceholder(modifier: Modifier = Modifier) {
    val typography = LocalTypography.current
    val dimensions = LocalDimens.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensions.sectionSpacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.create_group_empty_title),
            color = Color.White,
            fontSize = typography.headlineSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(Res.string.create_group_empty_description),
            modifier = Modifier.padding(top = dimensions.textSpacing),
            color = Color.White,
            fontSize = typography.captionSize,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Emits no layout of its own; it only registers a CREATE_GROUP action with ScreenAction.
 */
@Composable
private fun CreateGroupButton(
    data: CreateGroupState,
    selectedNames: String?,
) {
    // Both values are wrapped with rememberUpdatedState so that the onAction lambda, even if it is
    // kept from an earlier composition, reads the latest state and names when the action fires.
    val currentData = rememberUpdatedState(data)
    val currentNames = rememberUpdatedState(selectedNames)
    // Resolved here because stringResource is composable and cannot be called inside the onAction
    // callback.
    val buttonText = stringResource(Res.string.create_group)

    ScreenAction(
        type = ScreenActionType.CREATE_GROUP,
        onAction = { action ->
            action.submit(
                title = buttonText,
                groupName = currentData.value.groupName.ifBlank { currentNames.value.orEmpty() },
                state = currentData.value,
            )
        },
    )
}

/**
 * Suspends until the producer's channel is closed, then runs [onClose]; [onClose] also runs when
 * the wait is cancelled or fails.
 */
suspend fun awaitProducerClose(scope: ProducerScope<*>, onClose: () -> Unit) {
    // Fails unless the caller's own Job is the producer scope itself, so calling this from a child
    // coroutine of the producer throws IllegalStateException.
    check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Resumed by the handler registered with invokeOnClose. Cancelling the caller throws out
        // of this suspension instead, and the finally block still runs onClose in that case.
        suspendCancellableCoroutine<Unit> { continuation ->
            scope.invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        onClose()
    }
}

/** Starts a producer coroutine in [scope] that sends through a rendezvous channel. */
fun <E> launchProducer(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend ProducerScope<E>.() -> Unit,
): ProducerCoroutine<E> {
    // Capacity 0 makes this a rendezvous channel: each send suspends until a receiver takes the
    // element, and SUSPEND keeps senders waiting rather than dropping elements.
    val channel = Channel<E>(0, BufferOverflow.SUSPEND)
    // Combines the scope's context with the extra context. kotlinx.coroutines adds
    // Dispatchers.Default when neither of them supplies a dispatcher.
    val newContext = scope.newCoroutineContext(context)
    // The same object serves as the coroutine and as the ProducerScope, so block runs with this
    // coroutine as its receiver and sends through this channel.
    val coroutine = ProducerCoroutine(newContext, channel)
    // DEFAULT start schedules block at once on the chosen dispatcher. The coroutine is returned so
    // the caller can receive from it or cancel it.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}
