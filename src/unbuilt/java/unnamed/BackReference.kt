/*
 * Invokable reference that moves a PhoneVerificationModel's navigator one step back.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class BackReference(receiver: Any?) : FunctionReferenceBase(0, receiver, PhoneVerificationModel::class.java, "back", "back()V", 0), () -> Unit {

    override fun invoke() {
        (receiver as PhoneVerificationModel).mutableState.update { it.copy(navigator = it.navigator.back()) }
    }

}
