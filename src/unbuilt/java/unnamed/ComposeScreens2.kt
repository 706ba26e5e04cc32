/*
 * Provides a crossfade and a bottom-sheet action screen. Crossfade creates a Transition and passes
 * it to AnimatedItemList. That list keeps every state that is still fading and gives each one an
 * alpha animated by the transition. ScreenContent gets a scoped AdViewModel, collects its state,
 * and shows ActionRow inside AppBottomSheet. While that state asks for it, it also shows a
 * remove-friend confirmation dialog. ActionRow shows the remove item only when the observed
 * relationship is FRIEND.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import org.jetbrains.compose.resources.stringResource

@Composable
fun <T> Transition<T>.AnimatedItemList(
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    contentKey: (targetState: T) -> Any? = { it },
    content: @Composable (targetState: T) -> Unit,
) {
    // Starts with the state the transition holds at first composition. Targets are added as they
    // arrive and pruned once the transition settles.
    val currentlyVisible = remember { mutableStateListOf(currentState) }
    // Caches one composable per visible state. It is cleared whenever the visible list changes, so
    // every entry is rebuilt against the current list.
    val contentMap = remember { MutableScatterMap<T, @Composable () -> Unit>() }
    val target = targetState
    // Once the transition has settled, only the target state stays visible.
    if (currentState == target) {
        // Prunes only when something other than the single target remains, so a settled transition
        // does not clear the cache on every recomposition.
        if (currentlyVisible.size != 1 || currentlyVisible[0] != target) {
            currentlyVisible.removeAll { it != target }
            contentMap.clear()
        }
    }
    if (!contentMap.containsKey(target)) {
        // A target whose key matches a visible state takes that state's slot instead of stacking.
        // With A and B visible, a new target keyed like A replaces index 0.
        val replacementIndex = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(target) }
        if (replacementIndex == -1) {
            currentlyVisible.add(target)
        } else {
            currentlyVisible[replacementIndex] = target
        }
        // Rebuilds entries for all visible states, not just the new one, because each entry closes
        // over its own state.
        contentMap.clear()
        for (index in 0 until currentlyVisible.size) {
            val stateForContent = currentlyVisible[index]
            contentMap[stateForContent] = {
                val alpha by animateFloat(transitionSpec = { animationSpec }) {
                    // The entry for the transition's target animates to 1 while all others go to
                    // 0, so old content fades out as new content fades in with the given spec.
                    if (it == stateForContent) 1f else 0f
                }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }
    // All visible entries are stacked in one Box, and later entries are drawn above earlier ones.
    Box(modifier) {
        for (index in 0 until currentlyVisible.size) {
            val stateForContent = currentlyVisible[index]
            // Keying by contentKey keeps each entry's composition and alpha animation attached to
            // it when the list shrinks or a slot is replaced.
            key(contentKey(stateForContent)) {
                contentMap[stateForContent]?.invoke()
            }
        }
    }
}

@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    // Each recomposition with a new targetState moves the transition, which AnimatedItemList reads
    // through currentState and targetState.
    val transition = updateTransition(targetState, label)
    transition.AnimatedItemList(modifier, animationSpec, content = content)
}

@Composable
fun ScreenContent(
    adItem: AdItem,
    userRoots: UserRoots,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val appContext = LocalAppContext.current
    // Key made of the inputs and the position in the composition.
    val scopeKey = arrayOf<Any?>(adItem, userRoots, AdView::class).joinToString() + "::" +
        currentCompositeKeyHashCode.toString(36)
    // The key changes when adItem, userRoots or the call's position changes. In each of those
    // cases rememberScoped is asked for a different entry.
    val viewModel = rememberScoped(CompositeScopeKey(scopeKey)) { scope, _ ->
        AdViewModel(scope, userRoots, adItem, appContext)
    }
    val state = viewModel.state.collectAsState()
    CollectEvents(viewModel.events) { }
    SheetDismissEffect(state.value.sheetState, onDismiss) {
        onDismiss()
    }
    // A system back press is passed to the view model rather than dismissing directly.
    SystemBackEffect(onBack = { viewModel.onBack() })
    // The sheet itself is transparent, with no elevation and an empty drag handle. ActionRow draws
    // the black rounded surface and its own handle over a 50% black scrim.
    AppBottomSheet(
        content = {
            ActionRow(
                state = state.value,
                onRemoveFriend = { viewModel.onRemoveFriendClick() },
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction,
                onTertiaryAction = { viewModel.onTertiaryAction() },
            )
        },
        sheetState = state.value.sheetState,
        shape = shapes.sheet,
        tonalElevation = 0f,
        containerColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = {},
    )
    // The dialog is present only while the state flag is set. Confirm passes its argument to
    // onRemoveFriendConfirmed and dismiss calls onDialogDismissed.
    if (state.value.showRemoveFriendDialog) {
        val title = stringResource(Res.string.remove_friend_title)
        val message = stringResource(Res.string.remove_friend_message)
        val confirmText = stringResource(Res.string.remove_friend)
        val dismissText = stringResource(Res.string.cancel)
        ConfirmationDialog(
            title,
            message,
            confirmText,
            dismissText,
            true,
            { viewModel.onRemoveFriendConfirmed(it) },
            { viewModel.onDialogDismissed() },
        )
    }
}

@Composable
fun ActionRow(
    state: AdView,
    onRemoveFriend: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    // Scoped by user id, so a different user gets its own observation. It starts as null, which
    // hides the remove item until a FRIEND value arrives.
    val relationship by rememberScoped(IdScopeKey(state.user.id)) { scope, _ ->
        observeRelationship(scope, state)
    }.collectAsState(initial = null)
    // Modifier order matters here. Clip and black background come after the outer padding.
    // navigationBarsPadding comes after the background, so the black extends behind the navigation
    // bar while the content stays above it.
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.sheetPadding)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(topStart = dimens.sheetCornerRadius, topEnd = dimens.sheetCornerRadius))
            .background(Color.Black, RectangleShape)
            .navigationBarsPadding()
            .padding(horizontal = dimens.sheetContentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(dimens.sheetPadding))
        // Drag handle
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(dimens.handleWidth)
                .height(dimens.handleHeight)
                .clip(shapes.handle)
                .background(Color.White.copy(alpha = 0.25f), RectangleShape)
        )
        Spacer(modifier = Modifier.height(dimens.handleSpacing))
        SheetActionItem(text = Res.string.primary_action, selected = false, onClick = onPrimaryAction)
        // The remove option appears only for an existing friend. The primary, secondary and
        // tertiary items are always shown.
        if (relationship == RelationshipStatus.FRIEND) {
            SheetActionItem(text = Res.string.remove_friend, onClick = onRemoveFriend)
        }
        SheetActionItem(text = Res.string.secondary_action, onClick = onSecondaryAction)
        SheetActionItem(text = Res.string.tertiary_action, onClick = onTertiaryAction)
        Spacer(modifier = Modifier.height(dimens.sheetContentPadding))
    }
}
