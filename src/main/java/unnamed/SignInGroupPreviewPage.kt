/*
 * Shows a group preview over a backdrop of the group's images and then either joins the group
 * automatically or just lets the user move on. Both pages create a SignInGroupPresenter from the
 * group id, collect its state and pass it to SignInGroupContent. That composable draws the shared
 * card and, depending on the group's load state, lays a loading or error view on top of it. Reload
 * and Join requests go back to the presenter as events. The join page reacts to the join result,
 * while the preview page sends join, back and a not-found group to next.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import org.jetbrains.compose.resources.stringResource
import unnamed.AsyncData as LoadState
import unnamed.LocalDimensions as LocalDimens

@Composable
fun SignInGroupContent(
    state: SignInGroupState,
    onRetry: () -> Unit,
    onJoin: () -> Unit,
    onBack: (() -> Unit)?,
) {
    // The group is null unless loading succeeded, so the backdrop and card render empty while
    // loading and on error.
    val group = (state.group as? LoadState.Success)?.data

    GeneralBackground(ScreenInsets.system) {
        GroupImagesBackground(Modifier.matchParentSize(), group?.images ?: emptyList(), null)
        if (onBack != null) {
            BackButton(Modifier.topBarPadding(), onClick = onBack)
        }
        GroupPreviewCard(Modifier.align(Alignment.Center), state, group, onJoin)
        // This comes after the card, so the loading or error view is drawn over the centre of the
        // card. On Success nothing extra is drawn.
        when (state.group) {
            is LoadState.Success -> Unit
            is LoadState.Loading -> LoadingIndicator(Modifier.align(Alignment.Center))
            is LoadState.Error -> ErrorView(Modifier.align(Alignment.Center), onRetry)
        }
    }
}

@Composable
fun GroupPreviewCard(
    modifier: Modifier = Modifier,
    state: SignInGroupState,
    group: Group?,
    onJoin: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalShapes.current
    val fontSizes = LocalFontSizes.current
    val textColor = Color.White

    Column(
        modifier = modifier
            .padding(horizontal = dimens.screenPadding)
            .fillMaxWidth()
            .clip(shapes.card)
            .background(Color.Black.copy(alpha = 0.8f))
            .border(dimens.borderWidth, textColor.copy(alpha = 0.05f), shapes.card)
            .padding(dimens.cardPadding)
            .padding(top = dimens.cardTopPadding)
            .padding(bottom = dimens.cardBottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val avatarSize = dimens.avatarSize
        if (group != null) {
            GroupAvatar(Modifier.size(avatarSize).clip(shapes.avatar), group)
        } else {
            // Keeps the card height stable while the group is not loaded yet
            Spacer(Modifier.size(avatarSize))
        }
        Text(
            text = group?.name ?: "",
            modifier = Modifier.padding(top = dimens.titleTopPadding),
            color = textColor,
            fontSize = fontSizes.title,
            fontWeight = FontWeight.SemiBold,
        )
        val subtitle = if (group != null) stringResource(Res.string.groupPreviewSubtitle) else ""
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = dimens.subtitleTopPadding),
            color = textColor,
            fontSize = fontSizes.subtitle,
            fontWeight = FontWeight.Medium,
        )
        // The button stays in the layout but is fully transparent until the group exists, so the
        // card does not change size. It also receives whether the group is loaded and whether a
        // join is running.
        PrimaryButton(
            Res.string.joinGroup,
            Modifier
                .padding(top = dimens.buttonTopPadding)
                .fillMaxWidth()
                .alpha(if (group == null) 0f else 1f),
            group != null,
            state.join is ActionState.Running,
            onJoin,
        )
    }
}

@Composable
fun SignInGroupJoinPage(
    groupId: GroupId,
    replace: Boolean,
    joined: (Group) -> Unit,
    close: () -> Unit,
) {
    val presenter: SignInGroupPresenter = rememberPresenter(TonalRouteScope.of(groupId)) { component, scope ->
        SignInGroupPresenter(scope, component, groupId, replace)
    }
    val state by presenter.state.collectAsState()

    // System back works only while no join is running. The onBack lambda below applies the same
    // check, so the on-screen button and system back behave alike.
    BackHandler(state.join !is ActionState.Running, close)

    // Only a NotFound error closes the page. Any other error stays on screen and shows ErrorView
    // with retry.
    LaunchedEffect(state.group) {
        val group = state.group
        if (group is LoadState.Error && group.error is ApiError.NotFound) {
            close()
        }
    }

    // Joins automatically once the group has been loaded
    LaunchedEffect(state.group) {
        // This effect is keyed on state.group, so each new Success value, such as one after a
        // successful Reload, sends Join again.
        if (state.group is LoadState.Success) {
            presenter.onEvent(SignInGroupEvent.Join)
        }
    }

    // A failed join only shows an error toast and leaves the page open, so the join button can
    // send Join again. A finished join hands the joined group to the caller.
    LaunchedEffect(state.join) {
        val join = state.join
        if (join is ActionState.Failed) {
            showToast(Res.string.joinGroupFailed, type = ToastType.Error)
        }
        if (join is ActionState.Done) {
            joined(join.value)
        }
    }

    SignInGroupContent(
        state = state,
        onRetry = { presenter.onEvent(SignInGroupEvent.Reload) },
        onJoin = { presenter.onEvent(SignInGroupEvent.Join) },
        onBack = { if (state.join !is ActionState.Running) close() },
    )
}

@Composable
fun SignInGroupPreviewPage(
    groupId: GroupId,
    next: () -> Unit,
) {
    val presenter: SignInGroupPresenter = rememberPresenter(TonalRouteScope.of(groupId)) { component, scope ->
        SignInGroupPresenter(scope, component, groupId, false)
    }
    val state by presenter.state.collectAsState()

    // Back always continues to next, with no check on the join state.
    BackHandler(onBack = next)

    LaunchedEffect(state.group) {
        val group = state.group
        // As on the join page, a missing group skips ahead instead of showing the error view.
        if (group is LoadState.Error && group.error is ApiError.NotFound) {
            next()
        }
    }

    TonalScreen(screen = NavScreen.GROUP)

    // Here the button only advances through next and never sends Join, and passing null for onBack
    // hides the back button.
    SignInGroupContent(
        state = state,
        onRetry = { presenter.onEvent(SignInGroupEvent.Reload) },
        onJoin = next,
        onBack = null,
    )
}
