/*
 * Keeps a process-wide registry of weakly held instances, keyed by the value read from
 * instance.a.d. The register method inserts an instance under the monitor of this object. If an
 * older live instance under the same key shares the same d(), it is marked retired and then torn
 * down outside the lock. The runIfCurrent method checks under that same monitor, so callers can
 * skip work for an instance that has been replaced.
 */
package unnamed

import com.amplitude.android.plugins.AndroidLifecyclePlugin
import com.amplitude.core.platform.Plugin
import java.lang.ref.WeakReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal object AmplitudeRegistry {
    /**
     * Weak values let registered instances be collected; entries whose referent is gone are
     * removed at the start of each register call, and every access happens inside
     * synchronized(this).
     */
    private val instances = LinkedHashMap<String, WeakReference<com.amplitude.unified.a>>()

    fun register(instance: com.amplitude.unified.a) {
        val instanceName = instance.a.d
        var previous: com.amplitude.unified.a? = null
        synchronized(this) {
            // Drop entries whose instance has been collected.
            instances.values.removeIf { it.get() == null }
            previous = instances[instanceName]?.get()

            // If the shutdown hook or callback registration throws anything other than the hook's
            // IllegalStateException, the instance is marked retired, left out of the map and the
            // error is rethrown.
            try {
                try {
                    Runtime.getRuntime().addShutdownHook(ShutdownHook(WeakReference(instance), 0))
                } catch (e: IllegalStateException) {
                    // NO OP
                }
                // register before entry goes into the registry
                instance.d().registerActivityLifecycleCallbacks(instance.activityLifecycleCallbacks)
            } catch (t: Throwable) {
                instance.retired.compareAndSet(false, true)
                throw t
            }
            // Inserting only after both registrations succeed means the map never holds an
            // instance whose callbacks failed to register.
            instances[instanceName] = WeakReference(instance)

            // Retire the replaced instance only if it shares this instance's application.
            previous = previous
                ?.takeIf { it !== instance && it.d() === instance.d() }
                ?.takeIf { it.retired.compareAndSet(false, true) }
        }

        // Teardown runs outside the lock and only when an old instance was retired here, since the
        // compareAndSet lets just one caller win.
        val replaced = previous ?: return
        replaced.h().warn("Amplitude instance '$instanceName' was replaced by a newer instance with the same name and is now inactive.")
        val timeline = replaced.g

        // Each teardown step is wrapped separately, so one failure is logged and the later steps
        // still run.
        runCatching {
            replaced.d().unregisterActivityLifecycleCallbacks(replaced.activityLifecycleCallbacks)
        }.onFailure { t ->
            replaced.h().warn("Failed to unregister activity lifecycle callbacks: $t")
        }

        runCatching { timeline.eventChannel.close(null) }.onFailure { t ->
            replaced.h().warn("Failed to close the event queue: $t")
        }

        runCatching {
            var lifecyclePlugin: Plugin? = null
            // If several AndroidLifecyclePlugin instances are present, the last one visited is the
            // one torn down.
            timeline.applyToPlugins { plugin ->
                if (plugin is AndroidLifecyclePlugin) lifecyclePlugin = plugin
            }
            (lifecyclePlugin as AndroidLifecyclePlugin?)?.teardown()
        }.onFailure { t ->
            replaced.h().warn("Failed to stop Android autocapture: $t")
        }
        replaced.b()
        // The cancel runs inside a coroutine launched on the scope it cancels, so it happens after
        // dispatch rather than synchronously in register.
        replaced.c.launch(replaced.d) {
            replaced.c.cancel()
        }
    }

    /**
     * Runs [block] if [instance] is null, or if [instance] is still the registered instance for
     * its name. The check happens under the same lock [register] uses to replace instances.
     */
    fun runIfCurrent(instance: com.amplitude.unified.a?, block: () -> Unit) {
        if (instance == null) {
            block()
            return
        }
        // The block runs while the lock is held, so a concurrent register waits until it finishes,
        // and the match is by identity rather than equality.
        synchronized(this) {
            val current = instances[instance.a.d]?.get()
            if (current === instance) block()
        }
    }
}
