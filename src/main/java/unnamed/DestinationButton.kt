/*
 * Draws one share destination as a tappable icon above a one-line white caption. The given
 * ShareTarget picks both the drawable and the label, and that same value is passed back to click,
 * so the caller decides what choosing it does.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun DestinationButton(
    modifier: Modifier = Modifier,
    destination: ShareTarget,
    click: (ShareTarget) -> Unit
) {
    // Reading these composition locals means the button recomposes with new spacing, shapes or
    // text sizes whenever the surrounding tree provides different ones.
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val textSizes = LocalTextSizes.current

    // Neither when has an else branch, so a new ShareTarget value will not compile until it gets
    // an icon here and a label below.
    val icon =
        when (destination) {
            ShareTarget.INSTAGRAM -> Res.drawable.instagram_light
            ShareTarget.TIKTOK -> Res.drawable.tiktok
            ShareTarget.WHATSAPP -> Res.drawable.whatsapp
            ShareTarget.SNAPCHAT -> Res.drawable.snapchat_white
            ShareTarget.MESSAGES -> Res.drawable.messages
            ShareTarget.CLIPBOARD -> Res.drawable.copy
            // GENERAL and GALLERY look identical: both use this icon and both use the share label
            // below.
            ShareTarget.GENERAL, ShareTarget.GALLERY -> Res.drawable.more
        }

    // Resolve text from ShareTarget
    val textRes =
        when (destination) {
            ShareTarget.GENERAL -> Res.string.share
            ShareTarget.GALLERY -> Res.string.share
            ShareTarget.INSTAGRAM -> Res.string.share_to_instagram
            ShareTarget.TIKTOK -> Res.string.share_to_tiktok
            ShareTarget.WHATSAPP -> Res.string.share_to_whatsapp
            ShareTarget.SNAPCHAT -> Res.string.share_to_snapchat
            ShareTarget.MESSAGES -> Res.string.share_to_messages
            ShareTarget.CLIPBOARD -> Res.string.share_copy_link
        }

    Column(
        modifier = modifier.padding(horizontal = dimens.size0),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the image takes taps, so a tap on the caption does nothing; clip comes before
        // clickable so the press indication stays inside the icon shape.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(dimens.shareIconSize)
                .clip(shapes.iconShape)
                .clickable { click(destination) }
        )

        Spacer(Modifier.height(dimens.iconLabelSpacing))

        // One line with ellipsis cuts off a long label instead of wrapping it, so the button keeps
        // the same height.
        Text(
            text = stringResource(textRes),
            color = Color.White,
            fontSize = textSizes.label,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
