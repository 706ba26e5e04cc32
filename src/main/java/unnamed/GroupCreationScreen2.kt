/*
 * Draws a full-screen prompt for creating a group and wraps it with local state for an info
 * dialog. GroupCreationButton lays out an illustration, a title, an info link, a description and
 * an accent button over a background, and passes two callbacks straight through. GroupCreationForm
 * owns the showForm flag: the info link flips it, and the dialog's callback clears it. Group
 * creation itself is left to the caller's createGroup lambda, which the accent button calls
 * directly.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.util.Locale
import unnamed.LocalDimensions as LocalDimens
import unnamed.NavigationScreen as AnalyticsEvent
import unnamed.palette.AppColors

@Composable
fun GroupCreationButton(
    onClick: () -> Unit,
    onCreated: () -> Unit
) {
    // Sizes, font sizes and shapes come from composition locals, so spacing and styling follow
    // whatever the surrounding theme provides rather than fixed values.
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    val shapes = LocalAppShapes.current
    // The Column is anchored with align(Alignment.BottomCenter), which the background's content
    // lambda receiver supplies, so the text and button sit at the bottom and the scrim Box below
    // is drawn over the top edge.
    GeneralBackground(Res.drawable.groupBackground) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the image all height left after the other children are measured,
            // and wrapContentHeight(Bottom) pins the fitted picture to the bottom of that space,
            // so it always rests just above the title.
            Image(
                painter = painterResource(Res.drawable.groupIllustration),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .wrapContentHeight(Alignment.Bottom),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Fit
            )
            Text(
                text = stringResource(Res.string.groupTitle),
                modifier = Modifier.padding(top = dimens.contentPadding),
                color = Color.White,
                fontSize = fontSizes.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // This link calls onCreated, which GroupCreationForm uses to toggle the info dialog,
            // not to report that a group was created.
            TextLinkButton(
                text = Res.string.groupInfo,
                modifier = Modifier.padding(top = dimens.contentPadding),
                onClick = onCreated
            )
            Text(
                text = stringResource(Res.string.groupDescription),
                modifier = Modifier.padding(vertical = dimens.textSpacing),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = fontSizes.body,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            // clip comes before background and clickable, so the accent fill and the touch
            // feedback both take the button shape; reordering them would draw or ripple outside
            // the rounded outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shapes.button)
                    .background(AppColors.accent)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // Lowercasing with Locale.ROOT keeps the label the same on every device locale,
                // for example avoiding the dotless i that Turkish lowercasing gives for "I".
                Text(
                    text = stringResource(Res.string.createGroup).lowercase(Locale.ROOT),
                    modifier = Modifier.padding(vertical = dimens.buttonPadding),
                    color = Color.White,
                    fontSize = fontSizes.button,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
            // navigationBarsPadding adds the system navigation bar inset on top of bottomSpacing,
            // so the button stays clear of the bar on devices with gesture or button navigation.
            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .height(dimens.bottomSpacing)
            )
        }
        // Fading scrim behind the status bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black,
                            Color.Black.copy(alpha = 0.7f),
                            Color.Black.copy(alpha = 0.4f),
                            Color.Transparent
                        )
                    )
                )
                .statusBarsPadding()
                .padding(bottom = dimens.scrimPadding)
        )
    }
}

@Composable
fun GroupCreationForm(
    createGroup: () -> Unit
) {
    // remember keeps the flag across recompositions; it starts false, so the dialog is hidden when
    // the screen first appears.
    var showForm by remember { mutableStateOf(false) }
    // TrackEvent is called during composition, not from a click, so it runs whenever this
    // composable is composed.
    TrackEvent(event = AnalyticsEvent.GROUP_OPEN_LINK)
    GroupCreationButton(
        onClick = createGroup,
        onCreated = { showForm = !showForm }
    )
    // The dialog gets three resource strings and a callback; that callback sets showForm to false,
    // which removes the dialog on the next recomposition.
    if (showForm) {
        InfoDialog(
            stringResource(Res.string.groupInfoTitle),
            stringResource(Res.string.groupInfoText),
            stringResource(Res.string.ok),
            { showForm = false }
        )
    }
}
