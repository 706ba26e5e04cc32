/*
 * Builds the screen where the user picks a username. SetUsername holds a presenter, collects its
 * state, and hands input changes and submit actions to it. When the presenter emits a submitted
 * event, it clears focus and passes the username up to the caller. SetUsernameContent only renders
 * the given state: a title, a filtered input field, and a button box. The box's colour,
 * clickability, label and error text all come from the validation state, and a loading overlay
 * covers it while a check runs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import unnamed.ValidationState.ValidationError.ValidationErrorType as Reason
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import unnamed.PageColors as AppColors

@Composable
fun SetUsername(usernameSet: (String) -> Unit) {
  val focusManager = LocalFocusManager.current
  // Remembering the factory keeps the same instance across recompositions, so the presenter built
  // from it is not rebuilt each time.
  val presenterFactory = remember { SetUsernamePresenterFactory() }
  val presenter: SetUsernamePresenter = rememberModifiedPresenter(factory = presenterFactory)
  val state: SetUsernameState by presenter.state.collectAsState()

  // Submitted is the only event handled; focus is dropped before the callback so the field is no
  // longer active when the caller reacts.
  CollectEvents(presenter.eventFlow) { event ->
    when (event) {
      is UsernameEvent.Submitted -> {
        focusManager.clearFocus(false)
        usernameSet(event.username)
      }
    }
  }

  SetUsernameContent(
    state = state,
    usernameInputChanged = presenter::updateUsername,
    done = presenter::submit
  )
}

@Composable
fun SetUsernameContent(state: SetUsernameState, usernameInputChanged: (String) -> Unit, done: () -> Unit) {
  val dimens = LocalAppDimens.current
  val fontSizes = LocalAppFontSizes.current
  val shapes = LocalAppShapes.current
  val username = state.username
  val focusRequester = rememberFocusRequester()
  val validation = state.validation

  // Keying on validation restarts the effect only when the state changes, so the failure message
  // shows once per move into Error rather than on every recomposition.
  LaunchedEffect(validation) {
    if (validation is ValidationState.Error) {
      showMessage(Res.string.usernameSetFailed, color = AppColors.alert)
    }
  }

  GeneralBackground {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()
        .imePadding(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // This spacer and the one at the bottom share the free height equally, which centres the
      // content vertically.
      Spacer(Modifier.weight(1f))
      Text(
        text = annotatedStringResource(Res.string.setUsernameTitle),
        modifier = Modifier.padding(horizontal = dimens.contentPadding),
        color = Color.White,
        fontSize = fontSizes.title,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
      )
      // Padding is applied before clip and background, so the tinted rounded area sits inside the
      // content margins rather than reaching the screen edges.
      val inputModifier = Modifier
        .fillMaxWidth()
        .padding(top = dimens.contentPadding)
        .padding(horizontal = dimens.contentPadding)
        .clip(shapes.inputShape)
        .background(Color.White.copy(alpha = 0.1f))
        .focusRequester(focusRequester)
      val inputFilter = remember { UsernameInputFilter() }
      val placeholder = stringResource(Res.string.usernamePlaceholder)
      InputField(
        modifier = inputModifier,
        value = username,
        onValueChange = usernameInputChanged,
        placeholder = placeholder,
        fontSize = fontSizes.input,
        inputFilter = inputFilter,
        onDone = done
      )
      // Only ValidationError counts as invalid; a plain Error keeps the button coloured and
      // clickable, so the user can submit again.
      val invalid = validation is ValidationState.ValidationError
      // Clicks are off while invalid and also while InProgress, so a second submit cannot start
      // during a running check.
      Box(
        modifier = Modifier
          .padding(horizontal = dimens.contentPadding)
          .padding(top = dimens.buttonTopPadding)
          .fillMaxWidth()
          .clip(shapes.inputShape)
          .background(if (!invalid) AppColors.buttonBackground else AppColors.buttonDisabledBackground)
          .clickable(enabled = !invalid && validation !is ValidationState.InProgress, onClick = done),
        contentAlignment = Alignment.Center
      ) {
        // Each rejection reason has its own message; a wrong length only recolours the label.
        val errorText: StringResource? = if (validation is ValidationState.ValidationError) {
          // As an expression over the enum with no else branch, this when must cover every reason,
          // so a new reason will not compile until it is mapped here.
          when (validation.type) {
            Reason.STARTS_WITH_DOT -> Res.string.usernameStartsWithDot
            Reason.STARTS_WITH_UNDERSCORE -> Res.string.usernameStartsWithUnderscore
            Reason.ENDS_WITH_DOT -> Res.string.usernameEndsWithDot
            Reason.ENDS_WITH_UNDERSCORE -> Res.string.usernameEndsWithUnderscore
            Reason.CONSECUTIVE_DOTS -> Res.string.usernameConsecutiveDots
            Reason.CONSECUTIVE_UNDERSCORES -> Res.string.usernameConsecutiveUnderscores
            Reason.TAKEN -> Res.string.usernameTaken
            Reason.WRONG_LENGTH -> null
          }
        } else {
          null
        }
        // The label is blanked when an error text exists, so the message takes its place. For
        // example, TAKEN gives an empty label and the taken message. WRONG_LENGTH keeps the label
        // but greys it out.
        val label = if (errorText == null) stringResource(Res.string.setUsernameButton) else ""
        Text(
          text = label,
          modifier = Modifier.padding(vertical = dimens.buttonLabelPadding),
          color = if (!invalid) Color.Black else AppColors.invalidLabel,
          fontSize = fontSizes.button,
          fontWeight = FontWeight.SemiBold,
          textAlign = TextAlign.Center
        )
        if (errorText != null) {
          Text(
            text = stringResource(errorText),
            modifier = Modifier.padding(dimens.errorPadding),
            color = AppColors.errorText,
            fontSize = fontSizes.error,
            textAlign = TextAlign.Center
          )
        }
        // The overlay matches the box size and uses the button background, hiding the label and
        // any error text while the check runs.
        if (validation is ValidationState.InProgress) {
          LoadingIndicator(
            modifier = Modifier.matchParentSize().background(AppColors.buttonBackground),
            color = AppColors.loadingIndicator
          )
        }
      }
      Spacer(Modifier.weight(1f))
    }
  }
}
