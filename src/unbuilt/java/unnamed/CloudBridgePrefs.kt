/*
 * Stores a credentials map in a private SharedPreferences file, using Ch2's raw values as keys.
 * All three entries are written together, and only when dataset id, URL and access key are all
 * present. A log line then records the dataset id and URL, with the access key masked.
 */
package unnamed

import android.content.Context

object CloudBridgePrefs {
  private val TAG = CloudBridgePrefs::class.java.canonicalName
  var initialized = false

  fun saveCredentials(credentials: HashMap<*, *>) {
    // If the preferences object comes back null, the method returns and nothing is saved.
    val prefs = Um0.a()
      .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
      ?: return
    val datasetId = credentials[Ch2.DATASETID.rawValue]
    val url = credentials[Ch2.URL.rawValue]
    val accessKey = credentials[Ch2.ACCESSKEY.rawValue]

    // If any of the three values is missing, the stored values stay as they were, so a partial set
    // is never written.
    if (datasetId != null && url != null && accessKey != null) {
      val edit = prefs.edit()
      edit.putString(Ch2.DATASETID.rawValue, datasetId.toString())
      edit.putString(Ch2.URL.rawValue, url.toString())
      edit.putString(Ch2.ACCESSKEY.rawValue, accessKey.toString())
      edit.apply()
      // The access key is replaced by a fixed mask in the log; only the dataset id and URL appear.
      ac1.a.b(
        kc1.APP_EVENTS,
        TAG.toString(),
        " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
        datasetId,
        url,
        "****"
      )
    }
  }
}
