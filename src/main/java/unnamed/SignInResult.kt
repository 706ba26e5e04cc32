package unnamed

import com.google.android.gms.auth.api.identity.BeginSignInResult

/** The result of a sign-in operation. */
class SignInResult(data: BeginSignInResult) {

  /**
   * Keeps the Google Identity begin-sign-in result for callers.
   */
  val data: BeginSignInResult = data
}
