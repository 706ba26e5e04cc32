/*
 * Holds a fixed snapshot of settings values as read-only properties, with per-dialog feature
 * configurations grouped in a two-level map keyed by strings.
 */
package unnamed

import android.net.Uri
import java.util.EnumSet
import org.json.JSONArray

/**
 * Every val property is set once from the constructor and cannot be reassigned; the nullable JSON
 * and string settings may be absent, so callers must check them for null.
 */
class FetchedAppSettings(
    val supportsImplicitLogging: Boolean,
    nuxContent: String,
    nuxEnabled: Boolean,
    val featureFlags: Int,
    val smartLoginOptions: EnumSet<SmartLoginOption>,
    val dialogConfigurations: Map<String, Map<String, DialogFeatureConfig>>,
    val automaticLoggingEnabled: Boolean,
    val errorClassification: FacebookRequestErrorClassification,
    smartLoginBookmarkIconURL: String,
    smartLoginMenuIconURL: String,
    val iAPAutomaticLoggingEnabled: Boolean,
    val monitorEnabled: Boolean,
    val eventBindings: JSONArray?,
    val sdkUpdateMessage: String,
    customTabsEnabled: Boolean,
    dialogFlowWebviewEnabled: Boolean,
    val cloudBridgeCredentials: String?,
    val aamRules: String?,
    val protectedModeRules: String?,
    val suggestedEventsSetting: JSONArray?,
    val androidSDKErrorCategories: JSONArray?,
    val restrictiveDataSettings: String?,
    val protectedModeStandardParamsSetting: JSONArray?,
    val internalStorageSetting: JSONArray?,
    val unityEventParametersSetting: JSONArray?,
) {

    /**
     * The private constructor means instances can be built only from code inside this class, such
     * as its companion object.
     */
    class DialogFeatureConfig private constructor(
        val featureName: String,
        val featureUrl: String,
        featureUri: Uri?,
        featureVersionSpec: IntArray,
    ) {

        companion object
    }

    companion object
}
