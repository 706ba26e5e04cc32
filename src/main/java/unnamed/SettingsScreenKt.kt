/*
 * Builds a settings screen with Compose. SettingsScreen looks up a SettingsState in a StateStore,
 * falling back to SettingsState.default, wraps it in a ViewStateHolder and collects its state.
 * SettingsContent lays out a fixed header and a scrollable list of section titles and rows. Each
 * row's click goes to a callback that SettingsScreen turns into a PersonalInfoAction for onEvent,
 * into a direct holder call, or into nothing. SettingsItem draws a row from a vector icon and
 * SettingsUserItem draws one from an image model loaded by AsyncImage. A dimmed overlay covers the
 * screen while state.isLoading is true.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

/**
 * Settings content: a header, sections of items and a loading overlay.
 */
@Composable
fun SettingsContent(
    state: SettingsState,
    onUsernameClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onFirstNameClick: () -> Unit,
    onLastNameClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPasswordClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onHelpClick: () -> Unit,
    onSignOutClick: () -> Unit,
) {
    // These values come from composition locals, so reading them here makes this layout recompose
    // when a provider higher in the tree supplies new ones.
    val fontSizes = LocalFontSizes.current
    val dimensions = LocalDimensions.current
    // The profile is read only for its avatar, which becomes the image model of the username row.
    val profile = LocalProfile.current
    // Box stacks its children, so the loading overlay declared after the Column is drawn over it.
    // systemBarsPadding keeps all content clear of the system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .systemBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The header sits outside the scrolling Column, so it stays in place while the rows scroll
        // beneath it.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SignOutButton(
                onClick = onSignOutClick,
            )
            // Scroll position lives in state.scrollState, so it lasts as long as that state
            // object. Because the bottom padding comes after verticalScroll, it pads the scrolled
            // content, which lets the last row scroll spacingXl above the bottom edge.
            Column(
                modifier = Modifier
                    .verticalScroll(state.scrollState)
                    .padding(bottom = dimensions.spacingXl),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Align Start overrides the column's centered alignment for section titles. This
                // first title has only bottom padding because nothing sits above it.
                Text(
                    text = stringResource(Res.string.settings_section_account),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(bottom = dimensions.spacingS)
                        .padding(horizontal = dimensions.spacingM),
                    fontSize = fontSizes.body,
                    fontWeight = FontWeight.Medium,
                )
                // Only this row uses SettingsUserItem, passing profile.avatar as the image model
                // in place of a vector icon.
                SettingsUserItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    account = profile.avatar,
                    title = stringResource(Res.string.settings_username),
                    onClick = onUsernameClick,
                )
                // Every row takes the same caller modifier: spacingXxs vertical and spacingM
                // horizontal padding. Because SettingsItem applies this before its clip and
                // background, the padding stays outside the tinted shape and gaps the rows apart.
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.FirstName,
                    title = stringResource(Res.string.settings_first_name),
                    onClick = onFirstNameClick,
                )
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.Phone,
                    title = stringResource(Res.string.settings_phone),
                    onClick = onPhoneClick,
                )
                // Padding modifiers add up, so the top gap of this title is spacingS plus
                // spacingXs, while the bottom gap is spacingS alone. For example, 8 and 4 would
                // give 12 above and 8 below.
                Text(
                    text = stringResource(Res.string.settings_section_details),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(vertical = dimensions.spacingS)
                        .padding(top = dimensions.spacingXs)
                        .padding(horizontal = dimensions.spacingM),
                    fontSize = fontSizes.body,
                    fontWeight = FontWeight.Medium,
                )
                // The last name and avatar rows sit under the details title, even though their
                // callbacks in SettingsScreen are empty.
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.LastName,
                    title = stringResource(Res.string.settings_last_name),
                    onClick = onLastNameClick,
                )
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.Avatar,
                    title = stringResource(Res.string.settings_avatar),
                    onClick = onAvatarClick,
                )
                Text(
                    text = stringResource(Res.string.settings_section_security),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(vertical = dimensions.spacingS)
                        .padding(top = dimensions.spacingXs)
                        .padding(horizontal = dimensions.spacingM),
                    fontSize = fontSizes.body,
                    fontWeight = FontWeight.Medium,
                )
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.Email,
                    title = stringResource(Res.string.settings_email),
                    onClick = onEmailClick,
                )
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.Password,
                    title = stringResource(Res.string.settings_password),
                    onClick = onPasswordClick,
                )
                Text(
                    text = stringResource(Res.string.settings_section_preferences),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(vertical = dimensions.spacingS)
                        .padding(top = dimensions.spacingXs)
                        .padding(horizontal = dimensions.spacingM),
                    fontSize = fontSizes.body,
                    fontWeight = FontWeight.Medium,
                )
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.Notifications,
                    title = stringResource(Res.string.settings_notifications),
                    onClick = onNotificationsClick,
                )
                // enabled = false only removes the trailing arrow. The row keeps its clickable
                // modifier, so a tap still runs onPrivacyClick.
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.Privacy,
                    title = stringResource(Res.string.settings_privacy),
                    enabled = false,
                    onClick = onPrivacyClick,
                )
                Text(
                    text = stringResource(Res.string.settings_section_other),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(vertical = dimensions.spacingS)
                        .padding(top = dimensions.spacingXs)
                        .padding(horizontal = dimensions.spacingM),
                    fontSize = fontSizes.body,
                    fontWeight = FontWeight.Medium,
                )
                // As with privacy, this row stays tappable; only its arrow is hidden.
                SettingsItem(
                    modifier = Modifier
                        .padding(vertical = dimensions.spacingXxs)
                        .padding(horizontal = dimensions.spacingM),
                    item = Icons.Default.Language,
                    title = stringResource(Res.string.settings_language),
                    enabled = false,
                    onClick = onLanguageClick,
                )
                // When showExtraOption is false, the help row is not composed at all, so it takes
                // no space in the list.
                if (state.showExtraOption) {
                    SettingsItem(
                        modifier = Modifier
                            .padding(vertical = dimensions.spacingXxs)
                            .padding(horizontal = dimensions.spacingM),
                        item = Icons.Default.Help,
                        title = stringResource(Res.string.settings_help),
                        onClick = onHelpClick,
                    )
                }
            }
        }
        // Declared last in the Box, the overlay draws above the header and list. It fills the
        // whole Box with black at half opacity, so taps land on it first.
        if (state.isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    // swallows touches while loading
                    .noRippleClickable {},
            )
        }
    }
}

/**
 * Row with an icon, a title and, when [enabled], a trailing arrow.
 */
@Composable
fun SettingsItem(
    modifier: Modifier = Modifier,
    item: ImageVector,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Same theme locals as SettingsContent, plus the shapes used to clip the row.
    val fontSizes = LocalFontSizes.current
    val dimensions = LocalDimensions.current
    val shapes = LocalAppShapes.current
    // Modifier order matters: the caller's modifier comes first, then fillMaxSize, then clip. As a
    // result the gray background and the click ripple are both confined to shapes.item.
    Row(
        modifier = modifier
            .fillMaxSize()
            .clip(shapes.item)
            .background(Color.Gray.copy(alpha = 0.1f))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets spacingM padding on every side around a box of size iconSize. Its
        // contentDescription is null, so accessibility services skip it and the title text is what
        // gets announced.
        Image(
            painter = rememberVectorPainter(item),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensions.spacingM)
                .size(dimensions.iconSize),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the title all width the fixed-size children leave, which pushes the
        // arrow and the end gap to the right edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontSize = fontSizes.body,
            fontWeight = FontWeight.Medium,
        )
        // When disabled, neither this spacer nor the arrow is composed, so only the spacingL end
        // gap follows the title.
        if (enabled) {
            Spacer(modifier = Modifier.width(dimensions.spacingM))
            Icon(
                painter = rememberVectorPainter(Icons.Default.KeyboardArrowRight),
                contentDescription = null,
                tint = Color.Gray.copy(alpha = 0.4f),
            )
        }
        // This end gap is added in both cases, so text never touches the row's clipped edge.
        Spacer(modifier = Modifier.width(dimensions.spacingL))
    }
}

/**
 * Row with a clipped image loaded from [account], a title and, when [enabled], a trailing arrow.
 */
@Composable
fun SettingsUserItem(
    modifier: Modifier = Modifier,
    account: Any,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // This row matches SettingsItem except for its leading image, so layout changes usually need
    // making in both.
    val fontSizes = LocalFontSizes.current
    val dimensions = LocalDimensions.current
    val shapes = LocalAppShapes.current
    Row(
        modifier = modifier
            .fillMaxSize()
            .clip(shapes.item)
            .background(Color.Gray.copy(alpha = 0.1f))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // account is typed Any and passed straight to AsyncImage as its model. Clip comes after
        // size, so the loaded image is cropped to shapes.avatar inside an iconSize box.
        // ContentScale.Crop fills that box without letterboxing.
        AsyncImage(
            model = account,
            contentDescription = null,
            modifier = Modifier
                .padding(dimensions.spacingM)
                .size(dimensions.iconSize)
                .clip(shapes.avatar),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            fontSize = fontSizes.body,
            fontWeight = FontWeight.Medium,
        )
        if (enabled) {
            Spacer(modifier = Modifier.width(dimensions.spacingM))
            Icon(
                painter = rememberVectorPainter(Icons.Default.KeyboardArrowRight),
                contentDescription = null,
                tint = Color.Gray.copy(alpha = 0.4f),
            )
        }
        Spacer(modifier = Modifier.width(dimensions.spacingL))
    }
}

/**
 * Settings.
 */
@Composable
fun SettingsScreen(
    store: StateStore,
    onEvent: (PersonalInfoAction) -> Unit,
) {
    // The name comes from the SettingsState class. The same key is used for the store lookup, the
    // holder and the selector, so all three refer to one entry.
    val keyName = StoreKey.rememberName(SettingsState::class)
    // If the store has no entry under this key, SettingsState.default supplies the initial
    // settings.
    val settings: SettingsState = StoreLookup.find(store, StoreKey(keyName))
        ?: SettingsState.default

    // The factory ignores both of its arguments and seeds the holder with settings. The cast gives
    // access to stateFlow and logout; it throws if a holder of another type is returned.
    val viewState = rememberStateHolder(StoreKey(keyName)) { _, _ ->
        ViewStateHolder(settings)
    } as ViewStateHolder
    // Delegation with by reads the selected State, so SettingsContent recomposes whenever the
    // selector publishes a new SettingsState.
    val state by StoreStateSelector.select(viewState.stateFlow, StoreKey(keyName), store)

    // The system back gesture sends the same Back action as the header button, so both leave the
    // screen through onEvent.
    BackHandler {
        onEvent(PersonalInfoAction.Back)
    }

    // Last name, avatar and email get empty lambdas: tapping them shows a ripple but sends
    // nothing. Privacy calls viewState.logout() directly rather than going through onEvent.
    SettingsContent(
        state = state,
        onUsernameClick = {
            onEvent(PersonalInfoAction.EditUsername)
        },
        onPhoneClick = {
            onEvent(PersonalInfoAction.EditPhone)
        },
        onFirstNameClick = {
            onEvent(PersonalInfoAction.EditFirstName)
        },
        onLastNameClick = {},
        onAvatarClick = {},
        onEmailClick = {},
        onPasswordClick = {
            onEvent(PersonalInfoAction.EditPassword)
        },
        onNotificationsClick = {
            onEvent(PersonalInfoAction.EditNotifications)
        },
        onPrivacyClick = {
            viewState.logout()
        },
        onLanguageClick = {
            onEvent(PersonalInfoAction.EditLanguage)
        },
        onHelpClick = {
            onEvent(PersonalInfoAction.EditHelp)
        },
        onSignOutClick = {
            onEvent(PersonalInfoAction.Back)
        }
    )
}

/**
 * Header with a button at the top start and a centered title.
 */
@Composable
fun SignOutButton(
    onClick: () -> Unit,
) {
    // Reads the same theme locals as the other composables for header spacing and text size.
    val dimensions = LocalDimensions.current
    val fontSizes = LocalFontSizes.current
    // The Box centers its children, so the title is centered across the full width while the
    // button overlays it at the top start. The title keeps its centered position whatever the
    // button's width.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The button gets the caller's onClick. Its bottom padding of spacingS also sets the
        // header's height below the button.
        BackButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(bottom = dimensions.spacingS),
            onClick = onClick,
        )
        // The title is gray and has no click handler, so only the button reacts to taps.
        Text(
            text = stringResource(Res.string.settings_sign_out),
            color = Color.Gray,
            fontSize = fontSizes.body,
            fontWeight = FontWeight.Medium,
        )
    }
}
