package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog

/**
 * The sign-in popup (SignRootState.popUp, shown by SignInRoot.ProgressDialog): its title over the
 * provider buttons, each shown when its flag is set, with the running sign-in's progress.
 */
object DialogBody {
    @JvmStatic
    @Composable
    fun dialogBody(
        text: DialogText,
        progress: SignRootState.SignInProgressState,
        onGoogle: () -> Unit,
        onFacebook: () -> Unit,
        onSnapchat: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val flags = appProvider.current.appFeatureFlags
        Dialog(onDismissRequest = onDismiss) {
            Column(Modifier.background(Color.Black).padding(vertical = LocalDimensions.current.screenVerticalPadding)) {
                Text(text.title, Modifier.padding(horizontal = LocalDimensions.current.screenHorizontalPadding), color = Color.White)
                if (flags.isSnapChatSignInEnabled) SignInComposables.ProviderButton(SignInMethod.SNAPCHAT, progress, onSnapchat)
                if (flags.isGoogleSignInEnabled) SignInComposables.ProviderButton(SignInMethod.GOOGLE, progress, onGoogle)
                if (flags.isFacebookSignInEnabled) SignInComposables.ProviderButton(SignInMethod.FACEBOOK, progress, onFacebook)
            }
        }
    }
}
