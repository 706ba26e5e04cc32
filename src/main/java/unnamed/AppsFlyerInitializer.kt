/*
 * Starts the AppsFlyer client with the configured key, conversion listener and invite link
 * template, then keeps its customer user id matched to the current account. run does the setup
 * first and then suspends while it collects the accounts stream, passing each non-null account's
 * id to the client. Only a successful start request logs anything.
 */
package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AppsFlyerInitializer(
    private val context: Context,
    private val appsFlyerClient: AppsFlyerLib,
    private val appConfigsProvider: AppConfig,
    private val observeAccount: ObserveAccount
) : SuspendAction {

    override suspend fun run() {
        initAppsFlyer()
        // This call suspends for as long as the accounts stream keeps running, so run returns only
        // when that stream ends or fails.
        updateCustomerId()
    }

    private fun initAppsFlyer() {
        appsFlyerClient.init(
            appConfigsProvider.appsFlyerConfig.key,
            conversionListener,
            context
        ).apply {
            setAppInviteOneLink(appConfigsProvider.appsFlyerConfig.deepLinkTemplateId)
            start(context, appConfigsProvider.appsFlyerConfig.key, requestListener)
        }
    }

    private suspend fun updateCustomerId() {
        observeAccount.accounts
            .filterNotNull()
            .map { it.id.value }
            .onEach(appsFlyerClient::setCustomerUserId)
            .catch { cause -> Logger.error("appsflyer error", cause) }
            .collect()
    }

    private val conversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: Map<String, Any>) {}
        override fun onConversionDataFail(errorMessage: String?) {}
        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}
        override fun onAttributionFailure(errorMessage: String?) {}
    }

    private val requestListener = object : AppsFlyerRequestListener {
        override fun onError(i: Int, description: String) {}

        override fun onSuccess() {
            Logger.info("appsflyer initialised")
        }
    }
}
