package unnamed

// Handles each profile emitted while observing the profile
internal class ProfileObserveContinuation(private val presenter: ProfilePresenter) {

    /**
     * Each emitted profile is forwarded to the presenter as a ProfileUpdate action.
     */
    suspend fun invoke(profile: Profile2) {
        presenter.dispatchAction(ProfileAction2.ProfileUpdate(profile))
    }
}
