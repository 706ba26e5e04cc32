/*
 * Draws the header row for an add-to-group flow in one of three layouts. showAuthState chooses: a
 * non-empty groupsState gets the selection header, a Group or Profile entry point gets that
 * group's name and participant count, and any other entry point gets the plain header. Each layout
 * is a full-width row with a close button or equal-width spacer on the left and a matching
 * trailing spacer. Sizes come from LocalDimensions and LocalFontSizes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * A non-empty groupsState is checked first, so a Group entry with groups already present still
 * gets the selection header rather than the group's details.
 */
@Composable fun showAuthState(modifier: Modifier = Modifier, state: AddMediaToGroupState, close: () -> Unit) {
    val groupsState = state.groupsState

    when {
        groupsState.isNotEmpty() -> {
            showStatusMessage(modifier, state, close)
        }
        else -> {
            // Binding the entry lets the smart cast expose group for the Group and Profile cases.
            // Every other subtype, including None, falls to the plain header.
            when (val entry = state.entryPoint) {
                is InviteEntryPoint.Group -> { showTokenList(modifier, entry.group, close) }
                is InviteEntryPoint.Profile -> { showTokenList(modifier, entry.group, close) }
                else -> { showErrorState(modifier, state, close) }
            }
        }
    }
}

@Composable fun showErrorState(modifier: Modifier = Modifier, state: AddMediaToGroupState, close: () -> Unit) {
    val dimensions = LocalDimensions.current
    val fontSizes = LocalFontSizes.current
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Without an entry point there is nothing to close, so keep the space of the button
        if (state.entryPoint !is InviteEntryPoint.None) {
            ToolbarIconButton(icon = Res.drawable.ic_close, onClick = close)
        } else {
            Spacer(Modifier.width(dimensions.iconButtonSize))
        }
        Column {
            Text(
                stringResource(Res.string.header_title),
                color = Color.White,
                fontSize = fontSizes.large,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
            Text(
                stringResource(Res.string.header_subtitle),
                color = AppColors.secondaryText,
                fontSize = fontSizes.small,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        }
        // This trailing spacer matches the leading slot's width, so the text column keeps the same
        // offset from both edges whichever branch above ran.
        Spacer(Modifier.width(dimensions.iconButtonSize))
    }
}

@Composable fun showStatusMessage(modifier: Modifier = Modifier, state: AddMediaToGroupState, close: () -> Unit) {
    val dimensions = LocalDimensions.current
    val fontSizes = LocalFontSizes.current
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Close is always shown here, unlike the plain header, which replaces it with a spacer for
        // None.
        ToolbarIconButton(icon = Res.drawable.ic_close, onClick = close)
        Column {
            Text(
                stringResource(Res.string.selection_title),
                color = Color.White,
                fontSize = fontSizes.large,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
            // The when has no else, so it compiles only while these branches cover every
            // InviteEntryPoint subtype, and a new subtype forces a choice here. Group-related
            // entry points get the group-specific subtitle.
            val subtitle = when (state.entryPoint) {
                is InviteEntryPoint.Standalone, is InviteEntryPoint.None, is InviteEntryPoint.External ->
                    Res.string.selection_subtitle
                is InviteEntryPoint.Group, is InviteEntryPoint.Profile, is InviteEntryPoint.GroupChat ->
                    Res.string.selection_subtitle_group
            }
            Text(
                stringResource(subtitle),
                color = AppColors.secondaryText,
                fontSize = fontSizes.small,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        }
        Spacer(Modifier.width(dimensions.iconButtonSize))
    }
}

@Composable fun showTokenList(modifier: Modifier = Modifier, group: Group, close: () -> Unit) {
    val dimensions = LocalDimensions.current
    val fontSizes = LocalFontSizes.current
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ToolbarIconButton(icon = Res.drawable.ic_close, onClick = close)
        Column {
            // Long group names are cut to one line with an ellipsis, so the row height stays
            // fixed.
            Text(
                group.name,
                color = Color.White,
                fontSize = fontSizes.large,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The size is passed twice: once to pick the plural form and once as the format
            // argument. So 1 participant and 3 participants pick different forms, each with its
            // number filled in.
            Text(
                pluralStringResource(Res.plurals.participants_count, group.participants.size, group.participants.size),
                color = AppColors.secondaryText,
                fontSize = fontSizes.small,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        }
        Spacer(Modifier.width(dimensions.iconButtonSize))
    }
}
