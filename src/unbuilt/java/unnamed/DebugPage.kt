/*
 * Builds the debug page. DebugPage gets a DebugPageViewModel, collects its state and events, and
 * hands the state plus callbacks to FeatureFlagsScreen, which lays out fixed action rows followed
 * by one row per feature flag. A flag click goes to openSetFeatureFlagPopUp, and whatever pop-up
 * the state then carries picks the dialog drawn over the list; each dialog's confirm and dismiss
 * go back to the view model.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shows one list kept clear of the system bars: the five fixed items in this order, then one
 * FeatureFlagItem per entry of state.featureFlags. An empty flag list shows only the headers and
 * the action rows.
 */
@Composable
fun FeatureFlagsScreen(
    state: DebugPageState,
    onOpenPredefinedGroups: () -> Unit,
    onFlagClick: (FeatureFlagData<*>) -> Unit,
    onResetOnboarding: () -> Unit
) {
    val spacing = DimensLocal.current
    val textSizes = TextSizesLocal.current
    LazyColumn(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        // Each item class is built and then called through its invoke operator with the item's
        // LazyItemScope.
        item { ActionsHeaderItem(spacing, textSizes)(this) }
        item { TokenCopyItem(state = state)(this) }

        item { ResetOnboardingItem(onReset = onResetOnboarding)(this) }
        item { OpenAlbumsItem(onClick = onOpenPredefinedGroups)(this) }
        item { FeatureFlagsHeaderItem(spacing, textSizes)(this) }

        items(state.featureFlags) { flag ->
            FeatureFlagItem(
                flag = flag,
                onFlagClick = onFlagClick,
                spacing
            ).Content()
        }
    }
}

/**
 * Title has weight 1f, so it takes all width left in the row and pushes the optional value to the
 * end.
 */
@Composable
fun DebugRow(
    title: String,
    value: String? = null,
    onClick: () -> Unit
) {
    val spacing = DimensLocal.current
    val textSizes = TextSizesLocal.current
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontSize = textSizes.body
        )
        // A null value draws neither the spacer nor the value text, leaving only the title.
        value?.let {
            Spacer(modifier = Modifier.width(spacing.itemSpacing))
            Text(
                text = it,
                color = Color.White,
                fontSize = textSizes.body,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun DebugPage(
    openPredefinedGroups: () -> Unit,
    close: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The factory passed to rememberViewModel ignores both of its arguments and always builds a
    // plain DebugPageViewModel.
    val viewModel: DebugPageViewModel = rememberViewModel { _, _ -> DebugPageViewModel() }
    val state by viewModel.state.collectAsState()

    // A Close event from the view model hands control to the caller's close callback.
    CollectEvents(viewModel.events) { event ->
        when (event) {
            is DebugPageEvent.Close -> close()
        }
    }

    // Focus is cleared first, so any focused text field in an open dialog loses focus before the
    // view model is told to close.
    BackHandler {
        focusManager.clearFocus()
        viewModel.close()
    }

    FeatureFlagsScreen(
        state = state,
        onOpenPredefinedGroups = openPredefinedGroups,
        onFlagClick = viewModel::openSetFeatureFlagPopUp,
        onResetOnboarding = viewModel::resetOnboarding)

    // Null draws no dialog. PredefinedB treats the stored value as milliseconds and shows whole
    // minutes, truncated: for example, 90000 ms is 1.5 minutes and shows as "1". The PredefinedB
    // and PredefinedC dialogs clear focus before passing the entered text to updateDebugFlag;
    // PredefinedA passes its result straight through.
    when (val predefined = state.popUp) {
        is SetFeatureFlagPopUp.PredefinedA -> {
            PredefinedDialog(
                title = predefined.data.key.name,
                onDismiss = viewModel::close,
                onConfirm = { viewModel.updateDebugFlag(predefined.data, it) })
        }
        null -> Unit
        is SetFeatureFlagPopUp.PredefinedB -> FlagEditDialog(
            title = predefined.data.key.name + " in minutes",
            value = predefined.data.value
                .toDuration(DurationUnit.MILLISECONDS)
                .inWholeMinutes
                .toString(),
            onDismiss = viewModel::close,
            onConfirm = {
                focusManager.clearFocus()
                viewModel.updateDebugFlag(predefined.data, it)
            },
            keyboardType = KeyboardType.Number
        )
        is SetFeatureFlagPopUp.PredefinedC -> FlagEditDialog(
            title = predefined.data.key.name,
            value = predefined.data.value,
            onDismiss = viewModel::close,
            onConfirm = {
                focusManager.clearFocus()
                viewModel.updateDebugFlag(predefined.data, it)
            }
        )
    }
}
