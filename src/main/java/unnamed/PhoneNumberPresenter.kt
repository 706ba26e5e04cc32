/*
 * Turns a stream of phone number params into a read-only state flow. Each emitted params value
 * replaces the state: Loading while a code is requested, an Error carrying the verification
 * error's type, or a default Error for any other state. Collection starts in the given scope when
 * the presenter is built.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PhoneNumberPresenter(
    val scope: CoroutineScope,
    val phoneNumberParams: Flow<PhoneNumberParams>,
) {
    /**
     * Stays a default Error until the first params arrive.
     */
    val mutableState = MutableStateFlow<PhoneNumberState>(PhoneNumberState.Error())
    val state = mutableState.asStateFlow()

    init {
        phoneNumberParams.onEach { params ->
            mutableState.update {
                when (params.verificationState) {
                    PhoneVerificationState.RequestingCode -> PhoneNumberState.Loading
                    is PhoneVerificationState.Error -> PhoneNumberState.Error(params.verificationState.type)
                    else -> PhoneNumberState.Error()
                }
            }
        }.launchIn(scope)
    }
}
