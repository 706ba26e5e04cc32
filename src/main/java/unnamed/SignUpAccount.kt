package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable

class SignUpAccount(
  private val signUpLocalStore: SignUpLocalStore,
) {
  /**
   * Serializable so steps can be encoded. Data objects and classes compare by value, which lets
   * distinctUntilChanged drop repeats.
   */
  @Serializable
  sealed class SignUpStep {

    @Serializable data object Onboarding : SignUpStep()
    @Serializable data object OpenLink : SignUpStep()
    /**
     * groupParams may be null here, unlike GroupPreview, which always carries them.
     */
    @Serializable data class SignUp(
      val groupParams: LinkParams?
    ) : SignUpStep()

    @Serializable data object Completed : SignUpStep()
    @Serializable data class GroupPreview(
      val groupParams: LinkParams
    ) : SignUpStep()
  }

  /** Stores step; steps gives it next, unless it is the step steps last gave. */
  suspend fun setSignUpStep(step: SignUpStep) = signUpLocalStore.save(step)

  // With no stored step yet, sign-up starts at onboarding.
  val steps: Flow<SignUpStep> = signUpLocalStore
    .signUpStep
    .map { it ?: SignUpStep.Onboarding }
    .distinctUntilChanged()
}
