/*
 * Reads the app chosen from a share chooser (the ComponentName under
 * Intent.EXTRA_CHOSEN_COMPONENT), collects the broadcast's string extras plus that app's package
 * name into one map, and hands the map to handleShareResult on IoScope.
 */
package app.salo.platform.navigation

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import kotlinx.coroutines.launch
import unnamed.IoScope

class ShareResultReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    val bundle = intent.extras ?: return

    // Without a chosen component there is nothing to record, so the broadcast is dropped.
    val component = bundle.component ?: return

    val analyticsMap = mutableMapOf<String, Any>()
    // Only string extras are copied: the component key holds a parcelable, and other non-string
    // values return null from getString and are left out.
    bundle.keySet().filterNot { it == Intent.EXTRA_CHOSEN_COMPONENT }.forEach { key ->
      bundle.getString(key)?.let { analyticsMap[key] = it }
    }
    analyticsMap["share_tool"] = component.packageName

    saveToolToSettings(analyticsMap)
  }

  private fun saveToolToSettings(analyticsMap: MutableMap<String, Any>) {
    // The result is handled on IoScope, so onReceive returns before it finishes.
    IoScope.launch {
      handleShareResult(analyticsMap)
    }
  }

  /**
   * The typed getParcelable overload exists from API 33; older releases use the deprecated untyped
   * call.
   */
  private val Bundle.component: ComponentName?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      getParcelable(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
    } else {
      @Suppress("DEPRECATION")
      getParcelable(Intent.EXTRA_CHOSEN_COMPONENT)
    }

  companion object {
    const val DEFAULT_CODE = 0
  }
}
