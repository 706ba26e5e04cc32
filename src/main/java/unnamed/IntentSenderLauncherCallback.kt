/*
 * Starts an IntentSender-based activity from a SignInResult: invoke wraps the result's pending
 * intent in an IntentSenderRequest and hands it to the launcher held by this callback.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import kotlin.Unit
import kotlin.jvm.functions.Function1

class IntentSenderLauncherCallback(val launcher: ActivityResultLauncher<IntentSenderRequest>): Function1<SignInResult, Unit> {
    override fun invoke(result: SignInResult) {
        launcher.launch(
            IntentSenderRequest.Builder(
                result.data.pendingIntent
            ).build()
        )
    }
}
