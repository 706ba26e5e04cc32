package unnamed

/**
 * The use case that PrepareAccount runs once the sign-up's last step (adding a group) is done.
 * guess: it records the sign-up as complete in the account-preparation store, under the milestone
 * the onboarding coordinator records when its sign-up finishes (OnboardingMilestone.SIGN_UP_COMPLETE).
 */
class SignUpCompleted(private val preparationLocalStore: AccountPreparationLocalStore) {
    suspend fun execute(params: Unit) {
        preparationLocalStore.record(OnboardingMilestone.SIGN_UP_COMPLETE)
    }
}
