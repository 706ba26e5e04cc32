/*
 * Builds a caption-editing overlay for the selected images: a translucent panel with rounded
 * bottom corners holds a top bar, a content card and a handle bar. The card shows the first
 * selected image twice, as a dimmed full-size backdrop and as a small tilted thumbnail, beside a
 * group label, a caption field and an image-count badge. The field always shows state.caption and
 * reports edits only through changeCaption, so the caller must write each change back into the
 * state for typed text to appear. The group that is shown comes from groupsState together with
 * selectedGroupId.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import java.util.Locale
import org.jetbrains.compose.resources.stringResource
import unnamed.ImageEditorState.GroupsState

@Composable
private fun ImageEditorContent(
  modifier: Modifier = Modifier,
  state: ImageEditorState,
  changeCaption: (TextFieldValue) -> Unit
) {
  val focusManager = LocalFocusManager.current
  val dimens = LocalDimens.current
  val shapes = LocalShapes.current
  val fontSizes = LocalFontSizes.current
  val textStyle = LocalTextStyle.current
  val focusRequester = rememberFocusRequester()
  val selectedImages = state.selectedImages
  // Restarts whenever the first image or the list size changes and sets the current first image.
  // Its initial value is already that image, so the first frame is not blank.
  val image by produceState(selectedImages.firstOrNull(), selectedImages.size) {
    value = state.selectedImages.firstOrNull()
  }
  val groupsState = state.groupsState
  val selectedGroupId = state.selectedGroupId
  // With All, a group shows only when selectedGroupId is non-null and matches an id in the list.
  // Single ignores selectedGroupId. Any other state gives null, which leaves the label empty and
  // hides the badge.
  val group = remember(groupsState, selectedGroupId) {
    when (groupsState) {
      is GroupsState.All -> groupsState.groups.firstOrNull { selectedGroupId != null && it.id == selectedGroupId }
      is GroupsState.Single -> groupsState.group
      else -> null
    }
  }
  // Clipping the whole box keeps the backdrop and its dimming layer inside the card's rounded
  // corners.
  BoxWithConstraints(modifier = modifier.clip(shapes.large)) {
    // A local copy lets the compiler smart-cast the delegated value to non-null in the checks
    // below.
    val currentImage = image
    if (currentImage != null) {
      // Full-size image behind a dimming layer
      ImagePreview(Modifier.matchParentSize(), currentImage, false, 0) {}
      // A 60% black layer over the backdrop keeps the accent label and grey caption readable on
      // any photo.
      Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.6f), RectangleShape))
    }
    // Row height is 35% of the card's available width, padding included. For example, a 400dp-wide
    // card gives a 140dp row. The backdrop uses matchParentSize, so this row alone sets the card's
    // height.
    Row(
      modifier = Modifier.height(maxWidth * 0.35f).padding(dimens.spacingM),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // fillMaxHeight with aspectRatio(1f) makes a square as tall as the row, tilted by 2 degrees.
      // The box is kept even without an image, so the column beside it does not shift.
      Box(modifier = Modifier.fillMaxHeight().aspectRatio(1f).rotate(-2f).clip(shapes.medium)) {
        if (currentImage != null) {
          ImagePreview(Modifier.matchParentSize().noRippleClickable {}, currentImage, false, 0) {}
        }
      }
      Column(modifier = Modifier.weight(1f).fillMaxHeight().padding(start = dimens.spacingM)) {
        // The label reads as the lowercased prefix, a grey separator and the group name.
        // Locale.ROOT keeps the lowercasing independent of the device language, which matters for
        // letters such as the Turkish dotted I.
        val label = buildAnnotatedString {
          if (group != null) {
            append(stringResource(Res.string.group_label_prefix).lowercase(Locale.ROOT))
            append(' ')
            withStyle(SpanStyle(color = Color.Gray.copy(alpha = 0.6f))) {
              append(stringResource(Res.string.group_label_separator))
            }
            append(' ')
            append(group.name)
          }
        }
        Text(
          text = label,
          color = AppColors.accent,
          fontSize = fontSizes.small,
          fontWeight = FontWeight.Medium,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
        // One lambda serves every IME action and clears focus, which dismisses the keyboard. Even
        // though the action key is Next, pressing it does not move focus to another field.
        val onKeyboardAction: KeyboardActionScope.() -> Unit = { focusManager.clearFocus() }
        // weight(1f) lets the field take the column height left between the label and the badge.
        // The decorationBox draws only the bare text field, with no placeholder, underline or
        // border.
        BasicTextField(
          value = state.caption,
          onValueChange = changeCaption,
          modifier = Modifier
            .weight(1f, fill = true)
            .padding(vertical = dimens.spacingM)
            .fillMaxWidth()
            .focusRequester(focusRequester),
          textStyle = textStyle.copy(
            color = Color.Gray,
            fontSize = fontSizes.medium,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start
          ),
          keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = true,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
          ),
          keyboardActions = KeyboardActions(
            onDone = onKeyboardAction,
            onGo = onKeyboardAction,
            onNext = onKeyboardAction,
            onPrevious = onKeyboardAction,
            onSearch = onKeyboardAction,
            onSend = onKeyboardAction
          ),
          cursorBrush = SolidColor(Color.Gray),
          decorationBox = { innerTextField -> innerTextField() }
        )
        // The badge appears only when a group was resolved, so that imageCount always receives a
        // non-null group.
        if (group != null) {
          Row(
            modifier = Modifier
              .align(Alignment.End)
              .clip(shapes.pill)
              .background(AppColors.accent, RectangleShape)
              .padding(dimens.spacingS)
              .padding(horizontal = dimens.spacingXs),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Image(
              painter = rememberVectorPainter(Icons.Rounded.PhotoLibrary),
              contentDescription = null,
              modifier = Modifier.height(dimens.iconS),
              contentScale = ContentScale.FillHeight,
              colorFilter = ColorFilter.tint(Color.Black)
            )
            // The count passes through NumberFormatter rather than toString, so the shown number
            // comes in that formatter's style.
            Text(
              text = NumberFormatter.format(imageCount(group)),
              modifier = Modifier.padding(start = dimens.spacingXs),
              color = Color.Black,
              fontSize = fontSizes.small,
              fontWeight = FontWeight.Medium,
              maxLines = 1
            )
          }
        }
      }
    }
  }
}

@Composable
fun ImageEditorOverlay(
  modifier: Modifier = Modifier,
  state: ImageEditorState,
  changeCaption: (TextFieldValue) -> Unit,
  close: () -> Unit
) {
  // Public entry point for the overlay. Caption edits go through changeCaption and the top bar
  // receives close.
  val dimens = LocalDimens.current
  val shapes = LocalShapes.current
  // The first child uses matchParentSize, so the panel takes the size the column below gives the
  // box and is drawn behind it.
  Box(modifier = modifier) {
    // The clip and the border use the same rounded shape, so the border follows the clipped bottom
    // edge.
    val radius = dimens.radiusL
    // Translucent panel behind the editor, rounded at the bottom
    Box(
      modifier = Modifier
        .matchParentSize()
        .padding(horizontal = dimens.spacingXl)
        .clip(RoundedCornerShape(bottomEnd = radius, bottomStart = radius))
        .background(AppColors.panel.copy(alpha = 0.3f), RectangleShape)
        .border(dimens.spacingS, Color.Gray.copy(alpha = 0.1f), RoundedCornerShape(bottomEnd = radius, bottomStart = radius))
    )
    // Items are centred horizontally, so the 35%-wide handle bar sits in the middle.
    Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
      // The top bar fades from the gradient colour to transparent and is padded below the status
      // bar, so its content is not drawn under it.
      EditorTopBar(
        Modifier
          .fillMaxWidth()
          .background(Brush.verticalGradient(listOf(AppColors.gradientTop, Color.Transparent)))
          .statusBarsPadding(),
        state,
        close
      )
      // The top padding equals the panel's corner radius, which keeps the card clear of the area
      // under the top bar.
      ImageEditorContent(
        modifier = Modifier.padding(top = dimens.radiusL).padding(horizontal = dimens.spacingXxl).fillMaxWidth(),
        state = state,
        changeCaption = changeCaption
      )
      // Handle bar under the panel
      Box(
        modifier = Modifier
          .padding(top = dimens.spacingMl)
          .padding(horizontal = dimens.spacingXl)
          .padding(vertical = dimens.spacingL)
          .height(dimens.spacingM)
          .fillMaxWidth(0.35f)
          .clip(shapes.pill)
          .background(AppColors.handle.copy(alpha = 0.3f), RectangleShape)
      )
    }
  }
}
