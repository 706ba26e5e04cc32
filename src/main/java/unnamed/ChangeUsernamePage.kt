/*
 * Draws a screen for changing the username: ChangeUsernamePage gets a presenter, collects its
 * state and events, and hands the state plus callbacks to Content, which lays out a header, a text
 * field and a save button. Typed text goes to presenter.usernameUpdate and submission to
 * presenter.setUsername. The presenter's validation state then decides the button's color, whether
 * it can be clicked, which error text replaces its label and whether a progress overlay covers it.
 * A Completed event, the system back gesture and the close button all clear focus and then call
 * close. A Success validation shows a toast.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource
import unnamed.UsernameValidationState.ValidationErrorState.Reason
import unnamed.ChangeUsernamePresenter as SetUsernamePresenter
import unnamed.ScreenColors as AppColors

@Composable
fun ChangeUsernamePage(close: () -> Unit) {
    val focusManager = LocalFocusManager.current
    val appComponent = LocalAppComponent.current

    // The factory lambda ignores both of its arguments and builds the presenter from the app
    // component alone.
    val presenter: SetUsernamePresenter = rememberPresenter { _, _ -> SetUsernamePresenter(appComponent) }

    val state by presenter.state.collectAsState()

    // Completed is the only event handled here; focus is cleared before close so the text field
    // lets go of focus before the page is dismissed.
    CollectEvents(presenter.events, presenter) { event ->
        when (event) {
            is SetUsernameEvent.Completed -> {
                focusManager.clearFocus(false)
                close()
            }
        }
    }

    // Intercepts system back so it takes the same clear-focus-then-close path as the close button
    // and the Completed event.
    BackHandler {
        focusManager.clearFocus(false)
        close()
    }

    Content(
        state = state,
        onUsernameChange = presenter::usernameUpdate,
        onSubmit = presenter::setUsername,
        onClose = {
            focusManager.clearFocus(false)
            close()
        }
    )
}

@Composable
fun Content(
    state: UsernameState,
    onUsernameChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onClose: (() -> Unit)
) {
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    val shapes = LocalAppShapes.current

    // True for every validation state except ValidationErrorState, so both InProgressState and
    // Success count as valid; the remember key makes it recompute only when state.validation
    // changes.
    val isValid = remember(state.validation) {
        state.validation !is UsernameValidationState.ValidationErrorState
    }
    val isInProgress = remember(state.validation) {
        state.validation is UsernameValidationState.InProgressState
    }

    // Attached to the username field through the focusRequester modifier below.
    val focusRequester = rememberFocusRequester()

    // Keyed on state.validation, so the toast appears once each time validation changes to a
    // Success value, not on every recomposition with the same state.
    LaunchedEffect(state.validation) {
        if (state.validation is UsernameValidationState.Success) {
            showToast(Res.string.username_updated, backgroundColor = AppColors.positive)
        }
    }

    GeneralBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CloseButton(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(bottom = dimens.closeButtonPadding),
                    onClick = onClose
                )
                Text(
                    text = stringResource(Res.string.change_username_title),
                    color = Color.White,
                    fontSize = fontSizes.large,
                    fontWeight = FontWeight.Bold
                )
            }
            // This spacer and the one at the bottom have equal weight and split the leftover
            // height, which centers the description, field and button vertically under the header;
            // imePadding shrinks that space when the keyboard opens.
            Spacer(Modifier.weight(1f, true))
            Text(
                text = stringResource(Res.string.change_username_description),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = dimens.titlePadding)
                    .padding(horizontal = dimens.screenPadding),
                fontSize = fontSizes.large,
                fontWeight = FontWeight.Medium
            )
            // onSubmit is also passed to the field, so submitting from the keyboard calls
            // setUsername directly, without the isValid and isInProgress checks that gate the
            // button.
            UsernameEdit(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.screenPadding)
                    .clip(shapes.rounded)
                    .background(Color.White.copy(alpha = 0.1f), RectangleShape)
                    .focusRequester(focusRequester),
                username = state.username,
                onChange = onUsernameChange,
                placeholder = state.placeholder,
                fontSize = fontSizes.medium,
                textAlign = TextAlign.Start,
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.None,
                onSubmit = onSubmit
            )
            // Color follows isValid alone, while clicking needs isValid and not in progress; for
            // example, during InProgressState the button keeps the accent color but ignores taps.
            Box(
                modifier = Modifier
                    .padding(top = dimens.buttonTopPadding)
                    .padding(bottom = dimens.buttonBottomPadding)
                    .padding(horizontal = dimens.screenPadding)
                    .fillMaxWidth()
                    .clip(shapes.rounded)
                    .background(if (isValid) AppColors.accent else AppColors.buttonDisabled, RectangleShape)
                    .clickable(enabled = isValid && !isInProgress, onClick = onSubmit),
                contentAlignment = Alignment.Center
            ) {
                val validation = state.validation
                // Each error reason maps to a message except WRONG_LENGTH, which maps to null; in
                // that case the button is disabled and grey but still shows the Save label with no
                // message.
                val error = if (validation is UsernameValidationState.ValidationErrorState) {
                    when (validation.reason) {
                        Reason.STARTS_WITH_DOT -> Res.string.username_starts_with_dot
                        Reason.STARTS_WITH_UNDERSCORE -> Res.string.username_starts_with_underscore
                        Reason.ENDS_WITH_DOT -> Res.string.username_ends_with_dot
                        Reason.ENDS_WITH_UNDERSCORE -> Res.string.username_ends_with_underscore
                        Reason.CONSECUTIVE_DOTS -> Res.string.username_consecutive_dots
                        Reason.CONSECUTIVE_UNDERSCORES -> Res.string.username_consecutive_underscores
                        Reason.TAKEN -> Res.string.username_taken
                        Reason.WRONG_LENGTH -> null
                    }
                } else {
                    null
                }

                // The button label is left empty while an error message takes its place
                Text(
                    text = if (error == null) stringResource(Res.string.save) else "",
                    modifier = Modifier.padding(vertical = dimens.buttonTextPadding),
                    color = if (isValid) Color.Black else AppColors.textDisabled,
                    fontSize = fontSizes.large,
                    fontWeight = FontWeight.SemiBold
                )
                // The message is drawn in the same centered Box over the empty label, so the
                // label's vertical padding keeps the button the same height as when it reads Save.
                if (error != null) {
                    Text(
                        text = stringResource(error),
                        color = AppColors.error,
                        fontSize = fontSizes.small,
                        textAlign = TextAlign.Center
                    )
                }
                // matchParentSize with an accent background covers the label and any error text
                // for as long as the validation is in progress.
                if (isInProgress) {
                    ProgressIndicator(
                        modifier = Modifier
                            .matchParentSize()
                            .background(AppColors.accent, RectangleShape),
                        color = AppColors.progress
                    )
                }
            }
            Spacer(Modifier.weight(1f, true))
        }
    }
}
