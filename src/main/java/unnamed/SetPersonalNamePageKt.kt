/*
 * Renders and wires a screen that collects a first and last name. SetPersonalNamePage restores or
 * creates the page state under a remembered key and builds a SetPersonalNameViewModel from it. It
 * then passes the collected state to SetPersonalNameContent. Field edits and the Next action flow
 * back as messages to the view model. A NameSaved effect clears focus and calls nameSet. The
 * content only reads state and reports input, so all validation lives in the view model's status.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun SetPersonalNameContent(
    state: SetPersonalNameState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onNextClick: () -> Unit,
) {
    // These locals supply spacing, input shape and text sizes used by every child below.
    val windowWidth = DimensLocal.current
    val settings = LocalSettingsKey.current
    val colorScheme = ColorSchemeLocal.current
    // This requester is attached to the first-name field, and lastNameFocusRequester to the
    // second. Pressing the keyboard action on the first field moves focus to the second.
    val keyboardController = rememberFocusRequester()
    val lastNameFocusRequester = remember {
        FocusRequester()
    }
    // Shows a message whenever the status switches to an error.
    LaunchedEffect(state.status) {
        // The effect is keyed on status, so it re-runs only when status changes to an unequal
        // value. A second, equal Error does not show the message again.
        if (state.status !is SetPersonalNameState.Status.Error) return@LaunchedEffect
        showMessage(TextStyleRegistry.nameError, duration = Toast.LENGTH_LONG)
    }
    GeneralBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeAreaPadding()
                .keyboardPadding()
                .pageScroll(rememberPageScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Equal-weight spacers above and below keep the title, fields and button vertically
            // centred while the column still scrolls.
            DividerComposable(Modifier.weight(1F))
            TextComposable(
                text = textResource(TextStyleRegistry.setPersonalNameTitle),
                modifier = Modifier.padding(horizontal = windowWidth.screenPadding),
                color = Color.White,
                fontSize = colorScheme.titleSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            InputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = windowWidth.screenPadding)
                    .padding(horizontal = windowWidth.screenPadding)
                    .clip(settings.inputShape)
                    .background(Color.White.copy(alpha = 0.1F))
                    .focusRequester(keyboardController),
                value = state.firstName,
                onValueChange = onFirstNameChange,
                placeholderText = stringResource(TextStyleRegistry.firstNameHint),
                fontSize = colorScheme.inputSize,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                onImeAction = {
                    lastNameFocusRequester.requestFocus()
                }
            )
            // Its IME action is Next, but it submits through onNextClick instead of moving focus.
            InputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = windowWidth.fieldSpacing)
                    .padding(horizontal = windowWidth.screenPadding)
                    .clip(settings.inputShape)
                    .background(Color.White.copy(alpha = 0.1F))
                    .focusRequester(lastNameFocusRequester),
                value = state.lastName,
                onValueChange = onLastNameChange,
                placeholderText = stringResource(TextStyleRegistry.lastNameHint),
                fontSize = colorScheme.inputSize,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                onImeAction = {
                    onNextClick()
                }
            )
            // The button is enabled only when status is Valid. Idle, Error and any other status
            // disable it, though the keyboard action on the last field still calls onNextClick.
            ActionButton(
                modifier = Modifier
                    .padding(horizontal = windowWidth.screenPadding)
                    .padding(top = windowWidth.buttonSpacing),
                onClick = onNextClick,
                text = state.buttonText,
                enabled = state.status is SetPersonalNameState.Status.Valid
            )
            DividerComposable(Modifier.weight(1F))
        }
    }
}

@Composable
internal fun SetPersonalNamePage(
    store: StateStore,
    nameSet: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val key = StoreKey.rememberKey(SetPersonalNameState::class)
    // A previously saved state for this key is reused. Otherwise the page starts with four empty
    // strings and Idle status.
    val initialState = store.restoreState(StoreKey(key)) as SetPersonalNameState?
        ?: SetPersonalNameState("", "", "", "", SetPersonalNameState.Status.Idle)
    // The view model is created once per key with the resolved initial state, so a restored state
    // seeds it again.
    val viewModel: SetPersonalNameViewModel = rememberStoreModel(StoreKey(key)) { component, scope ->
        SetPersonalNameViewModel(scope, initialState, component.getLoginManagerRef())
    }
    // Each emitted state is also written to the store under the same key, which is what
    // restoreState reads back.
    val savedState = viewModel.state.collectAsSavedState(StoreKey(key), store)
    CollectEffects(viewModel.effects, viewModel) { effect ->
        when (effect) {
            is SetPersonalNameEffect.NameSaved -> {
                // Focus is dropped before leaving the page so the keyboard does not stay attached
                // to a field.
                focusManager.clearFocus(false)
                nameSet()
            }
        }
    }
    // Reading the value here makes this composable recompose on every new state.
    val state = savedState.value
    SetPersonalNameContent(
        state = state,
        onFirstNameChange = { name ->
            viewModel.accept(SetPersonalNameMessage.FirstNameChanged(name))
        },
        onLastNameChange = { name ->
            viewModel.accept(SetPersonalNameMessage.LastNameChanged(name))
        },
        onNextClick = {
            viewModel.accept(SetPersonalNameMessage.NextClicked)
        }
    )
}
