/*
 * Drives Google ID-token sign-in as a state machine exposed through a StateFlow. start() begins
 * from Idle or Error through startSignIn, which moves to RequestingProviderState and hands the
 * outcome to SignInSuccessListener and AuthFailureListener. setListener then reads the activity
 * result and produces one of three outcomes: CredentialsRetrievedState, ErrorState, or a second
 * attempt in SIGN_UP mode. cancel() signs out and returns to Idle.
 */
package unnamed

import android.app.Activity

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SignInStateHolder(private val appConfigsProvider: AppConfig,
                        private val googleSignInClient: SignInClient): SignInHandler {
  /**
   * Starts as IdleState; every transition in this class goes through update on this flow.
   */
  internal val mutableState = MutableStateFlow<SignInHandler.AuthState>(SignInHandler.AuthState.IdleState)
  override val state: StateFlow<SignInHandler.AuthState> = mutableState.asStateFlow()

  /**
   * A failed result code or missing data sets ErrorState whatever the current state is. Only after
   * these checks is ProviderRetrievedState required; in any other state the result is silently
   * ignored.
   */
  override fun setListener(response: ActivityResultData) {
    Logger2.log("retrieveCredentials: ${response.resultCode}")
    if (response.resultCode != Activity.RESULT_OK) {
      mutableState.update { SignInHandler.AuthState.ErrorState(IllegalStateException("RESULT_IS_NOT_OK")) }
      return
    }

    val data = response.data
    if (data == null) {
      mutableState.update { SignInHandler.AuthState.ErrorState(IllegalStateException("DATA_IS_NULL")) }
      return
    }

    Logger2.log("signIn")
    val state = state.value
    if (state !is SignInHandler.AuthState.ProviderRetrievedState) return

    // An exception thrown while parsing the intent is caught here, and a null token is treated the
    // same way as a failure.
    val result = kotlin.runCatching {
      val googleCredential = googleSignInClient.getSignInCredentialFromIntent(data)
      googleCredential.googleIdToken
    }
    val idToken = result.getOrNull()

    if (idToken != null) {
      mutableState.update { SignInHandler.AuthState.CredentialsRetrievedState(idToken) }
      return
    }

    // No token on the sign-in attempt: retry once as a sign-up flow
    if (state.flowType == SignInHandler.AuthMode.SIGN_IN) {
      startSignIn(SignInHandler.AuthMode.SIGN_UP)
    } else {
      // Uses the caught exception if there is one. When the token was merely null, no exception
      // exists, so a generic UNKNOWN error is stored.
      val throwable = result.exceptionOrNull() ?: IllegalStateException("UNKNOWN")
      mutableState.update { SignInHandler.AuthState.ErrorState(throwable) }
    }
  }

  override fun start() {
    Logger2.log("requestProvider")
    val currentState = mutableState.value
    // In a pending or finished state, this call only logs, so repeated calls do not start a second
    // request.
    when (currentState) {
      SignInHandler.AuthState.IdleState, is SignInHandler.AuthState.ErrorState -> startSignIn(SignInHandler.AuthMode.SIGN_IN)
      is SignInHandler.AuthState.ProviderRetrievedState,
      SignInHandler.AuthState.RequestingProviderState,
      is SignInHandler.AuthState.CredentialsRetrievedState -> Logger2.log("requesting")
    }
  }

  override fun cancel() {
    // Signs out in every state except Idle. The state is then always reset to Idle.
    when (mutableState.value) {
      SignInHandler.AuthState.IdleState -> Unit
      is SignInHandler.AuthState.CredentialsRetrievedState,
      is SignInHandler.AuthState.ErrorState,
      is SignInHandler.AuthState.ProviderRetrievedState,
      SignInHandler.AuthState.RequestingProviderState -> googleSignInClient.signOut()
    }
    mutableState.update { SignInHandler.AuthState.IdleState }
  }

  internal fun startSignIn(flowType: SignInHandler.AuthMode) {
    mutableState.update { SignInHandler.AuthState.RequestingProviderState }
    val request = when (flowType) {
      SignInHandler.AuthMode.SIGN_IN -> {
        // SIGN_IN offers only accounts already authorized for this app and allows auto-selection.
        // SIGN_UP lists every account and does not auto-select.
        val options = BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
          .setSupported(true)
          .setFilterByAuthorizedAccounts(true)
          .setServerClientId(appConfigsProvider.trackingConfig.googleAuthClientId)
          .build()
        BeginSignInRequest.builder()
          .setGoogleIdTokenRequestOptions(options)
          .setAutoSelectEnabled(true)
          .build()
      }
      SignInHandler.AuthMode.SIGN_UP -> {
        val options = BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
          .setSupported(true)
          .setFilterByAuthorizedAccounts(false)
          .setServerClientId(appConfigsProvider.trackingConfig.googleAuthClientId)
          .build()
        BeginSignInRequest.builder()
          .setGoogleIdTokenRequestOptions(options)
          .build()
      }
    }
    // The state stays RequestingProviderState until one of these listeners or a later call changes
    // it.
    googleSignInClient.beginSignIn(request)
      .addOnSuccessListener(SignInSuccessListener(flowType, this)::invoke)
      .addOnFailureListener(AuthFailureListener(flowType, this))
  }


}
