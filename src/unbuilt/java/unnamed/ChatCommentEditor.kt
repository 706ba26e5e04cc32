/*
 * Renders a one-line comment input bar under a chat message in Jetpack Compose. The caller owns
 * the comment text: edits go out through changeComment, and the new value comes back in as the
 * comment parameter. chatCommentBar lays out a row with a leading picker button (shown only for
 * friend groups), a text field that fills the remaining width, and a send button that appears once
 * text is present. Sending goes through sendComment, either from that button or from the keyboard
 * action. The text field remembers the text it last sent so the same text is not sent twice.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

object ChatCommentEditor {
	@Composable
	fun chatCommentBar(
		modifier: Modifier = Modifier,
		chatData: ChatModelMessage,
		comment: TextFieldValue,
		changeComment: (TextFieldValue) -> Unit,
		sendComment: () -> Unit,
		openPicker: (Group) -> Unit,
	) {
		val dimensions = LocalDimensions.current
		var focused by remember { mutableStateOf(false) }
		// Only the sides and bottom get padding, so the bar sits flush against whatever is above
		// it.
		Row(
			modifier.withPersistentColor()
				.padding(horizontal = dimensions.spacing)
				.padding(bottom = dimensions.spacing),
			verticalAlignment = V9.a.m,
		) {
			// The picker button is shown only for FRIEND groups and receives this message's group;
			// the spacer keeps a fixed gap before the field.
			if (chatData.group.type == Group.GroupType.FRIEND) {
				clearIcon {
					openPicker(chatData.group)
				}
				Spacer(
					Modifier.width(dimensions.spacing),
				)
			}
			// Weight 1f gives the field whatever width the fixed-size buttons leave, so it narrows
			// when the send button appears.
			commentTextField(
				modifier = Modifier.weight(1f),
				comment = comment,
				changeComment = changeComment,
				onFocusChange = { focused = it },
				sendComment = sendComment,
			)
			// The send button shows only while the text is non-empty, for example after typing
			// "a".
			if (comment.text.isNotEmpty()) {
				Spacer(
					Modifier.width(dimensions.spacing),
				)

				sendIcon(sendComment)
			}
		}
	}

	@Composable
	fun commentTextField(
		modifier: Modifier,
		comment: TextFieldValue,
		changeComment: (TextFieldValue) -> Unit,
		onFocusChange: (Boolean) -> Unit,
		sendComment: () -> Unit,
	) {
		val dimensions = LocalDimensions.current
		val fontSizes = LocalFontSizes.current
		val shapes = LocalAppShapes.current
		// Text that was last sent from the keyboard, so an IME action does not send it twice.
		var sentText by remember { mutableStateOf<String?>(null) }
		// Any edit clears sentText, so the next keyboard action is allowed to send again.
		BasicTextField(
			value = comment,
			onValueChange = {
				sentText = null
				changeComment(it)
			},
			modifier = modifier
				.heightIn(min = dimensions.controlSize)
				.clip(shapes.fieldShape)
				.background(zF.c(zF.e, 0.1f))
				.onFocusChanged { onFocusChange(it.isFocused) },
			textStyle = TextStyle(
				color = zF.e,
				fontSize = fontSizes.body,
				fontWeight = sv0.w,
			),
			cursorBrush = SolidColor(zF.e),
			keyboardOptions = KeyboardOptions(capitalization = U21.e, imeAction = hQ0.f),
			keyboardActions = KeyboardActions(onAny = {
				if (sentText != comment.text) {
					// The text is recorded before sending. If the caller leaves "hi" in the field
					// after sending it, a second keyboard action with "hi" is skipped until the
					// text changes.
					sentText = comment.text
					sendComment()
				}
			}),
			singleLine = true,
			decorationBox = { innerTextField ->
				Box(
					Modifier.fillMaxWidth()
						.padding(dimensions.innerPadding)
						.padding(horizontal = dimensions.innerPadding),
					contentAlignment = V9.a.e,
				) {
					// The placeholder shares the Box with the inner field, so it sits under the
					// cursor and disappears with the first character.
					if (comment.text.isEmpty()) {
						Text(
							text = kt2.c(Res.string.comment_placeholder),
							color = zF.c(zF.e, 0.4f),
							fontSize = fontSizes.body,
							fontWeight = sv0.w,
						)
					}
					innerTextField()
				}
			},
		)
	}

	@Composable
	fun sendIcon(onClick: () -> Unit) {
		val dimensions = LocalDimensions.current
		val shapes = LocalAppShapes.current
		// The whole controlSize square is clickable, clipped to the button shape, and the icon has
		// no content description.
		Box(
			Modifier.size(dimensions.controlSize)
				.clip(shapes.buttonShape)
				.background(zF.c(zF.e, 0.1f))
				.clickable(onClick = onClick),
			contentAlignment = V9.a.f,
		) {
			Icon(
				painter = PP0.a(Ge0.x(m22.a)),
				contentDescription = null,
				modifier = Modifier.padding(vertical = dimensions.innerPadding),
				tint = zF.e,
			)
		}
	}

	@Composable
	fun clearIcon(onClick: () -> Unit) {
		val dimensions = LocalDimensions.current
		val shapes = LocalAppShapes.current
		// Laid out like sendIcon, but with the app's button background and a different icon
		// padding.
		Box(
			Modifier.size(dimensions.controlSize)
				.clip(shapes.buttonShape)
				.background(AppColors.buttonBackground)
				.clickable(onClick = onClick),
			contentAlignment = V9.a.f,
		) {
			Icon(
				painter = PP0.a(Ge0.v(m22.a)),
				contentDescription = null,
				modifier = Modifier.padding(vertical = dimensions.iconPadding),
				tint = zF.e,
			)
		}
	}
}
