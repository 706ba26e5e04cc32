/*
 * Renders an SMS code entry screen in Compose and reports user actions back through callbacks,
 * without holding any state of its own. SmsCodeScreen wraps SmsCode so that a system back press
 * and the close button leave the screen the same way. SmsCode lays out a close button, a title,
 * the code field, the verify button and a resend row. Depending on the remaining resend time, that
 * row holds either ResendTimer or ResendHint. The entered code, the verification state and the
 * resend deadline all come from the caller, and edits go back through smsCodeChange.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun SmsCodeScreen(
    verificationState: PhoneVerificationState,
    smsCode: String,
    resendTimeMillis: Long,
    smsCodeChange: (String) -> Unit,
    resendCode: () -> Unit,
    close: () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // Focus is cleared before close() so that the code field drops focus before the screen leaves,
    // in the same order as the close lambda passed below.
    BackHandler {
        focusManager.clearFocus()
        close()
    }
    SmsCode(
        verificationState = verificationState,
        smsCode = smsCode,
        resendTimeMillis = resendTimeMillis,
        smsCodeChange = smsCodeChange,
        close = {
            focusManager.clearFocus()
            close()
        },
        resendCode = resendCode,
    )
}

/**
 * Stateless: it shows whatever smsCode and verificationState the caller passes and reports edits,
 * closing and resend requests through the lambdas.
 */
@Composable
fun SmsCode(
    verificationState: PhoneVerificationState,
    smsCode: String,
    resendTimeMillis: Long,
    smsCodeChange: (String) -> Unit,
    close: () -> Unit,
    resendCode: () -> Unit,
) {
    val com = LocalDimensions.current
    val colors = LocalColorScheme.current
    val shapes = LocalSettings.current
    val focusRequester = rememberFocusRequester()

    // Keyed on verificationState, so the effect restarts, and a snackbar is shown, only when the
    // state changes to a value unequal to the previous one.
    LaunchedEffect(verificationState) {
        if (verificationState is PhoneVerificationState.Error) {
            snackbar(verificationState.type.toErrorResource(), kind = SnackbarKind.Error)
        }
    }

    GeneralBackground {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .imePadding()
                    .systemBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CloseButton(
                modifier = Modifier.align(Alignment.End),
                onClick = close,
            )

            // This spacer and the one after the button share the free height equally, which
            // centres the title, field and button between the close button and the resend row.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(Res.string.enterCodeTitle),
                modifier =
                    Modifier
                        .padding(horizontal = com.contentPadding),
                color = Color.White,
                fontSize = colors.titleSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            // Each edit is forwarded unchanged, so any length or digit checks belong to the
            // caller. KeyboardType.Number only asks for a numeric keyboard.
            CodeTextField(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = com.contentPadding)
                        .padding(horizontal = com.contentPadding)
                        .clip(shapes.cornerShape)
                        .background(Color.White.copy(alpha = 0.1f))
                        .focusRequester(focusRequester),
                value = smsCode,
                onValueChange = smsCodeChange,
                fontSize = colors.bodySize,
                keyboardType = KeyboardType.Number,
                onDone = {},
            )

            // The spinner tracks the CodeVerifying state, which the caller must supply.
            PrimaryButton(
                text = Res.string.verifyButton,
                modifier =
                    Modifier
                        .padding(horizontal = com.contentPadding)
                        .padding(top = com.buttonTopPadding),
                onClick = {},
                enabled = false,
                isLoading = verificationState is PhoneVerificationState.CodeVerifying,
            )

            Spacer(modifier = Modifier.weight(1f))

            val countdown = ResendCountdown(resendTimeMillis)
            // Resending is possible only once the countdown has run out.
            val z2 = countdown.value.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds > 0L

            // The row is clickable only when z2 is false. Because whole seconds round down, a
            // value of 999 ms gives 0 s, which enables resending and shows the hint, while 1000 ms
            // gives 1 s and shows the timer.
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = com.resendOuterPadding)
                        .padding(vertical = com.resendOuterPadding)
                        .clip(shapes.cornerShape)
                        .clickable(enabled = !z2, onClick = { resendCode() })
                        .padding(com.resendInnerPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same flag picks the row content, so the timer and the clickable state always
                // agree.
                if (z2) {
                    ResendTimer(countdown.value)
                } else {
                    ResendHint()
                }
            }
        }
    }
}

/**
 * Emits a label and the time text with no container of its own, so they lay out inside the
 * caller's Row.
 */
@Composable
fun ResendTimer(remainingMillis: Long) {
    val com = LocalDimensions.current
    val colors = LocalColorScheme.current

    Text(
        text = stringResource(Res.string.resendHint),
        color = Color.White.copy(alpha = 0.3f),
        fontSize = colors.bodySize,
        textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.width(com.textGap))

    // The duration is split into whole minutes and seconds, and nanoseconds are discarded. For
    // example, 75000 ms becomes 1 and 15 and uses the minutes format, while 45999 ms becomes 0 and
    // 45 and uses the seconds-only format.
    val at =
        remainingMillis.toDuration(DurationUnit.MILLISECONDS).toComponents { minutes, seconds, _ ->
            if (minutes == 0L) {
                stringResource(Res.string.resendTimerSeconds, seconds)
            } else {
                stringResource(Res.string.resendTimerMinutes, minutes, seconds)
            }
        }
    Text(
        text = at,
        color = Color.White,
        fontSize = colors.bodySize,
        textAlign = TextAlign.Center,
    )
}

/**
 * Like ResendTimer, it emits two texts into the caller's Row, shown once resending is allowed.
 */
@Composable
fun ResendHint() {
    val com = LocalDimensions.current
    val colors = LocalColorScheme.current

    Text(
        text = stringResource(Res.string.resendAvailableHint),
        color = Color.White.copy(alpha = 0.3f),
        fontSize = colors.bodySize,
        textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.width(com.textGap))

    Text(
        text = stringResource(Res.string.wrongCodeHint),
        color = Color.White,
        fontSize = colors.bodySize,
        textAlign = TextAlign.Center,
    )
}
