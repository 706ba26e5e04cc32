/*
 * Shows a form for editing a personal first and last name. ChangePersonalNamePage gets a
 * ChangePersonalNameViewModel from the app container, collects its state and hands it, with
 * callbacks into the view model, to the stateless Content. Edits and saves go from the fields and
 * button into the view model. Results come back as new state, which drives the button flags and a
 * success toast, or as a Close event. Every exit (that event, system back or the back button)
 * first hides the page through the page controller and then calls close.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import org.jetbrains.compose.resources.stringResource
import unnamed.ChangePersonalNameState as SetPersonalNameState

@Composable
fun ChangePersonalNamePage(close: () -> Unit) {
    val pageController = LocalPageController.current
    val container = LocalAppContainer.current
    // The factory ignores both of its arguments and builds the view model from the app container
    // alone.
    val viewModel = rememberViewModel { _, _ -> ChangePersonalNameViewModel(container) }
    // Delegated with by, so reading state during composition recomposes the page on each new value
    // the view model emits.
    val state by viewModel.state.collectAsState()

    // Close is the only event handled, and it takes the same hide-then-close sequence as the back
    // paths below.
    CollectEvents(viewModel.events, viewModel) { event ->
        when (event) {
            is ChangePersonalNameEvent.Close -> {
                pageController.setShown(false)
                close()
            }
        }
    }

    // Routes system back through the same hide-then-close sequence as the on-screen back button.
    BackHandler {
        pageController.setShown(false)
        close()
    }

    Content(
        state = state,
        onFirstNameChange = { viewModel.onFirstNameChange(it) },
        onLastNameChange = { viewModel.onLastNameChange(it) },
        onSave = { viewModel.save() },
        onBack = {
            pageController.setShown(false)
            close()
        },
    )
}

/**
 * Stateless form UI: everything shown comes from state and every user action leaves through a
 * callback.
 */
@Composable
fun Content(
    state: SetPersonalNameState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onSave: () -> Unit,
    onBack: () -> Unit,
) {
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    val shapes = LocalAppShapes.current
    val firstNameFocusRequester = rememberFocusRequester()
    // Remembered so the same requester stays attached to the last name field across
    // recompositions, which the first field's IME action depends on.
    val focusRequester = remember { FocusRequester() }
// Keyed on the update status, so it reruns only when the status changes; the toast shows once per
// move into Loaded, not on each recomposition while it stays Loaded.
LaunchedEffect(state.isUpdating) {
    if (state.isUpdating !is SetPersonalNameState.UpdateStatus.Loaded) return@LaunchedEffect
    showToast(Res.string.change_personal_name_success, type = ToastType.Success)
  }

    GeneralBackground {
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding().imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The back button is pinned to the top start while the title stays centered across the
            // full width.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                BackButton(
                    modifier = Modifier.align(Alignment.TopStart).padding(bottom = dimens.smallSpacing),
                    onClick = onBack,
                )
                Text(
                    text = stringResource(Res.string.change_personal_name_title),
                    color = Color.White,
                    fontSize = fontSizes.large,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // With the matching spacer at the end, splits leftover height equally above and below
            // the form; imePadding shrinks that height when the keyboard opens, so the form moves
            // up.
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(Res.string.change_personal_name_description),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = dimens.mediumSpacing)
                    .padding(horizontal = dimens.horizontalPadding),
                fontSize = fontSizes.large,
                fontWeight = FontWeight.Medium,
            )
            // Clip comes before background so the translucent fill takes the rounded medium shape;
            // reversed, the fill would be a plain rectangle.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.horizontalPadding)
                    .clip(shapes.medium)
                    .background(Color.White.copy(alpha = 0.1f))
                    .focusRequester(firstNameFocusRequester),
                value = state.firstName,
                onValueChange = onFirstNameChange,
                placeholder = state.firstNamePlaceholder,
                fontSize = fontSizes.medium,
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                // Moves the focus on to the last name field.
                onImeAction = { focusRequester.requestFocus() },
            )
            // Done on this field calls onSave directly, the same callback as the save button.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.smallSpacing)
                    .padding(horizontal = dimens.horizontalPadding)
                    .clip(shapes.medium)
                    .background(Color.White.copy(alpha = 0.1f))
                    .focusRequester(focusRequester),
                value = state.lastName,
                onValueChange = onLastNameChange,
                placeholder = state.lastNamePlaceholder,
                fontSize = fontSizes.medium,
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                onImeAction = onSave,
            )
            // Enabled only when canSave is true; loading is true only while the status is
            // Updating.
            PrimaryButton(
                text = Res.string.save,
                modifier = Modifier
                    .padding(top = dimens.largeSpacing)
                    .padding(bottom = dimens.bottomSpacing)
                    .padding(horizontal = dimens.horizontalPadding),
                onClick = onSave,
                enabled = state.canSave,
                loading = state.isUpdating is SetPersonalNameState.UpdateStatus.Updating,
            )
            Spacer(Modifier.weight(1f))
        }
    }
}
