/*
 * Shows a centered heading of two texts from string resources: a bold title in the app's title
 * colour and a regular white body below it, inset by the screen padding on both sides.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import unnamed.palette.AppColors
import org.jetbrains.compose.resources.stringResource

@Composable
fun StateHeader(modifier: Modifier = Modifier, state: AddMediaToGroupState) {
    val dimens = LocalDimens.current
    val textSizes = LocalTextSizes.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title has no textAlign, so the Column centres it as a block, but if it wraps, its
        // lines are start-aligned.
        Text(
            text = stringResource(Res.string.on_device_media_text),
            color = AppColors.titleText,
            fontSize = textSizes.title,
            fontWeight = FontWeight.Bold,
        )

        // The top padding separates the body from the title, and TextAlign.Center centres each
        // wrapped line.
        Text(
            modifier = Modifier.padding(top = dimens.size0),
            text = stringResource(Res.string.on_device_media_content_text),
            color = Color.White,
            fontSize = textSizes.body,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}
