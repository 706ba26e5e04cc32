/*
 * Runs one of many unrelated zero-argument actions against a single captured target, choosing the
 * action by a small kind code, so one function type can stand in for many lambdas. The constructor
 * fixes both the code and the target. Each invoke call casts the target to the type that code's
 * branch expects and returns that branch's value, or Unit for branches that only have side
 * effects. A code paired with a target of the wrong type fails with ClassCastException when
 * invoked, not when constructed.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Trace
import android.telephony.TelephonyManager
import app.salo.platform.widget.group.ObserveCustomizedHomeWidget
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import io.ktor.http.content.MultipartJvmKt
import io.ktor.http.content.PartData
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.Enumeration
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TaskDispatcher2(val kind: Byte, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Codes 9, 15, 16 and any code above 28 have no branch of their own and fall through to
        // the final branch, which treats the target as binary data.
        return when (kind.toInt()) {
            0 -> {
                (target as DisposableAction).dispose()
                Unit
            }

            1 -> MultipartJvmKt.a(target as PartData.FileItem)
            2 -> (target as TimeOffsetResolver).cachedScope
            3 -> (target as ValueSource).currentValue()
            4 -> (target as CacheRef).holder.lazyValue.value as CacheEntry
            5 -> {
                val tm = target as TelephonyManager
                try {
                    // True only when the SIM state equals 5 (SIM_STATE_READY) and the operator
                    // string is non-empty; a null operator counts as empty.
                    tm.getSimState() == 5 && (tm.getNetworkOperator() ?: "").length > 0
                } catch (e: Exception) {
                    // Any exception gives null rather than false, so callers can tell "could not
                    // check" apart from "not ready".
                    null
                }
            }
            6 -> "Unexpected end of input: yet to parse " + (target as ParseState).pendingInput()
            7 -> ObserveCustomizedHomeWidget.createMeasurer(target as ObserveCustomizedHomeWidget)
            8 -> ConfigWrapper(target as ConfigSource)
            10 -> {
                val pair = target as ItemPair
                ArrayUtils.toList(arrayOf(pair.first, pair.second))
            }
            11 -> {
                val ctx = target as ParseErrorSource
                // Builds the same kind of message as code 6, but wraps the parse context's value
                // in single quotes.
                StringBuilderUtils.appendAndFinish(StringBuilder("Unexpected end of input: yet to parse '"), ctx.value as String, '\'')
            }
            12 -> {
                val sender = target as EventSender
                sender.send(VideoEnabledEvent(false))
                Unit
            }
            13 -> {
                val participant = target as Participant2
                // Yields a ViewerOwner only if the participant has video and videoView() returns a
                // view; otherwise null.
                if (participant.hasVideo) participant.videoView()?.let { ViewerOwner(it) } else null
            }
            14 -> {
                val state = target as CallSessionState
                // Calls activeRoom() once for the visibility check and again for the view.
                if (state.session.activeRoom().isVideoVisible) state.session.activeRoom().videoView()?.let { ViewerOwner(it) } else null
            }
            17 -> {
                val searcher = target as PokeApiPokemonSearcher
                // Starts the search on IoScope.scope and returns the Deferred at once without
                // awaiting it. The work runs through a nested dispatcher with code 9.
                IoScope.scope.async(block = DispatchLambda(searcher, null, 9.toByte()))
            }
            18 -> {
                val hp = target as PolymorphicSerializerHolder
                // Builds an open polymorphic descriptor with no type parameters. Its element
                // builder is a LambdaAdapter2 with code 11 bound to the same holder, and the
                // result is then wrapped with the holder's declaration.
                val innerDescriptor: BuiltDescriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN,
                    arrayOf<Descriptor>(), LambdaAdapter2(11.toByte(), hp))
                ContextDescriptor(innerDescriptor, hp.declaration)
            }
            19 -> TextNormalizer.normalize(target as TextNormalizer)
            20 -> {
                target as EmptySingleton
                // The target is only type-checked; each call returns a new random UUID string.
                val uuid = UUID.randomUUID()
                var str = uuid.toString()
                str
            }
            21 -> {
                (target as RoomControllerHolder).setEnabled(true)
                Unit
            }
            // The four columns always come out in this order: id, starred, custom ringtone,
            // send-to-voicemail.
            22 -> ArrayUtils.toList(arrayOf((target as ContactColumnSet).idColumn as ContactColumn, (target as ContactColumnSet).starredColumn as ContactColumn, (target as ContactColumnSet).customRingtoneColumn as ContactColumn, (target as ContactColumnSet).sendToVoicemailColumn as ContactColumn))
            23 -> {
                SessionCleaner.clean(target as SessionHolder)
                Unit
            }
            24 -> {
                val each = target as PositionHolder
                each.pending.flush()
                Unit
            }
            25 -> {
                val node = target as PositionedNode
                // The listener is cleared before dispatch runs.
                node.listener = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    node.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            26 -> ArrayUtils.toList(arrayOf((target as ChildrenHolder).first as ChildNode, (target as ChildrenHolder).second as ChildNode, (target as ChildrenHolder).third as ChildNode))
            27 -> {
                val scan = target as ClassLoaderScan
                val loader = scan.classLoader
                val scopeKeys = scan.scopeKey
                // An empty resource name lists the classpath roots. Only file: roots are kept,
                // each paired with the scope key.
                val resources: Enumeration<URL> = loader.getResources("")
                val rootResources = Collections.list(resources)
                val roots = ArrayList<Pair<*, *>>()
                for (resource in rootResources) {
                    val r = if (resource.protocol == "file") {
                        val sep = FileSeparators.separator
                        val uri = resource.toURI()
                        scopeKeys to ValueKind.fromFile(File(uri))
                    } else {
                        null
                    }
                    if (r != null) roots.add(r)
                }
                val manifests: Enumeration<URL> = loader.getResources("META-INF/MANIFEST.MF")
                val resourcesList = Collections.list(manifests)
                val manifestsList = ArrayList<Pair<*, *>>()
                for (url in resourcesList) {
                    val path = url.toString()
                    // For "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF", the "!" index ends the cut
                    // and substring(4, …) drops "jar:", leaving "file:/libs/a.jar". URLs that are
                    // not jar:file: are skipped.
                    val start = if (path.startsWith("jar:file:")) path.indexOf("!") else -1
                    var entry: Pair<*, *>? = null
                    if (start != -1) {
                        val sep = FileSeparators.separator
                        val cutPath = path.substring(4, start)
                        val uri = URI.create(cutPath)
                        entry = ResourceResolver.resolveEntry(ValueKind.fromFile(File(uri)), scopeKeys, ModeFunction2(17.toByte())) to ClassLoaderScan.manifestKey
                    }
                    if (entry != null) manifestsList.add(entry)
                }
                // Directory roots come first in the result, followed by jar entries.
                roots + manifestsList
            }
            // Reading value forces the lazy holder before it is wrapped.
            28 -> DeezerMediaAdapter((target as ReverseProtoWriter).lazyHolder.value as Buffer2)
            else -> ByteArrayInputStream(((target as BinarySource) as BinaryPayload).data)
        }
    }
}
