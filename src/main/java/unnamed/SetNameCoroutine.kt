/*
 * Saves the event's first and last name through the presenter's profile repository and reports the
 * outcome back to the presenter.
 */
package unnamed

internal suspend fun setName(event: SetPersonalNameState, presenter: SetPersonalNamePresenter) {
    val result = presenter.profileRepository.updateName(ProfileChange.PersonalName(event.firstName, event.lastName))
    result.onSuccess {
        presenter.effects.post(SetPersonalNameEffect.NameSaved(event.firstName, event.lastName))
    }
    result.onFailure { th ->
        Logger2.d("Cant set personal name", th)
        // A failed save reaches the presenter as a message rather than as an effect.
        presenter.accept(SetPersonalNameMessage.SaveFailed)
    }
}
