/*
 * Initializes the analytics client, then sets its user id from every non-null account the account
 * flow emits.
 */
package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.filterNotNull

class AmplitudeInitializer(
    private val context: Context,
    private val observeAccount: ObserveAccount,
    private val amplitudeClient: AmplitudeClient,
) : SuspendAction {
    override suspend fun run() {
        amplitudeClient.initialize(context.applicationContext as Application)
        // collect keeps run suspended until the account flow completes.
        observeAccount.accountFlow
            .filterNotNull()
            .collect { account ->
                amplitudeClient.setUserId(account.id.value)
            }
    }
}
