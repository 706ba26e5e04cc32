package unnamed

/** What PhoneNumberPresenter maps into the phone number page's state: the verification's progress. */
data class PhoneNumberParams(val verificationState: PhoneVerificationState)
