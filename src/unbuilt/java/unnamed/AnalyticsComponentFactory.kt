/*
 * Acts as one zero-argument factory whose byte variant picks which component of the wrapped
 * analytics instance to build or fetch when invoked. Variants 0, 5, 7 and 8 assemble a plugin, a
 * client, a pipeline and a store from the instance's configuration. Variants 2, 3 and 6 hand back
 * existing values or newly created storage. Variant 4 drains a pending crash report. Variant 9
 * builds a replay plugin, and every other value builds an experiment plugin. Variant 0 nests two
 * more factories of this class, so one instance can feed another.
 */
package unnamed

import android.content.Context
import com.amplitude.android.plugins.SessionReplayPlugin
import com.amplitude.experiment.AmplitudeExperimentPlugin
import java.io.File

/** Each variant builds or returns one of the dependencies of the given analytics instance. */
class AnalyticsComponentFactory(
  private val amplitude: com.amplitude.unified.a,
  private val variant: Byte,
) : () -> Any {

  override operator fun invoke(): Any {
    // Any byte outside 0 to 9, negative values included, falls through to the else branch.
    when (variant.toInt()) {
      0 -> {
        val config = amplitude.a
        // Passes factories for variants 2 and 3 instead of their current values, so the plugin
        // receives them as callables.
        return TrackingPlugin(
          config.instanceName,
          config.apiKey,
          amplitude.h(),
          AnalyticsComponentFactory(amplitude, 2),
          AnalyticsComponentFactory(amplitude, 3),
        )
      }

      1 -> {
        return ExposureTracker(amplitude)
      }

      2 -> {
        return amplitude.p.value
      }

      3 -> {
        return amplitude.e()
      }

      4 -> {
        val store = amplitude.y.reportStore.value
        var report: String? = null
        // Reading and deleting happen inside the shared lock, so two variant-4 invocations cannot
        // both read the same report before it is removed.
        synchronized(CrashReportStore.LOCK) {
          val file = File(store.directory.value, "com.amplitude.crash_report")
          if (file.exists()) {
            try {
              val text = readFileText(file)
              // An empty file yields no report, so no crash event is sent for it.
              if (text.length != 0) {
                report = text
              }
            } catch (e: Exception) {
            } finally {
              // The file is deleted whether reading succeeded, failed or found nothing, so a later
              // invocation will not see the same report again.
              file.delete()
            }
          }
        }
        val crashReport = report
        if (crashReport != null) {
          val client = amplitude.e()
          // The event name is registered on the client before the track call that uses it.
          ExperimentClient.registerEvent(client, "analytics.crash")
          client.track("analytics.crash", mapOf("report" to crashReport))
        }
        return Unit
      }

      5 -> {
        val config = amplitude.a
        return ExperimentClient(
          config.apiKey,
          config.instanceName,
          config.storageDirectory(),
          amplitude.h(),
          amplitude.c,
          amplitude.e,
          amplitude.f,
          amplitude.p.value,
          ContextInfoProvider(config, amplitude.h()),
          ContextPluginFactory(config.context, 0),
          config.settings,
        )
      }

      6 -> {
        return amplitude.a.storageProvider.create(amplitude)
      }

      7 -> {
        val config = amplitude.a
        return EventPipeline(
          config.apiKey,
          amplitude.c,
          amplitude.e,
          amplitude.f,
          amplitude.j(),
          ContextInfoProvider(config, amplitude.h()),
          amplitude.h(),
        )
      }

      8 -> {
        val config = amplitude.a
        // Preferences are kept per instance, so an instance named main uses the file
        // amplitude-events-main.
        val prefsName = "amplitude-events-" + config.instanceName
        val prefs = config.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return EventStore(
          config.instanceName,
          config.storageProvider.create(amplitude),
          prefs,
          File(config.storageDirectory(), "events"),
          amplitude.m,
          ComponentCallback(amplitude, 0),
        )
      }

      9 -> {
        val factory = amplitude.C
        val replayConfig = amplitude.B.sessionReplayConfig
        return SessionReplayPlugin(
          factory.context,
          replayConfig.sampleRate,
          replayConfig.privacyConfig,
          replayConfig.enabled,
          replayConfig.recordLogOptions,
        )
      }

      else -> {
        val factory = amplitude.C
        val experimentConfig = amplitude.B.experimentConfig
        return AmplitudeExperimentPlugin(
          factory.context,
          experimentConfig.deploymentKey,
          experimentConfig.options,
        )
      }
    }
  }
}
