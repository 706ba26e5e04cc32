/*
 * Wraps activity-result contracts as a sealed set of launcher factories. Each createLauncher
 * registers a launcher through rememberLauncher with its own contract, then remembers a lambda
 * keyed on that launcher that calls launch. Callers get a plain (I) -> Unit, and each result
 * reaches onResult. Because createLauncher is composable, it can only be called during
 * composition, and the returned lambda stays the same object while the launcher does.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Creates launchers that start a contract and hand its result to onResult. */
internal sealed interface ResultContract<I, O> {

  @Composable
  fun createLauncher(onResult: (O) -> Unit): (I) -> Unit

  /** Picks an image and reports it to onResult. */
  data object PickImageContract : ResultContract<Unit, UriHolder> {

    /**
     * A new PickImageIntentContract is built on every recomposition, unlike TakePicture, which
     * remembers its contract.
     */
    @Composable
    override fun createLauncher(onResult: (UriHolder) -> Unit): (Unit) -> Unit =
      rememberLauncher(contract = PickImageIntentContract(), onResult = { onResult(it) }).let { launcher ->
        remember(launcher) { { launcher.launch(Unit) } }
      }

    override fun toString(): String = "PickImage"
  }

  data object TakePictureContract : ResultContract<Unit, UriHolder> {

    @Composable
    override fun createLauncher(onResult: (UriHolder) -> Unit): (Unit) -> Unit {
      // The contract is created once and kept across recompositions.
      val contract = remember { TakePictureIntentContract(ApplicationProvider.currentContext) }
      return rememberLauncher(
        contract = contract,
        onResult = { onResult(it) }
      ).let { launcher ->
        remember(launcher) { { launcher.launch(Unit) } }
      }
    }
    override fun toString(): String = "TakePicture"
  }

  /**
   * Unlike the image contracts, the returned lambda forwards its SignInResult input to launch
   * instead of Unit.
   */
  data object GoogleSignInContract : ResultContract<SignInResult, ActivityResultData> {

    @Composable
    override fun createLauncher(onResult: (ActivityResultData) -> Unit): (SignInResult) -> Unit {
      return rememberLauncher(contract = SignInIntentContract(), onResult = { onResult(it) })
        .let { launcher -> remember(launcher) { { launcher.launch(it) } } }
    }
    override fun toString(): String = "GoogleSignIn"
  }

  /**
   * A class rather than an object, so each instance carries its own requestCode; it keeps the
   * default toString.
   */
  class RequestCodeContract(val requestCode: Int) : ResultContract<Any, Any> {

    @Composable
    override fun createLauncher(onResult: (Any) -> Unit): (Any) -> Unit {
      return rememberLauncher(
        contract = RequestCodeIntentContract(requestCode),
        onResult = { onResult(it) }
      ).let { launcher -> remember(launcher) { { launcher.launch(it) } } }
    }
  }
}
