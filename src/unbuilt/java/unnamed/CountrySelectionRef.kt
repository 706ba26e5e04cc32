/*
 * Acts as a one-argument bound reference to the presenter's selectedCountry. Picking a country
 * replaces the phone number with that country and an empty number and resets the input. It turns a
 * missing or Error verification into Idle and keeps any other verification. The whole copy is
 * retried through compareAndSet until no concurrent write intervened.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CountrySelectionRef(presenter: Any?) :
    FunctionReferenceImpl(
            1,
            presenter,
            PhoneSignInRootPresenter::class.java,
            "selectedCountry",
            "selectedCountry(Lapp/salo/domain/phone/Country;)V",
            0
        ),
    Function1<Country, Unit> {
    override fun invoke(p1: Country) {
        val presenter = receiver as PhoneSignInRootPresenter
        val state = presenter.state
        do {
            val current = state.value
            // The number is rebuilt on every retry from the fresh current state.
            val phone = PhoneNumber(p1, "")
            // An error is cleared back to the idle verification state
            var verification: PhoneVerificationState? = current.verification
            if (verification is PhoneVerificationState.Error) {
                verification = null
            }
            if (verification == null) {
                verification = PhoneVerificationState.Idle
            }
        } while (!state.compareAndSet(
                current,
                current.copy(phone = phone, verification = verification, input = current.input.reset())
            ))
    }
}
