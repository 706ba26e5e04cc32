package app.salo.platform.navigation

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import unnamed.IoScope
import unnamed.ShareToolSaver
import unnamed.launchJob

class ShareResultReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Without extras there is no chosen component to record, so the broadcast is ignored.
    val bundle = intent.extras ?: return

    val component = bundle.component ?: return

    val analyticsMap = mutableMapOf<String, String>()
    // Only String extras are copied. getString returns null for the chosen component and other
    // non-string values.
    bundle.keySet().filterNot { it == Intent.EXTRA_CHOSEN_COMPONENT }.forEach { key ->
      bundle.getString(key)?.let { analyticsMap[key] = it }
    }
    // Added last, so it overwrites any string extra that uses the same key.
    analyticsMap["share_tool"] = component.packageName

    saveToolToSettings(analyticsMap)
  }

  private fun saveToolToSettings(analyticsMap: MutableMap<String, String>) {
    // The save is launched on IoScope, so onReceive returns before it finishes.
    IoScope.launchJob {
      ShareToolSaver.save(analyticsMap)
    }
  }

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
