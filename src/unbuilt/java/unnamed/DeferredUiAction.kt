/*
 * Runs one of four actions chosen by kind, working on the captured owner and extra and on the
 * passed argument. Kind 0 answers an activity result. Kind 1 brings a session replay's ids in line
 * with its plugin. Kind 2 wraps a window's callback once. Any other kind attaches session replay
 * to a view and window. Every branch returns Unit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResult
import com.amplitude.android.plugins.SessionReplayPlugin
import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.SessionReplayInternal

class DeferredUiAction(
    val owner: Any?,
    val extra: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val result = p1 as ActivityResult
                // On RESULT_OK the result code and data go, with the request code from
                // LoginRequestCodes.requestCodeFor(1), to the object owner.N() returns; any other
                // code finishes the host activity instead.
                if (result.resultCode == Activity.RESULT_OK) {
                    ((owner as com.facebook.login.h).N())
                        .m(LoginRequestCodes.requestCodeFor(1), result.resultCode, result.data)
                } else {
                    (extra as HostActivity).finish()
                }
                return Unit
            }
            1 -> {
                val plugin = owner as SessionReplayPlugin
                val lock = plugin.g
                val replayed = extra as SessionReplay
                // Work runs under the plugin's lock, and only while plugin.l() holds and the
                // plugin still holds this same SessionReplay instance.
                synchronized(lock) {
                    if (plugin.l() && plugin.K === replayed) {
                        val deviceId = plugin.o()
                        val sessionId = plugin.p()
                        plugin.n("SessionReplayPlugin Amplitude.isBuilt deviceId=$deviceId sessionId=$sessionId")
                        var newSessionId: Long? = sessionId
                        val customSessionId = replayed.customSessionId
                        // A non-empty custom session id whose q0() gives null drops the session
                        // id, so only a device change can lead to an update.
                        if (customSessionId != null && customSessionId.length > 0 &&
                            customSessionId.q0() == null
                        ) {
                            newSessionId = null
                        }

                        var replay = plugin.K
                        if (replay != null) {
                            // A session id equal to the replay's current one counts as no change;
                            // plugin session 5 against replay session 5 on the same device calls
                            // nothing.
                            if (newSessionId == replay.sessionId) newSessionId = null

                            val sameDevice = deviceId == replay.deviceId
                            if (newSessionId != null || !sameDevice) {
                                // A device id that went to null is cleared on the replay directly,
                                // with the session id set first only if it changed.
                                if (deviceId == null && !sameDevice) {
                                    if (newSessionId != null) replay.setSessionAndDeviceId(newSessionId)
                                    replay.deviceId = null
                                } else {
                                    // Otherwise an unchanged device is passed as null; session 7
                                    // against replay session 5 on the same device gives
                                    // setSessionAndDeviceId(7, null).
                                    replay.setSessionAndDeviceId(newSessionId, if (!sameDevice) deviceId else null)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val view = p1 as View
                val manager = owner as WindowCallbackManager
                val eventSink = manager.eventSink as WindowEventSink
                val window = extra as Window
                val callbacks = manager.callbacks as LinkedHashMap<Any?, Any?>
                val logger = manager.logger as ErrorLogger2
                if (!manager.isResolved) {
                    logger.debug("WindowCallbackManager stopped, skipping window wrap")
                    return Unit
                }
                // The callbacks map keys each wrapped window, so a second call for the same window
                // stops here and never wraps a wrapper.
                if (callbacks.containsKey(window)) return Unit

                var context: Context = window.getContext()
                var activity: Activity? = null
                // Walks down the ContextWrapper chain to the first Activity; a context that is not
                // a wrapper ends the search with no activity.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                val name = activity?.let { ActivityNames.nameOf(it) }
                if (name != null) {
                    // The existing callback, or a no-op one when none is set, becomes the delegate
                    // inside the wrapper.
                    val wrappedCallback = window.callback ?: NoOpWindowCallback()
                    val extras = manager.extras as CallbackExtras?
                    val dispatcher = manager.dispatcher as LambdaDispatcher6
                    val list = (WindowInterceptors.factory.value as Function1<Any?, Any?>).invoke(logger) as List<*>
                    val wrapper: WrappedWindowCallback = if (extras != null) {
                        ExtendedWindowCallback(wrappedCallback, view, name, dispatcher, list, logger, eventSink, extras)
                    } else {
                        WrappedWindowCallback(wrappedCallback, view, name, dispatcher, list, logger, eventSink)
                    }
                    callbacks.put(window, wrapper)
                    window.callback = wrapper
                    logger.debug("Wrapped window callback for $name")
                } else {
                    logger.debug("Unable to get Activity from window context, skipping window")
                }
                return Unit
            }
            else -> {
                val view = p1 as View
                (owner as SessionReplayInternal).attachToView(view, extra as Window)
                return Unit
            }
        }
    }
}
