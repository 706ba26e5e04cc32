package unnamed

import androidx.credentials.playservices.HiddenActivity

import com.google.android.gms.tasks.OnFailureListener

/**
 * Reports a failed request for the One Tap sign-in intent to the result receiver of the
 * activity.
 */
class SignInFailureListener(private val activity: HiddenActivity) : OnFailureListener {
  override fun onFailure(e: Exception) {
    // Any failure defaults to GET_NO_CREDENTIALS. Only a StatusException whose code is in
    // USER_CANCELED becomes GET_INTERRUPTED.
    var exception = "GET_NO_CREDENTIALS"
    if (e is StatusException) {
      if (CommonConstantUtils.USER_CANCELED.contains(e.statusCode)) {
        exception = "GET_INTERRUPTED"
      }
    }
    // The !! throws when activity.a is null, before anything is reported.
    val resultReceiver = activity.a!!
    activity.a(
        resultReceiver, exception, "During get sign-in intent, failure response from one tap: ${e.message}")
  }
}
